/*
 * Input for BlockHeroImageView: texts, image, optional style, dark flag and the image tap
 * callback, passed in as one value.
 */
package be.velmevo.core.ui.article.blockheroimage

import be.velmevo.core.data.models.grid.Image
import com.velmevo.oneapps.cueappsdk.styling.HeroImageBlockStyle

data class BlockHeroImageData(
    val title: String?,
    val premiumLabel: String?,
    val premiumSubLabel: String?,
    val headOverline: String?,
    val isPremium: Boolean,
    val image: Image,
    val style: HeroImageBlockStyle?,
    val onClick: () -> Unit,
    val isDarkMode: Boolean,
)
