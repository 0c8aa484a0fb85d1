package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

/** How the corners of a view are drawn: fully rounded ends or a circle; otherwise the corner radius. */
@Serializable
enum class CornerStyle { Rounded, Circle }
