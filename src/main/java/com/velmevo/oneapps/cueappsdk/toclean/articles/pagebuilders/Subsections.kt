package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection

/** The subsections depth-first, each parent after its descendants; null gives an empty list. */
fun List<CueSubSection>?.flattenSubsections(): List<CueSubSection> =
    orEmpty().flatMap { it.subSections.flattenSubsections() + it }
