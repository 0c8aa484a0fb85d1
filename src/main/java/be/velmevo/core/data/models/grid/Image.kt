/*
 * An image with caption, credit, a larger URL and its ratio, both as a ratio type and as a number,
 * parcelable so it can travel in navigation arguments.
 */
package be.velmevo.core.data.models.grid

import android.os.Parcelable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val url: String?,
    val caption: String?,
    val credit: String?,
    val largeUrl: String?,
    val ratio: ImageRepresentation.Ratio?,
    val ratioValue: Double?
) : Parcelable
