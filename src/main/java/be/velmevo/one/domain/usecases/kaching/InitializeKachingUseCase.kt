/*
 * Configures the Kaching ad SDK for the current brand and environment, then keeps its user ids in
 * step with the login state and the newsletter value. Kaching.init is called first, with the
 * templates and a URL callback that routes through the navigation service. After that, a coroutine
 * in this instance's own scope combines the two repository streams and pushes a fresh id map and
 * profile id on every emission.
 */
package be.velmevo.one.domain.usecases.kaching

import android.app.Application
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.repositories.authentication.NewsLetterUserRepository
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.services.navigation.NavigationService
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.ui.ads.DefaultTeaserCustomNativeAdTemplate
import be.velmevo.core.ui.ads.DefaultTeaserNativeAdTemplate
import be.velmevo.featureflag.FeatureFlag
import be.velmevo.featureflag.FeatureFlagsManager
import be.velmevo.kaching.AdInitializer
import be.velmevo.kaching.Callbacks
import be.velmevo.kaching.Kaching
import be.velmevo.kaching.KachingEnvironment
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.BuildDefaultTeaserForNativeAdUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.GetKachingUserIdsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class InitializeKachingUseCase @Inject constructor(
    private val applicationContext: Application,
    private val userRepository: UserRepository,
    private val newsLetterUserRepository: NewsLetterUserRepository,
    private val featuresFlagsManager: FeatureFlagsManager,
    private val brandInfo: BrandInfo,
    private val getKachingUserIdsUseCase: GetKachingUserIdsUseCase,
    private val buildDefaultTeaserForNativeAdUseCase: BuildDefaultTeaserForNativeAdUseCase,
    private val navigateToUrlUseCase: NavigateToUrlUseCase,
    private val navigationService: NavigationService,
    private val darkModeRepository: DarkModeRepository,
    private val environment: Environment,
) {
    /**
     * The scope belongs to this instance and is not bound to an Android lifecycle. SupervisorJob
     * keeps one failing child coroutine from cancelling the scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())

    /**
     * Kaching.init runs before the collector is launched, so user ids are only pushed to an SDK
     * that is already configured.
     */
    fun execute() {
        // The AdPreview flag overrides the build environment. For example, Prod with the flag
        // enabled gives PREVIEW, not PRODUCTION.
        val kachingEnvironment = if (featuresFlagsManager.isFeatureFlagEnabled(FeatureFlag.AdPreview)) {
            KachingEnvironment.PREVIEW
        } else {
            // This `when` is exhaustive over Environment, so a new Environment value will not
            // compile until it is mapped here. PlanB, Test and DevTest all share BETA.
            when (environment) {
                Environment.PlanB,
                Environment.Test, Environment.DevTest -> KachingEnvironment.BETA
                Environment.Prod -> KachingEnvironment.PRODUCTION
            }
        }
        // The same "default_teaser" key is registered in both template maps, and each template is
        // built from the teaser use case and the dark-mode repository.
        Kaching.init(
            applicationContext = applicationContext,
            environment = kachingEnvironment,
            brandId = brandInfo.brandCode,
            defaultCustomTemplates = mapOf(
                "default_teaser" to DefaultTeaserNativeAdTemplate(
                    buildDefaultTeaserForNativeAdUseCase,
                    darkModeRepository,
                )
            ),
            defaultOnlineCustomTemplates = mapOf(
                "default_teaser" to DefaultTeaserCustomNativeAdTemplate(
                    buildDefaultTeaserForNativeAdUseCase,
                    darkModeRepository,
                )
            ),
            adInitializers = listOf(object : AdInitializer {}),
            callbacks = object : Callbacks {

                // When navigationHost is null the URL is ignored and nothing is opened.
                override fun openUrl(url: String) {
                    navigationService.getNavigationHost()?.let {
                        navigateToUrlUseCase.execute(
                            url = url,
                            navHost = it,
                        )
                    }
                }
            },
        )

        // Keep Kaching's user ids in sync with the login state and the newsletter user value
        coroutineScope.launch {
            // combine emits only after both streams have emitted once, then on every change to
            // either. The whole map is rebuilt each time, and the empty collect() only drives the
            // flow.
            combine(
                userRepository.userStateStream,
                newsLetterUserRepository.valueStream,
            ) { userState, newsLetterValue ->
                val kachingUserIds = buildMap {
                    // A logged-out state contributes no ids from getKachingUserIdsUseCase.
                    if (userState is UserState.LoggedIn) {
                        putAll(getKachingUserIdsUseCase.execute())
                    }
                    if (newsLetterValue != null) {
                        // This is put after putAll, so it replaces any entry with the same key.
                        // For example, logged out with newsletter value "x" gives a one-entry map
                        // and a null profileId.
                        put(NEWSLETTER_USER_KEY, newsLetterValue)
                    }
                }
                // Null when the user is logged out or the LoggedIn state has no profile.
                val profileId: String? = (userState as? UserState.LoggedIn)?.userProfile?.id

                // Called on every emission, even with an empty map.
                Kaching.setUserIds(
                    profileId = profileId,
                    userMap = kachingUserIds,
                )
            }.collect()
        }
    }

    companion object {
        /**
         * Key under which the newsletter value is added to the user id map.
         */
        private const val NEWSLETTER_USER_KEY = "{data-esk}"
    }
}
