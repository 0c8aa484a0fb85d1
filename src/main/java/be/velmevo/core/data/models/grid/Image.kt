package be.velmevo.core.data.models.grid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val url: String?,
    val caption: String?,
    val credit: String?,
    val largeUrl: String?,
    val ratio: String?,
    val ratioValue: Double?
) : Parcelable
