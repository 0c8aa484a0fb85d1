/*
 * Badge styles decoded by constant name; getBadgeStyle maps None to no style.
 */
package com.velmevo.zephr.repository.specific

import kotlinx.serialization.Serializable

@Serializable
enum class ZHBadgeStyle { None, Full, HuggedLeft, HuggedRight, Centered }
