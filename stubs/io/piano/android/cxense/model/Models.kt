// Stand-in for the Piano (cxense) DMP SDK's models.
package io.piano.android.cxense.model

import java.util.UUID

data class CustomParameter(val name: String, val value: String)

data class ExternalUserId(val userType: String, val userId: String)

data class UserIdentity(val type: String, val id: String)

data class Segment(val id: String)

data class TypedSegmentsResponse(val segments: List<Segment>)

data class UserSegmentRequest(
    val identities: List<UserIdentity>,
    val siteGroupIds: List<String>?,
    val responseFormat: ResponseFormat? = null,
) {
    enum class ResponseFormat { CX_TYPED }
}

class PageViewEvent private constructor(
    val siteId: String,
    val location: String?,
    val customParameters: List<CustomParameter>,
    val externalUserIds: List<ExternalUserId>,
) {
    /** Random page-view id, as the SDK makes for each event. */
    val rnd: String = UUID.randomUUID().toString()

    class Builder(private val siteId: String) {
        private var location: String? = null
        private val customParameters = mutableListOf<CustomParameter>()
        private val externalUserIds = mutableListOf<ExternalUserId>()

        fun location(location: String) = apply { this.location = location }
        fun addCustomParameters(vararg parameters: CustomParameter) = apply { customParameters += parameters }
        fun addExternalUserIds(ids: Collection<ExternalUserId>) = apply { externalUserIds += ids }
        // Builds without a location here; the SDK's builder throws unless a location or content id
        // is set.
        fun build() = PageViewEvent(siteId, location, customParameters, externalUserIds)
    }
}
