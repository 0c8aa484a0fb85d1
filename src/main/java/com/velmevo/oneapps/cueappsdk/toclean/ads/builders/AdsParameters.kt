package com.velmevo.oneapps.cueappsdk.toclean.ads.builders

import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType

/** An ads section parameter from a section's parameter map; null when absent. */
internal fun Map<String, String>.valueFor(key: AdsSectionParameterKey): String? = get(key.rawValue)

/** The parameter for one block type, e.g. "ads.storyblock.format.RegularBlock4"; null when absent. */
internal fun Map<String, String>.valueFor(key: AdsSectionParameterKey, storyBlockType: StoryBlockType): String? =
    get("${key.rawValue}.${storyBlockType.rawValue}")
