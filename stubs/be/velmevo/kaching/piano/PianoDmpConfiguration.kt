// Stand-in for the Kaching ad SDK's Piano DMP configuration, as its remote config would serve it.
package be.velmevo.kaching.piano

import kotlinx.serialization.Serializable

@Serializable
data class PianoDmpConfiguration(
    val siteId: String,
    val siteGroupId: String? = null,
    val userType: String? = null,
    val segmentKey: String? = null,
    val syncs: List<Sync>? = null,
) {
    @Serializable
    data class Sync(
        val prefix: String,
        val requiredVendorConsent: List<String>? = null,
        val userIds: List<UserId>? = null,
        val segments: List<Segment>? = null,
    )

    @Serializable
    data class UserId(val value: String, val userType: String)

    @Serializable
    data class Segment(val name: String, val queryid: String, val siteGroupId: String? = null)
}
