package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueKeyValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions

/** A group option's value; the first entry with the key wins, null when absent. */
fun List<CueKeyValue>.valueFor(key: GroupOptions.GroupOptionKey): String? = firstOrNull { it.key == key.rawValue }?.value

/** A section parameter of the page the teasers are built for; null when absent. */
fun GridItemData.PageConfig.sectionParameterValue(key: com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey): String? =
    sectionParameters[key.rawValue]
