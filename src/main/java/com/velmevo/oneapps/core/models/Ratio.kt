package com.velmevo.oneapps.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Width over height of an image box as a style file names it.
 */
@Serializable
enum class Ratio(val value: Double) {
    @SerialName("1:1") OneOne(1.0),
    @SerialName("4:3") FourThree(4.0 / 3.0),
    @SerialName("3:2") ThreeTwo(3.0 / 2.0),
    @SerialName("16:9") SixteenNine(16.0 / 9.0),
    @SerialName("21:9") TwentyOneNine(21.0 / 9.0),
    @SerialName("4:5") FourFive(4.0 / 5.0),
}
