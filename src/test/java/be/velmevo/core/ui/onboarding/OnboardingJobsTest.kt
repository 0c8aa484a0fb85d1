package be.velmevo.core.ui.onboarding

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import be.velmevo.core.data.datasources.authentication.CiamUserIdentityDataSource
import be.velmevo.core.data.datasources.darkmode.DarkModeDataSource
import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DefaultDarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.AccountConsentService
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.consent.SharedCodebaseSecureStorageService
import be.velmevo.core.domain.services.push.PushNotificationsService
import be.velmevo.core.domain.services.remoteconfig.CueRemoteConfig
import be.velmevo.core.domain.services.tracking.CIMTrackingService
import be.velmevo.core.domain.services.tracking.GoogleAnalyticsTrackingService
import be.velmevo.core.domain.services.tracking.NMOTrackingService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.authentication.IsLoginEnabledUseCase
import be.velmevo.core.domain.usecases.navigation.GetNavigationOptionsForDestinationUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToOnboardingUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateWithInternalDeeplinkUseCase
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceStreamUseCase
import be.velmevo.core.domain.usecases.preferences.GetStringPreferenceUseCase
import be.velmevo.core.domain.usecases.preferences.SetStringPreferenceUseCase
import be.velmevo.core.ui.onboarding.pushsegments.OnBoardingPushSegmentsViewModel
import co.novemberfive.velmevo.ui.R
import com.urbanairship.UAirship
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.MhbeGvaBrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.DefaultOnboardingLoginConfigDataSource
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories.DefaultOnboardingLoginConfigRepository
import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.DefaultMapAgnoAccountIdToNameUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.GetSelectedMyRegionPushSegmentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.DefaultGetOnboardingLoginConfigUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.DefaultGetOnboardingStepsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases.GetPushSegmentsForOnboardingUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.DefaultCreateEventContextUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.DefaultMapSecondsToStringUseCase
import com.velmevo.oneapps.remotenotifications.models.OnboardingPushTag
import com.velmevo.oneapps.sharedsdk.accountconsent.AccountConsent
import com.velmevo.oneapps.sharedsdk.core.model.AppInfo
import com.velmevo.oneapps.sharedsdk.core.model.Brand
import com.velmevo.oneapps.sharedsdk.core.model.toBrandInfo
import com.velmevo.oneapps.sharedsdk.service.create
import com.velmevo.oneapps.cueappsdk.services.AndroidCryptoService
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.velmevo.oneapps.sharedsdk.core.model.Environment as SdkEnvironment
import com.velmevo.oneapps.sharedsdk.service.TrackingService as SdkTrackingService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingJobsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = app.getSharedPreferences("onboarding_test", Context.MODE_PRIVATE)
    private val brandInfo = MhbeGvaBrandInfo(Environment.Prod)
    private val getBrandInfo = object : GetBrandInfoUseCase { override fun execute() = brandInfo }
    private val settings = SettingsDataSource(prefs)
    private val remoteConfig = RemoteConfigRepository()
    private val push = PushNotificationsService(app, brandInfo)
    private lateinit var tracking: TrackingService
    private val identity = CiamUserIdentityDataSource(app, remoteConfig, Lazy { tracking }, Lazy { brandInfo },
        Environment.Prod, SharedCodebaseSecureStorageService(app))
    private val user = UserRepository(identity, Lazy { tracking }, Lazy { brandInfo })
    private val consent = ConsentService(app, prefs, brandInfo, user, remoteConfig, AndroidCryptoService())

    init {
        tracking = TrackingService(
            user,
            SdkTrackingService.create(app, emptyList(), Brand.GVA, AppInfo("1", "1", SdkEnvironment.PROD), null),
            GoogleAnalyticsTrackingService(DefaultMapAgnoAccountIdToNameUseCase(), DefaultMapSecondsToStringUseCase(), Lazy { getBrandInfo }),
            CIMTrackingService(brandInfo, consent, settings, app), NMOTrackingService(), identity, Lazy { getBrandInfo }, consent,
        )
    }

    private val darkMode = DefaultDarkModeRepository(Lazy { brandInfo }, CueRemoteConfig(), DarkModeDataSource(
        GetStringPreferenceUseCase(prefs), GetStringPreferenceStreamUseCase(prefs), SetStringPreferenceUseCase(prefs)))
    private val navigateToOnboarding = NavigateToOnboardingUseCase(NavigateWithInternalDeeplinkUseCase(GetNavigationOptionsForDestinationUseCase()))
    private val steps = DefaultGetOnboardingStepsUseCase(getBrandInfo)
    private val loginConfig = DefaultGetOnboardingLoginConfigUseCase(DefaultOnboardingLoginConfigRepository(DefaultOnboardingLoginConfigDataSource(getBrandInfo)))
    private val accountConsent = AccountConsentService(identity, user, AccountConsent(Brand.GVA.toBrandInfo(SdkEnvironment.PROD), prefs), settings)
    private val isLoginEnabled = IsLoginEnabledUseCase(remoteConfig)

    /** Records where the main graph's deep links lead, without drawing the screens. */
    @Navigator.Name("fragment")
    private class Screens : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun mainGraph() = NavHostController(app).apply {
        navigatorProvider.addNavigator(Screens())
        setGraph(R.xml.navigation_main)
    }

    @Test
    fun stepsFollowTheBrandOrderThenOnboardingCompletesOnTheMainGraph() {
        val viewModel = OnboardingViewModel(push, darkMode, user, settings, tracking, navigateToOnboarding, steps,
            loginConfig, DefaultCreateEventContextUseCase(), remoteConfig, brandInfo, accountConsent, app, isLoginEnabled)
        val nav = mainGraph()

        viewModel.navigateToNextStep(nav)
        assertEquals(R.id.onboardingFragment, nav.currentDestination?.id)
        assertEquals("pushNotifications", nav.currentBackStackEntry?.arguments?.getString("initId"))

        viewModel.setCurrentStep("pushNotifications")
        viewModel.navigateToNextStep(nav)
        assertEquals(R.id.onBoardingPushSegmentsFragment, nav.currentDestination?.id)

        viewModel.setCurrentStep("pushSegments")
        viewModel.navigateToNextStep(nav)
        assertEquals("loginWeb", nav.currentBackStackEntry?.arguments?.getString("initId"))
        assertFalse(settings.onboardingCompleted)

        viewModel.setCurrentStep("loginWeb")
        viewModel.navigateToNextStep(nav)
        assertTrue(settings.onboardingCompleted)
        assertEquals(R.id.gridHomeFragment, nav.currentDestination?.id)
    }

    @Test
    fun acceptedPushSendsTheChosenSegmentsAndTheRegionAsTags() {
        val offered = listOf(
            OnboardingPushTag("breaking", "Breaking news", null, isSelected = true),
            OnboardingPushTag("sport", "Sport", null, isSelected = false),
            OnboardingPushTag("culture", "Culture", null, isSelected = false),
        )
        val viewModel = OnBoardingPushSegmentsViewModel(push, darkMode, user, settings, tracking, navigateToOnboarding,
            object : GetPushSegmentsForOnboardingUseCase { override suspend fun execute() = offered },
            steps, loginConfig, DefaultCreateEventContextUseCase(),
            object : GetSelectedMyRegionPushSegmentUseCase { override fun execute() = "region-antwerp" },
            remoteConfig, brandInfo, accountConsent, app, isLoginEnabled)
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.togglePushTag(offered[1])
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.setNotificationsAccepted(true)

        val tags = UAirship.shared().channel.tags
        assertTrue(tags.containsAll(setOf("breaking", "sport", "region-antwerp")))
        assertFalse("culture" in tags)
    }
}
