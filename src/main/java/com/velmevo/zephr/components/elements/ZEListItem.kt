package com.velmevo.zephr.components.elements

import com.velmevo.chameleon.components.list.ChListItemData
import com.velmevo.zephr.repository.general.ZHColorOptions

/** A list entry with the text colour its sub-theme is drawn in. */
data class ZEListItem(val textColor: ZHColorOptions, val listItem: ChListItemData)
