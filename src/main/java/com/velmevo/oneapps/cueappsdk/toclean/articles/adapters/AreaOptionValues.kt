package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueKeyValue

/** An area option's value; the first entry with the key wins, null when absent. */
fun List<CueKeyValue>.valueFor(key: AreaOptions.AreaOptionsKey): String? = firstOrNull { it.key == key.rawValue }?.value
