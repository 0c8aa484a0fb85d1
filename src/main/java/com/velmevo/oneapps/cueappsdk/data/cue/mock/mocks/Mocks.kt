package com.velmevo.oneapps.cueappsdk.data.cue.mock.mocks

// Bodies HttpMockService answers when a request config has mockEnabled: section pages in the
// content API's shape, with no teasers.
val lokalesMock = """{"data":{"context":{"__typename":"SectionPage","rootGroup":{"__typename":"SectionGroup"}},"resolution":{"section":{"name":"Lokales","uniqueName":"ece_lokales","href":"/lokales/","parameters":[]}}}}"""

val hubRegionsMock = """{"data":{"context":{"__typename":"SectionPage","rootGroup":{"__typename":"SectionPageGroup","subSections":[]}},"resolution":{"section":{"name":"Regionen","uniqueName":"ece_myregion","href":"/test/test-q/","parameters":[]}}}}"""
