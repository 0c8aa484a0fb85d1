/*
 * Builds a display-ready author from a CUE author, picking each field from caller-supplied free
 * text values, the author's profile or the author's plain name. The companion factory resolves
 * fields by fallback order and turns the chosen picture into a square, compact, density-scaled
 * image URL.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

/**
 * Author Class
 */
data class AuthorModel(
    val name: String,
    val function: String?,
    val imageUrl: String?,
    val href: String?,
    val isFreeTextAuthorFunction: Boolean? = false,
) {
    companion object {
        /**
         * From author.
         * A non-empty free text function and a given free text image take precedence
         * over the author's profile values.
         */
        internal fun fromAuthor(
            author: CueAuthor,
            displayImage: Boolean? = true,
            screenDensity: Float,
            freeTextAuthorFunction: String? = null,
            freeTextAuthorImage: CuePictureModel? = null
        ): AuthorModel {
            // The name falls back to the author's own name, then to an empty string; the free-text
            // flag is true for any non-null function, even an empty one that does not replace the
            // profile function.
            return AuthorModel(
                name = author.profile?.content?.fields?.name ?: author.name.orEmpty(),
                function = if (!freeTextAuthorFunction.isNullOrEmpty()) freeTextAuthorFunction else author.profile?.content?.fields?.function?.nullIfEmpty(),
                imageUrl = if (displayImage == true) {
                    ( freeTextAuthorImage ?: author.profile?.content?.headshotImage?.firstOrNull())
                        .getImageUrl(screenDensity)
                } else {
                    // A false or null displayImage both leave the image out.
                    null
                },
                href = author.profile?.content?.href?.nullIfEmpty(),
                isFreeTextAuthorFunction = freeTextAuthorFunction != null
            )
        }


        /**
         * A null picture gives a null URL, so a missing headshot leaves imageUrl null.
         */
        private fun CuePictureModel?.getImageUrl(screenDensity: Float) = this?.imageUrlForSize(
                quality = ImageRepresentation.Quality.COMPACT_6,
                ratio = ImageRepresentation.Ratio.OneOne,
                screenDensity = screenDensity
            )
    }
}
