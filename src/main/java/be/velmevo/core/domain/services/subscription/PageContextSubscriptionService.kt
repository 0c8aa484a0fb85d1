/*
 * Holds the user's current subscription state in a StateFlow. The state is updated from paywall
 * page contexts or from an explicit status. Consumers can collect the stream or read the latest
 * snapshot.
 */
package be.velmevo.core.domain.services.subscription

import be.velmevo.core.data.models.subscription.UserData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PaywallContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class PageContextSubscriptionService @Inject constructor() {

    /**
     * Starts at status -1 with no type until a paywall context or setStatus replaces it.
     */
    private val _userDataStream = MutableStateFlow(
        UserData(
            subscriptionStatus = -1,
            subscriptionType = null
        )
    )
    val userDataStream: Flow<UserData> = _userDataStream

    val subscription: UserData
        get() = _userDataStream.value

    fun setSubscriptionWithPageContext(pageContext: PageContext?) {
        // Null or non-paywall contexts leave the current state untouched.
        if (pageContext !is PaywallContext) {
            return
        }
        _userDataStream.value =
            UserData(pageContext.subscriptionStatus ?: 0, pageContext.subscriptionType)
    }

    fun setStatus(status: Int) {
        // Setting only a status clears any previously known subscription type.
        _userDataStream.value = UserData(subscriptionStatus = status, subscriptionType = null)
    }
}
