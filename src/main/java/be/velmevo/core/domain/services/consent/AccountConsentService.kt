/*
 * Shows or hides an account consent popup for the logged-in user and publishes that decision as a
 * state stream. When the identity source supports account consent, `init` collects the user-state
 * stream, and each `LoggedIn` emission runs `updateAccountConsentInfo`. That method checks
 * onboarding and support at call time, then asks `AccountConsent` for a popup in a new coroutine.
 * Callers can re-run the check with `triggerUpdateAccountConsentInfo` or reset the stream to
 * hidden with `tryHideAccountConsentScreen`.
 */
package be.velmevo.core.domain.services.consent

import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource
import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.consent.AccountConsentScreenInfo
import be.velmevo.core.data.repositories.authentication.UserRepository
import com.velmevo.oneapps.sharedsdk.accountconsent.AccountConsent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class AccountConsentService @Inject constructor(
    private val userIdentityDataSource: UserIdentityDataSource,
    private val userRepository: UserRepository,
    private val accountConsent: AccountConsent,
    private val settingsDataSource: SettingsDataSource
) {

    private val coroutineScope = CoroutineScope(CoroutineName("AccountConsentManager"))

    /**
     * Starts hidden with no payload, so collectors see "nothing to show" until a lookup returns a
     * popup.
     */
    private val _accountConsentScreenInfo =
        MutableStateFlow(AccountConsentScreenInfo(false, null))

    val accountConsentScreenInfo: Flow<AccountConsentScreenInfo> = _accountConsentScreenInfo

    init {
        // Without support, no collection is started at all.
        if (userIdentityDataSource.supportsAccountConsent) {
            coroutineScope.launch {
                userRepository.userStateStream.collect { userState ->
                    if (userState is UserState.LoggedIn) {
                        // A null id or token becomes an empty string and is still passed on.
                        updateAccountConsentInfo(userState.userProfile.id.orEmpty(), userState.userProfile.accessToken.orEmpty())
                    }
                }
            }
        }
    }

    private fun updateAccountConsentInfo(
        accountId: String,
        authToken: String
    ) {
        // A login that arrives before onboarding is complete shows nothing until
        // `triggerUpdateAccountConsentInfo` is called.
        if (!settingsDataSource.onboardingCompleted) return
        if (!userIdentityDataSource.supportsAccountConsent) return

        // Each call launches its own lookup, so whichever lookup finishes last sets the value.
        coroutineScope.launch {
            accountConsent.showGroupPopup(accountId, authToken).run {
                // A non-null result becomes visible with that payload, and a null result becomes
                // hidden.
                _accountConsentScreenInfo.value = AccountConsentScreenInfo(this != null, this)
            }
        }
    }

    /**
     * Changes only the local state, so a later login emission or trigger can show the popup again.
     */
    fun tryHideAccountConsentScreen() {
        _accountConsentScreenInfo.value = AccountConsentScreenInfo(false, null)
    }


    /**
     * Reads the current snapshot instead of waiting for an emission, and does nothing when the
     * user is not logged in.
     */
    fun triggerUpdateAccountConsentInfo() {
        (userRepository.userStateStream.value as? UserState.LoggedIn)
            ?.let { loggedInState ->
                updateAccountConsentInfo(
                    accountId = loggedInState.userProfile.id.orEmpty(),
                    authToken = loggedInState.userProfile.accessToken.orEmpty()
                )
            }
    }
}
