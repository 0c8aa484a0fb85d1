/*
 * Backs the home grid screen. It extends GridViewModel and passes nearly all of its injected
 * dependencies up to it, keeping only a few for home-only actions. On each resume it sends the
 * user to onboarding if that isn't finished. It also handles the header subscribe button: two
 * tracking events, then the shop URL with campaign, session and device parameters. It covers
 * login, menu item clicks and the logout check, and it closes the home performance trace once the
 * grid list has fully loaded.
 */
package be.velmevo.one.ui.features.grid

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.mappers.ComponentItemMapper
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.device.AndroidScreenInformationService
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.location.LocationService
import be.velmevo.core.domain.services.media.PodcastService
import be.velmevo.core.domain.services.mysection.MySectionService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementState
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementTrace
import be.velmevo.core.domain.services.performance.manualtrace.PerformanceMonitorHelper
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.domain.services.weather.WeatherService
import be.velmevo.core.domain.usecases.advertising.AdaptNativeAdsDividersUseCase
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase
import be.velmevo.core.domain.usecases.advertising.GetKachingParametersFromPageContextUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToOnboardingUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.domain.usecases.navigation.OpenSubscriptionShopUrlUseCase
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.theming.ThemeManager
import be.velmevo.featureflag.FeatureFlagsManager
import be.velmevo.one.data.RootTabsGridModelCacheRepository

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.SearchContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.models.PlatformNavigationArguments
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.UserMenu
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromZephrClickEventUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkType
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.styling.NavigationBarSubscriptionButtonStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetUserMenuStreamUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.HandleMenuItemClickUseCase

import io.ktor.http.Url

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The view model for the home screen.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val settingsDataSource: SettingsDataSource,
    private val navigateToOnboardingUseCase: NavigateToOnboardingUseCase,
    private val openSubscriptionShopUrlUseCase: OpenSubscriptionShopUrlUseCase,
    remoteConfigRepository: RemoteConfigRepository,
    trackingService: TrackingService,
    getUserMenuStreamUseCase: GetUserMenuStreamUseCase,
    private val handleMenuItemClickUseCase: HandleMenuItemClickUseCase,
    brandInfo: BrandInfo,
    private val userRepository: UserRepository,
    componentItemMapper: ComponentItemMapper,
    featureFlagsManager: FeatureFlagsManager,
    navigateToContentUseCase: NavigateToContentUseCase,
    weatherService: WeatherService,
    locationService: LocationService,
    podcastService: PodcastService,
    fullScreenVideoService: FullScreenVideoService,
    pictureInPictureVideoService: PictureInPictureVideoService,
    navigateToUrlUseCase: NavigateToUrlUseCase,
    navigateToGridUseCase: NavigateToGridUseCase,
    navigateToImageViewerUseCase: NavigateToImageViewerUseCase,
    mySectionService: MySectionService,
    adaptNativeAdsDividersUseCase: AdaptNativeAdsDividersUseCase,
    extractIdFromUrlUseCase: ExtractIdFromUrlUseCase,
    getEventContextsFromZephrClickEventUseCase: GetEventContextsFromZephrClickEventUseCase,
    getContentUseCase: GetContentUseCase,
    searchContentUseCase: SearchContentUseCase,
    consentService: ConsentService,
    darkModeRepository: DarkModeRepository,
    screenInformationService: AndroidScreenInformationService,
    private val getUrlInfoUseCase: GetUrlInfoUseCase,
    getKachingParametersFromPageContextUseCase: GetKachingParametersFromPageContextUseCase,
    performanceMeasurementService: PerformanceMeasurementService,
    rootTabsGridModelCacheRepository: RootTabsGridModelCacheRepository,
    downloadService: DownloadService,
    agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory,
    getAdvertisementCorrelatorUseCase: GetAdvertisementCorrelatorUseCase,
) : GridViewModel(
    userRepository = userRepository,
    trackingService = trackingService,
    componentItemMapper = componentItemMapper,
    featureFlagsManager = featureFlagsManager,
    navigateToContentUseCase = navigateToContentUseCase,
    remoteConfigRepository = remoteConfigRepository,
    consentService = consentService,
    navigateToGridUseCase = navigateToGridUseCase,
    getContentUseCase = getContentUseCase,
    searchContentUseCase = searchContentUseCase,
    mySectionService = mySectionService,
    screenInformationService = screenInformationService,
    getUrlInfoUseCase = getUrlInfoUseCase,
    getKachingParametersFromPageContextUseCase = getKachingParametersFromPageContextUseCase,
    agnoPlayerTrackingHelperFactory = agnoPlayerTrackingHelperFactory,
    brandInfo = brandInfo,
    weatherService = weatherService,
    locationService = locationService,
    podcastService = podcastService,
    fullScreenVideoService = fullScreenVideoService,
    pictureInPictureVideoService = pictureInPictureVideoService,
    navigateToUrlUseCase = navigateToUrlUseCase,
    navigateToImageViewerUseCase = navigateToImageViewerUseCase,
    adaptNativeAdsDividersUseCase = adaptNativeAdsDividersUseCase,
    extractIdFromUrlUseCase = extractIdFromUrlUseCase,
    getEventContextsFromZephrClickEventUseCase = getEventContextsFromZephrClickEventUseCase,
    darkModeRepository = darkModeRepository,
    performanceMeasurementService = performanceMeasurementService,
    rootTabsGridModelCacheRepository = rootTabsGridModelCacheRepository,
    downloadService = downloadService,
    getAdvertisementCorrelatorUseCase = getAdvertisementCorrelatorUseCase
) {
    // The button style is chosen once, when the view model is built. Brands with Nav2 support get
    // the Nav2 variant and the rest get the core one. The factory call is cast to
    // NavigationBarSubscriptionButtonStyle, so a style of another type would throw here during
    // construction.
    val subscribeButtonStyle: NavigationBarSubscriptionButtonStyle =
        if (brandInfo.supportsNav2) ThemeManager.styleFactory.nav2Style<NavigationBarSubscriptionButtonStyle>(StyleType.Nav2.NavigationBarSubscriptionButton) as NavigationBarSubscriptionButtonStyle
        else ThemeManager.styleFactory.coreStyle<NavigationBarSubscriptionButtonStyle>(StyleType.Core.NavigationBarSubscriptionButton) as NavigationBarSubscriptionButtonStyle

    // distinctUntilChanged drops consecutive equal menus, so observers aren't notified again with
    // an unchanged UserMenu. asLiveData collects the flow only while the LiveData has active
    // observers.
    val userMenuStream: LiveData<UserMenu> = getUserMenuStreamUseCase.execute().distinctUntilChanged().asLiveData()

    // Unlike subscribeButtonStyle, this is a getter, so it reads brandInfo.supportsNav2 on every
    // access.
    val isNav2Supported: Boolean get() = brandInfo.supportsNav2

    // The home trace id is what onListFullyLoaded passes when it stops the measurement, so the
    // trace started and stopped for this screen is the same one.
    override val performanceMeasurementTrace: String = PerformanceMeasurementTrace.HOME.id

    // Null means this screen supplies no extra parameters for the performance trace.
    override val performanceMeasurementParams: Map<String, String>? = null

    // This runs on every resume, not just the first. While the onboarding flag is still false,
    // each return to the home screen redirects again until the flag is set.
    fun onResume(navController: NavController) {
        // When the onboarding is not yet completed, redirect to there
        if (settingsDataSource.onboardingCompleted.not()) {
            navigateToOnboardingUseCase.execute(
                navController = navController
            )
        }
    }

    /** Opens the onboarding whether or not it was completed before (the consent service asks for it again). */
    fun navigateToOnboarding(navController: NavController) {
        navigateToOnboardingUseCase.execute(
            navController = navController
        )
    }

    // The performance helper is told about the click before the base class handles the teaser, so
    // its timing starts ahead of the shared grid handling.
    override fun teaserClicked(teaserItem: TeaserItem, navigationHost: NavigationHost?) {
        PerformanceMonitorHelper.onTeaserClick()
        super.teaserClicked(teaserItem, navigationHost)
    }

    // It sends both tracking events first and only then opens the subscription shop. The shop URL
    // is built from the remote config value plus fixed campaign parameters and the current session
    // and device ids.
    fun subscribeButtonClicked(activity: Activity) {
        // This is the legacy click event for the GLiTR platform. Its UTM_INTERNAL value matches
        // the utm_internal query parameter added to the shop URL below.
        val trackingEvent = EventContext(
            type = "click",
            platform = TrackingPlatform.GLiTR,
            eventType = EventType.CLICK,
            parameters = mapOf(
                EventParameters.EVENT_LABEL to "subscriptionshop",
                EventParameters.EVENT_CATEGORY to "menu",
                EventParameters.EVENT_ACTION to "click",
                EventParameters.ITEM_DESCRIPTION to "btnheader",
                EventParameters.UTM_INTERNAL to "menu-news-app-btnheader"
            )
        )

        // This is the GA4 counterpart of the same click, sent as a select_promotion event. METHOD
        // carries the same internal campaign value.
        val ga4EventContext = EventContext(
            type = "select_promotion",
            platform = TrackingPlatform.GA4,
            eventType = EventType.CLICK,
            parameters = mapOf(
                EventParameters.ITEM_NAME to "subscriptionshop",
                EventParameters.PROMOTION_NAME to "btnheader",
                EventParameters.METHOD to "menu-news-app-btnheader",
            )
        )

        // Both events are tracked with the pageContext inherited from GridViewModel, so they are
        // attributed to the current grid page.
        trackingService.trackEvent(trackingEvent, pageContext)
        trackingService.trackEvent(ga4EventContext, pageContext)


        // The remote config string is parsed only to see whether it already has query parameters.
        // The parsed URL's toString() is then used as the base of the final address.
        val url = Url(remoteConfigRepository.subscribeButtonUrl)
        // This chooses the separator for the appended parameters. A URL with no query, such as
        // /shop, becomes /shop?utm_internal=…, while one with a=1 becomes ?a=1&utm_internal=….
        val parametersJoiner = if (url.parameters.entries().isEmpty()) "?" else "&"
        // utm_prsid carries the tracking session id and utm_cid carries the device UUID. These are
        // the same two values onLoginClick sends under ext- keys.
        openSubscriptionShopUrlUseCase.execute(
            url = url.toString() + parametersJoiner +
                    "utm_internal=menu-news-app-btnheader" +
                    "&utm_prsid=${trackingService.sessionId}" +
                    "&utm_cid=${trackingService.deviceInfo.deviceUuid}",
            activity = activity
        )
    }

    // It starts login with tracking parameters that identify the device, the session and the
    // settings login button as the entry point.
    fun onLoginClick(activity: Activity) {
        // The keys use the ext- prefix rather than the utm_ names used for the shop URL. The
        // values are the device UUID, the session id and a fixed internal campaign label.
        val trackingParams = mapOf(
            Pair("ext-cid", trackingService.deviceInfo.deviceUuid),
            Pair("ext-prsid", trackingService.sessionId),
            Pair("ext-internal", "settings-news-app-btnlogin"),
        )
        // login runs inside viewModelScope, so it is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch {
            userRepository.login(activity, urlParams = trackingParams)
        }
    }

    // It hands the item to the shared menu click handler with the activity and navController
    // wrapped in PlatformNavigationArguments. componentType is always null from the home menu.
    fun onMenuItemClick(item: MenuItem, activity: Activity, navController: NavController) {
        handleMenuItemClickUseCase.execute(
            id = item.id,
            type = item.type ?: run {
                // A menu item without a type can't be routed. The return inside run leaves
                // onMenuItemClick entirely, so execute is never called and only a warning with the
                // item id is logged.
                Timber.w("Failed to handle menu item click because of missing type, id:${item.id}")
                return
            },
            componentType = null,
            arguments = PlatformNavigationArguments(activity, navController)
        )
    }

    // The UI can call this before onMenuItemClick to decide whether to ask for confirmation first.
    fun shouldShowLogoutConfirmationOnMenuItemClick(item: MenuItem): Boolean {
        // Only Deeplink items are checked. For them the id is treated as a URL, and the item
        // counts as logout only if GetUrlInfoUseCase classifies it as HyperlinkType.Logout; every
        // other menu type returns false.
        return if (item.type == MenuType.Deeplink) {
            getUrlInfoUseCase.execute(item.id).type == HyperlinkType.Logout
        } else {
            false
        }
    }

    // super runs first, so the base class finishes its own list handling before the trace is
    // closed.
    override fun onListFullyLoaded(isPaging: Boolean) {
        super.onListFullyLoaded(isPaging)

        // The home trace is stopped whenever the list reports fully loaded, whatever the isPaging
        // value.
        measureParentPerformance(
            PerformanceMeasurementState.STOP,
            PerformanceMeasurementTrace.HOME.id
        )
    }
}
