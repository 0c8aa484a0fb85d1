/*
 * Looks up section parameter values for the page models by delegating to their CueResolution,
 * whose section's parametersMap holds string pairs. Keys may be a SectionParameterKey, whose
 * rawValue is used, or a plain string, and valueFor replaces a "{variable}" placeholder in the key
 * before the lookup. A page with no section, or a section with no parameter map, yields null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author.CueAuthorProfilePage
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.mostrecent.CueMostRecentPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag.CueTagPage

internal fun CueDetailPage.sectionParameterValue(key: SectionParameterKey): String? {
    return resolution.sectionParameterValue(key)
}

internal fun CueDetailPage.sectionParameterValue(key: String): String? {
    return resolution.sectionParameterValue(key)
}

internal fun CueMostRecentPage.sectionParameterValue(key: SectionParameterKey): String? {
    return resolution.sectionParameterValue(key)
}

internal fun CueTagPage.sectionParameterValue(key: SectionParameterKey): String? {
    return resolution.sectionParameterValue(key)
}

internal fun CueAuthorProfilePage.sectionParameterValue(key: SectionParameterKey): String? {
    return resolution.sectionParameterValue(key)
}

fun Map<String, String>.valueFor(
    key: SectionParameterKey,
    variable: String = ""
): String? {
    return valueFor(key.rawValue, variable)
}

/**
 * Only the placeholder text changes: with the default empty variable a key "ad.{variable}" looks
 * up "ad.", and with variable "top" it looks up "ad.top"; keys without the placeholder are used
 * unchanged.
 */
fun Map<String, String>.valueFor(key: String, variable: String = ""): String? {
    return get(key.replace("{variable}", variable))
}

internal fun CueResolution.sectionParameterValue(
    key: SectionParameterKey
): String? {
    return section?.parametersMap?.valueFor(key)
}

internal fun CueResolution.sectionParameterValue(
    key: String
): String? {
    return section?.parametersMap?.valueFor(key)
}

/**
 * Plain-function forms with explicit JVM names; they return the same results as the extension
 * functions they call.
 */
@JvmName("sectionParameterValueOfDetailPage")
internal fun sectionParameterValue(detailPage: CueDetailPage, parameterKey: SectionParameterKey): String? =
    detailPage.sectionParameterValue(parameterKey)

@JvmName("sectionParameterValueOfResolution")
internal fun sectionParameterValue(section: CueResolution, key: SectionParameterKey): String? =
    section.sectionParameterValue(key)

fun valueFor(keyValues: Map<String, String>, key: SectionParameterKey): String? = keyValues.valueFor(key)
