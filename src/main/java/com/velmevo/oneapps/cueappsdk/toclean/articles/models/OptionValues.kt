package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueKeyValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions

/** A group option's value; the first entry with the key wins, null when absent. */
fun List<CueKeyValue>.valueFor(key: GroupOptions.GroupOptionKey): String? = firstOrNull { it.key == key.rawValue }?.value
