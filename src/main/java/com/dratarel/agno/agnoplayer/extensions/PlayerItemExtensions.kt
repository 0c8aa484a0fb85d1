package com.dratarel.agno.agnoplayer.extensions

import com.dratarel.agno.agnoplayer.data.model.PlayerItem

/** The item's duration from its metadata, in ms; null when unknown. */
fun PlayerItem.metaDataDurationMs(): Long? = mediaData?.metadata?.duration?.times(1000)
