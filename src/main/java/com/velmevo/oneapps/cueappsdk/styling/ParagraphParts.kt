package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.Serializable

/** The drop cap of a paragraph; the overrides file sets no fields of it that the app reads. */
@Serializable
class DropCapStyle : StyleObject

/** The page dots under a slider; the overrides file sets no fields of it that the app reads. */
@Serializable
class DotsStyle : StyleObject
