package be.velmevo.core.domain.services.twipe

import com.ixtazo.android_sdk_v2.exposed.model.DownloadedPublication

/**
 * A downloaded issue, marked with whether it belongs to the edition the reader has selected.
 */
data class DownloadedPublicationWrapper(
    val publication: DownloadedPublication,
    val isOfSelectedEdition: Boolean,
)
