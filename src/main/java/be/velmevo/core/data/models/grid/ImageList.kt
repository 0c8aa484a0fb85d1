package be.velmevo.core.data.models.grid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The images handed to the image viewer as one navigation argument.
 */
@Parcelize
data class ImageList(val images: List<Image>) : Parcelable
