/*
 * Picks one image representation for a requested aspect ratio and builds its URL for the requested
 * quality. The ratio selects a field. The quality either keeps that representation's href
 * unchanged (FULL) or rewrites it by substituting identifiers. Those identifiers come from the
 * shared Quality type, computed from the ratio and screen density.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Quality
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Quality.FULL
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio.FourFive
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio.FourThree
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio.OneOne
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio.SixteenNine
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio.ThreeTwo
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio.TwentyOneNine
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio.Width
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio.Width50
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("Picture")
@JsonClassDiscriminator("__typename")
data class CuePictureModelContent(
    val type: String? = null,
    val fields: CuePictureModelContentFields? = null
): CueStoryElementRelation {
    /**
     * The when is exhaustive over Ratio, so adding a Ratio value forces a new branch here. Both
     * Width and Width50 map to the same baseWidth representation, and every branch is null when
     * fields is null.
     */
    internal fun representationForRatio(ratio: Ratio) = when(ratio) {
        FourThree -> fields?.fourThree
        Width -> fields?.baseWidth
        TwentyOneNine -> fields?.twentyoneNine
        SixteenNine -> fields?.sixteenNine
        ThreeTwo -> fields?.threeTwo
        FourFive -> fields?.fourFive
        OneOne -> fields?.oneOne
        Width50 -> fields?.baseWidth
    }

    internal fun imageUrlForSize(
        quality: Quality, ratio: Ratio, screenDensity: Float
    ): String? {
        // Computed before the branch because it is the substring that non-FULL qualities search
        // for in the href.
        val fullQualityIdentifier = FULL.identifierForOrientation(ratio, screenDensity)
        val representation = representationForRatio(ratio)

        // Other qualities are derived by swapping the full-quality identifier in the href
        return when (quality) {
            FULL -> representation?.href
            else -> representation?.href
                ?.replace(fullQualityIdentifier, quality.identifierForOrientation(ratio, screenDensity))
        }
    }
}
