/*
 * Copies an SDK image representation field by field into the app's `Image` model.
 */
package be.velmevo.core.data.mappers

import be.velmevo.core.data.models.grid.Image
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import javax.inject.Inject

class ImageRepresentationMapper @Inject constructor() {
    /**
     * A null input still yields an `Image`, with every field null.
     */
    fun imageRepresentationToRepoImage(imageRepresentation: ImageRepresentation?): Image =
        Image(
            url = imageRepresentation?.url,
            caption = imageRepresentation?.caption,
            credit = imageRepresentation?.credit,
            largeUrl = imageRepresentation?.largeUrl,
            ratio = imageRepresentation?.ratio,
            ratioValue = imageRepresentation?.ratioValue
        )
}
