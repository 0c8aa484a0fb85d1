/*
 * A serializable snapshot of the user's subscription. subscriptionStatus is an Int compared
 * against the companion constants, where -1 marks an unknown status.
 */
package be.velmevo.core.data.models.subscription

import kotlinx.serialization.Serializable

@Serializable
data class UserData(
    val subscriptionStatus: Int,
    val subscriptionType: String?,
    val identityLevels: List<String>? = emptyList(),
) {
    val isSubscribed: Boolean get() = subscriptionStatus == SUBSCRIPTION_STATUS_ACTIVE

    companion object {
        const val SUBSCRIPTION_STATUS_UNKNOWN = -1
        const val SUBSCRIPTION_STATUS_NONE = 0
        const val SUBSCRIPTION_STATUS_ACTIVE = 1
    }
}
