package com.velmevo.oneapps.cueappsdk.toclean.ads.builders

import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey

/** An ads section parameter from a section's parameter map; null when absent. */
internal fun Map<String, String>.valueFor(key: AdsSectionParameterKey): String? = get(key.rawValue)
