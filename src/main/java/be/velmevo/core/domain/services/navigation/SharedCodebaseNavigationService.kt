/*
 * Implements the SDK's NavigationService by sending each navigation request to an app use case,
 * taking either the nav controller or the activity from PlatformNavigationArguments. Epaper,
 * footer, puzzle and deeplink requests all share navigateToUrl, which wraps the nav controller in
 * a NavigationHost. The two browser methods add two utm tracking parameters only for help-center
 * or my-account URLs. They log any exception instead of rethrowing it. App menu ids are compared
 * against AppMenuId raw values, and unknown ids are logged. Dependencies typed dagger.Lazy are
 * created only when get() is first called.
 */
package be.velmevo.core.domain.services.navigation

import android.app.Application
import android.net.Uri
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri

import be.velmevo.core.R
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.models.navigation.StaticNavigationTypes
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.navigation.NavigateToAppLinkUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToBundleUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToDetailUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToFamilyAnnouncementsUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToMailUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToSearchUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.domain.usecases.navigation.OpenSubscriptionShopUrlUseCase
import be.velmevo.core.domain.usecases.navigation.OpenUrlExternallyUseCase
import be.velmevo.core.domain.usecases.navigation.OpenUrlInAppBrowserUseCase

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.AppMenuId
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.models.PlatformNavigationArguments
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsHelpCenterUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsMyAccountUrlUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedCodebaseNavigationService @Inject constructor(
    private val app: Application,
    private val navigateToGridUseCase: NavigateToGridUseCase,
    private val navigateToDetailUseCase: NavigateToDetailUseCase,
    private val navigateToFamilyAnnouncementsUseCase: NavigateToFamilyAnnouncementsUseCase,
    private val openUrlInAppBrowserUseCase: OpenUrlInAppBrowserUseCase,
    private val openUrlExternallyUseCase: OpenUrlExternallyUseCase,
    private val openSubscriptionShopUrlUseCase: OpenSubscriptionShopUrlUseCase,
    private val navigateToBundleUseCase: NavigateToBundleUseCase,
    private val navigateToSearchUseCase: NavigateToSearchUseCase,
    private val navigateToAppLinkUseCase: NavigateToAppLinkUseCase,
    private val navigateToMailUseCase: NavigateToMailUseCase,
    private val consentService: dagger.Lazy<ConsentService>,
    private val navigateToUrlUseCase: dagger.Lazy<NavigateToUrlUseCase>,
    private val isHelpCenterUrlUseCase: dagger.Lazy<IsHelpCenterUrlUseCase>,
    private val isMyAccountUrlUseCase: dagger.Lazy<IsMyAccountUrlUseCase>,
    private val trackingService: dagger.Lazy<TrackingService>
) : com.velmevo.oneapps.cueappsdk.domain.external.navigation.services.NavigationService {

    override fun navigateToGridPage(id: String, platformNavigationArguments: PlatformNavigationArguments) {
        // Only the id and nav controller change between calls; the last use-case argument is
        // always null here.
        navigateToGridUseCase.execute(platformNavigationArguments.navController, id, null)
    }

    override fun navigateToDetailPage(id: String, platformNavigationArguments: PlatformNavigationArguments) {
        // Detail navigation always passes an empty list, false and null, so only the id and nav
        // controller come from the caller.
        navigateToDetailUseCase.execute(
            platformNavigationArguments.navController,
            id,
            emptyList(),
            false,
            null
        )
    }

    override fun navigateToEpaperMenuLink(
        id: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        // The epaper id is treated as a URL and handled by the shared URL routing.
        navigateToUrl(id, platformNavigationArguments)
    }

    override fun navigateToInAppBrowser(
        url: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        try {
            // Both checks run before branching, and either one being true is enough to enrich the
            // URL; get() creates each lazy use case on first use.
            val isHelpCenterUrl = isHelpCenterUrlUseCase.get().execute(url)
            val isMyAccountUrl = isMyAccountUrlUseCase.get().execute(url)

            if (isHelpCenterUrl || isMyAccountUrl) {
                // The enriched string keeps the URL's existing query. For example, a help-center
                // URL ending in ?a=1 opens with ?a=1&utm_prsid=<session id>&utm_cid=<device uuid>.
                openUrlInAppBrowserUseCase.execute(
                    platformNavigationArguments.activity,
                    url.enrichExternalUrlWithTracking().toUri()
                )
            } else {
                openUrlInAppBrowserUseCase.execute(
                    platformNavigationArguments.activity,
                    url.toUri()
                )
            }
        } catch (e: Exception) {
            // This catch covers the URL checks, the URI parsing, the tracking lookup and the open
            // call. On failure the method logs the url and the user stays where they are.
            logError(
                "Error navigating to external webpage: ${e.message}",
                mapOf("url" to url)
            )
        }
    }

    override fun navigateToSearch(
        query: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        // The query is percent-encoded before the use case sees it. For example, "red car" is
        // passed as "red%20car".
        navigateToSearchUseCase.execute(
            platformNavigationArguments.navController,
            Uri.encode(query)
        )
    }

    override fun navigateToExternalBrowser(
        url: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        try {
            val isHelpCenterUrl = isHelpCenterUrlUseCase.get().execute(url)
            val isMyAccountUrl = isMyAccountUrlUseCase.get().execute(url)

            // This follows the same enrichment rule as the in-app browser, but the external opener
            // takes a String instead of a Uri.
            if (isHelpCenterUrl || isMyAccountUrl) {
                openUrlExternallyUseCase.execute(
                    url.enrichExternalUrlWithTracking(),
                    platformNavigationArguments.activity
                )
            } else {
                openUrlExternallyUseCase.execute(
                    url,
                    platformNavigationArguments.activity
                )
            }
        } catch (e: Exception) {
            logError(
                "Error navigating to external webpage: ${e.message}",
                mapOf("url" to url)
            )
        }
    }

    override fun navigateToSubscriptionShop(
        url: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        // Unlike the browser methods, this path adds no tracking parameters and has no try/catch,
        // so exceptions from the use case reach the caller.
        openSubscriptionShopUrlUseCase.execute(
            url,
            platformNavigationArguments.activity
        )
    }

    override fun navigateToFamilyAnnouncements(
        id: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        navigateToFamilyAnnouncementsUseCase.execute(
            platformNavigationArguments.navController,
            id
        )
    }

    override fun navigateToAppMenuLink(
        id: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        // The id is matched by its raw string value. An id that equals none of the listed
        // AppMenuId values falls through to the else branch.
        when (id) {
            AppMenuId.TECH_INFO.rawValue -> {
                navigateToAppLinkUseCase.execute(
                    StaticNavigationTypes.SettingsTechInfo,
                    platformNavigationArguments.navController
                )
            }
            AppMenuId.FEEDBACK.rawValue -> {
                // The feedback mail fills placeholders in the string resources, and replace swaps
                // every occurrence. For example, on a device reporting release "14",
                // {platform_version} becomes "Android 14", and {app_version} becomes the
                // app_build_info string.
                navigateToMailUseCase.execute(
                    app.getString(R.string.SETTINGS_FEEDBACK_EMAIL),
                    app.getString(R.string.SETTINGS_FEEDBACK_SUBJECT)
                        .replace("{platform}", "Android"),
                    app.getString(R.string.SETTINGS_FEEDBACK_BODY)
                        .replace("{device}", Build.MODEL)
                        .replace("{platform_version}", "Android ${Build.VERSION.RELEASE}")
                        .replace("{app_version}", app.getString(R.string.app_build_info))
                )
            }
            AppMenuId.DARK_MODE.rawValue -> {
                navigateToAppLinkUseCase.execute(
                    StaticNavigationTypes.SettingsDarkMode,
                    platformNavigationArguments.navController
                )
            }
            // The consent dialog opens only when the activity is an AppCompatActivity. For any
            // other activity type, nothing happens and nothing is logged.
            AppMenuId.COOKIE_PREFERENCES.rawValue -> {
                (platformNavigationArguments.activity as? AppCompatActivity)?.let { activity ->
                    consentService.get().changeConsent(activity)
                }
            }
            AppMenuId.NOTIFICATION_PREFERENCES.rawValue -> {
                navigateToAppLinkUseCase.execute(
                    StaticNavigationTypes.SettingsPreferences,
                    platformNavigationArguments.navController
                )
            }
            AppMenuId.EPAPER.rawValue -> {
                navigateToAppLinkUseCase.execute(
                    StaticNavigationTypes.SettingsEpaper,
                    platformNavigationArguments.navController
                )
            }
            else -> {
                // Unknown ids are logged instead of thrown, so the menu tap does nothing.
                logError(
                    "Unsupported app menu link",
                    mapOf("id" to id)
                )
            }
        }
    }

    override fun navigateToFooterMenuLink(
        id: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        // Footer links take the same URL path as epaper links, so the id must be a URL that
        // navigateToUrlUseCase can handle.
        navigateToUrl(id, platformNavigationArguments)
    }

    override fun navigateToPuzzles(
        id: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        // Puzzle ids are also routed as URLs.
        navigateToUrl(id, platformNavigationArguments)
    }

    override fun navigateToBundle(
        id: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        // Bundle navigation needs the activity, not the nav controller.
        navigateToBundleUseCase.execute(id, platformNavigationArguments.activity)
    }

    override fun navigateToDeeplink(
        url: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        // The deeplink url is passed on as the id parameter of navigateToUrl.
        navigateToUrl(url, platformNavigationArguments)
    }

    /**
     * This helper adapts the SDK arguments to the app's NavigationHost type, so
     * NavigateToUrlUseCase can be used without knowing about PlatformNavigationArguments.
     */
    private fun navigateToUrl(
        id: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        // Adapts the SDK navigation arguments to the app's navigation host
        val navHost = object : NavigationHost {
            // The initializer runs once when the adapter object is created, so the host holds the
            // nav controller that was current at that call.
            override val navController = platformNavigationArguments.navController
        }
        navigateToUrlUseCase.get().execute(
            url = id,
            navHost = navHost
        )
    }

    /**
     * Rebuilds the URL through Uri.Builder and appends the session id and device uuid as query
     * parameters. Existing parameters, including any with the same names, are kept.
     */
    private fun String.enrichExternalUrlWithTracking(): String {
        val initialUrl = this.toUri()
        val urlBuilder = initialUrl.buildUpon()
        // The session id is read from the tracking service at call time, so each navigation gets
        // the current value.
        urlBuilder.appendQueryParameter("utm_prsid", trackingService.get().sessionId)
        urlBuilder.appendQueryParameter("utm_cid", trackingService.get().deviceInfo.deviceUuid)
        // Parameters are appended in a fixed order: utm_prsid first, then utm_cid.
        return urlBuilder.build().toString()
    }
}
