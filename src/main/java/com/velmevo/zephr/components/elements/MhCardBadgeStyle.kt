package com.velmevo.zephr.components.elements

/** How a card's badge sits on its top edge: across it, at the start, at the end, or centred. */
enum class MhCardBadgeStyle { FULL, HUGGED_LEFT, HUGGED_RIGHT, CENTERED }
