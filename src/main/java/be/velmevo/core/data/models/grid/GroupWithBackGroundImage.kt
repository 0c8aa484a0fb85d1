package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent

/**
 * The on-image rows of a large teaser, drawn over its image.
 */
data class GroupWithBackGroundImage(
    override val style: StyleObject?,
    val group: TeaserContent.Group,
    val backgroundImage: TeaserContent.Image?
) : TeaserContent
