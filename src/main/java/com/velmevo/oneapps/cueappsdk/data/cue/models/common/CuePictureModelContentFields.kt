/*
 * Holds a picture's caption, credit and alt text plus one optional representation per aspect
 * ratio. Any ratio may be missing, so a consumer picking a cut must handle its absence.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * The fields of a Cue picture: its texts and one representation (url and size) per cut ratio.
 */
@Serializable
data class CuePictureModelContentFields(
    val caption: String? = null,
    val credit: String? = null,
    val altText: String? = null,
    val baseWidth: CuePictureModelContentFieldsRepresentation? = null,
    val fourThree: CuePictureModelContentFieldsRepresentation? = null,
    val twentyoneNine: CuePictureModelContentFieldsRepresentation? = null,
    val sixteenNine: CuePictureModelContentFieldsRepresentation? = null,
    val threeTwo: CuePictureModelContentFieldsRepresentation? = null,
    val fourFive: CuePictureModelContentFieldsRepresentation? = null,
    val oneOne: CuePictureModelContentFieldsRepresentation? = null,
)

/**
 * Every field is optional, so a representation may lack its url or its size.
 */
@Serializable
data class CuePictureModelContentFieldsRepresentation(
    val href: String? = null,
    val width: Int? = null,
    val height: Int? = null,
)
