package be.velmevo.core.data.models.headers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Extra HTTP headers passed as one navigation argument.
 */
@Parcelize
data class HeadersWrapper(val headers: Map<String, String>) : Parcelable
