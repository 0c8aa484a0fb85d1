package be.velmevo.core.domain.usecases.navigation

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import be.velmevo.core.R
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.models.navigation.StaticNavigationTypes
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.utils.debug.RemoteLogsReporter
import com.velmevo.oneapps.cueappsdk.SharedBootstrap
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetNavigationTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkInfo
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkType
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.ConvertUrlParamsToMapUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetSelligentUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import dagger.Lazy
import io.didomi.sdk.Didomi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NavigateToUrlUseCase @Inject constructor(
  private val sharedBootstrap: SharedBootstrap,
  private val userRepository: UserRepository,
  private val navigateHomeUseCase: NavigateHomeUseCase,
  private val navigateToContentUseCase: NavigateToContentUseCase,
  private val navigateToMailUseCase: NavigateToMailUseCase,
  private val openUrlInAppBrowserUseCase: OpenUrlInAppBrowserUseCase,
  private val openUrlInExternalBrowserUseCase: OpenUrlInExternalBrowserUseCase,
  private val openUrlExternallyUseCase: OpenUrlExternallyUseCase,
  private val openSubscriptionShopUrlUseCase: OpenSubscriptionShopUrlUseCase,
  private val navigateToDeeplinkRedirectUseCase: NavigateToDeeplinkRedirectUseCase,
  private val navigateToTypeAndPathUseCase: NavigateToTypeAndPathUseCase,
  private val navigateToBundleUseCase: NavigateToBundleUseCase,
  private val navigateToTypeUseCase: NavigateToTypeUseCase,
  private val getNavigationOptionsForDestinationUseCase: GetNavigationOptionsForDestinationUseCase,
  private val getUrlInfoUseCase: GetUrlInfoUseCase,
  private val getNavigationTypeUseCase: GetNavigationTypeUseCase,
  private val convertUrlParamsToMapUseCase: ConvertUrlParamsToMapUseCase,
  private val getSelligentUrlInfoUseCase: GetSelligentUrlInfoUseCase,
  private val navigateToPuzzlesUseCase: NavigateToPuzzlesUseCase,
  private val consentService: dagger.Lazy<ConsentService>,
) {

  /**
   * SupervisorJob keeps one failed launch from cancelling the scope for later launches, and
   * Dispatchers.Main lets the launched blocks navigate and touch the activity directly.
   */
  private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  /**
   * Returns false for a blank URL, for Podcast and Invalid links, and when an
   * IllegalArgumentException is caught. Otherwise it returns true once the handler has been
   * started, even if launched work later fails.
   */
  fun execute(
    url: String,
    referrer: String? = null,
    data: Bundle? = null,
    navHost: NavigationHost,
    openInternalUrlsInInternalBrowser: Boolean = false,
    @Suppress("UNUSED_PARAMETER") eventContexts: List<EventContext>? = null,
    refreshCallback: () -> Unit = {},
    isDigipaperContext: Boolean = false,
  ): Boolean {
    try {
      if (url.isBlank())
        return false
      if (isInternalDeeplink(url)) {
        navigateToInternalDeepLink(url, data, navHost)
        return true
      }

      // Any IllegalArgumentException thrown from here to the end of the when, by classification or
      // by a synchronous handler, ends in the catch below. Other exception types propagate to the
      // caller.
      val hyperLinkInfo = getUrlInfoUseCase.execute(url, referrer)
      when (hyperLinkInfo.type) {
        HyperlinkType.Home -> navHost.navigateToHome()
        HyperlinkType.InternalUrl -> handleDeeplink(hyperLinkInfo, navHost, openInternalUrlsInInternalBrowser, isDigipaperContext)
        HyperlinkType.ExternalUrl -> openUrlExternallyUseCase.execute(hyperLinkInfo.value, navHost.activity)
        HyperlinkType.ExternallyHandledInternalUrl -> openUrlInExternalBrowserUseCase.execute(hyperLinkInfo.value, navHost.activity)
        HyperlinkType.SubscriptionShop -> openSubscriptionShopUrlUseCase.execute(hyperLinkInfo.value, navHost.activity)
        HyperlinkType.Mail -> navigateToMailUseCase.execute(hyperLinkInfo.value, hyperLinkInfo.urlParams)
        HyperlinkType.Login -> handleLogin(navHost.activity, hyperLinkInfo.urlParams)
        HyperlinkType.Register -> handleRegister(navHost.activity, hyperLinkInfo.urlParams)
        // These content types share one handler, which receives the type itself along with the
        // path value and query string.
        HyperlinkType.Epaper,
        HyperlinkType.Article,
        HyperlinkType.Section,
        HyperlinkType.Tag,
        HyperlinkType.ExtraPage,
        HyperlinkType.FamilyAnnouncement,
        HyperlinkType.SportEvent,
          -> navigateToTypeAndPathUseCase.execute(hyperLinkInfo.type, hyperLinkInfo.value, hyperLinkInfo.urlParams, navHost, isDigipaperContext)
        HyperlinkType.PushNotificationsPage -> navigateToTypeUseCase.execute(StaticNavigationTypes.SettingsPreferences, navHost)
        // The safe cast yields null when the host activity is not a FragmentActivity.
        HyperlinkType.DidomiVendors -> Didomi.getInstance().showPreferences(navHost.activity as? FragmentActivity, "vendors")
        // Returning false here tells the caller that the link was not consumed.
        HyperlinkType.Podcast -> return false
        HyperlinkType.Invalid -> return false
        // The callback runs only after refreshAuthTokens returns, and it runs on the main thread
        // because of the scope's dispatcher.
        HyperlinkType.Refresh -> {
          coroutineScope.launch {
            RemoteLogsReporter.log(
              "Force refreshing auth tokens from NavigateToUrlUseCase HyperlinkType.Refresh",
            )
            userRepository.refreshAuthTokens()
            refreshCallback()
          }
        }
        // The verification request is launched, and the dialog is shown at once without waiting
        // for that request. The OK button has an empty listener, so it only closes the dialog.
        HyperlinkType.TriggerEmailVerification -> {
          coroutineScope.launch {
            sharedBootstrap.useCaseContainer.triggerEmailVerificationUseCase.execute()
          }
          val builder = AlertDialog.Builder(navHost.activity)
          builder.setTitle(ContextCompat.getString(navHost.activity.applicationContext, R.string.EMAIL_VERIFICATION_ALERT_TITLE))
          builder.setMessage(ContextCompat.getString(navHost.activity.applicationContext, R.string.EMAIL_VERIFICATION_ALERT_MESSAGE))
            .setPositiveButton(ContextCompat.getString(navHost.activity.applicationContext, R.string.GENERAL_OK)) { _, _ ->
            }
          builder.show()
        }
        HyperlinkType.SelligentUrl -> handleSelligentUrl(url, navHost)
        HyperlinkType.Puzzles -> navigateToPuzzlesUseCase.execute(navHost.navController, hyperLinkInfo.value)
        // Nothing happens when the activity is not an AppCompatActivity, yet execute still returns
        // true. The Lazy wrapper creates ConsentService on the first get.
        HyperlinkType.DidomiSettings -> {
          (navHost.activity as? AppCompatActivity)?.let {
            consentService.get().changeConsent(it)
          }
        }
        HyperlinkType.Bundle -> navigateToBundleUseCase.execute(hyperLinkInfo.value, navHost.activity)
        // Logout completes asynchronously, after execute has already returned true.
        HyperlinkType.Logout -> {
          coroutineScope.launch {
            userRepository.logout(navHost.activity)
          }
        }
      }
      return true
    } catch (e: IllegalArgumentException) {
      logError(
        e.message ?: "IllegalArgumentException",
        mapOf(
          "location" to "NavigateToUrlUseCase",
          "url" to url,
          "referrer" to referrer.toString(),
        ),
      )
      return false
    }
  }

  /**
   * When the flag is set, the URL opens in the in-app browser, with the external browser as
   * fallback, and no redirect screen is shown. Otherwise the redirect screen covers the delay
   * while the navigation type is looked up.
   */
  private fun handleDeeplink(hyperLinkInfo: HyperlinkInfo, navHost: NavigationHost, openInternalUrlsInInternalBrowser: Boolean, isDigipaperContext: Boolean) {
    if (openInternalUrlsInInternalBrowser) {
      openUrlInAppBrowserUseCase.execute(navHost.activity, hyperLinkInfo.value.toUri(), OpenUrlInAppBrowserUseCase.Fallback.EXTERNAL_BROWSER)
      return
    }
    navigateToDeeplinkRedirectUseCase.execute(navHost.navController)
    coroutineScope.launch {
      try {
        val navigationType = getNavigationTypeUseCase.execute(hyperLinkInfo.value)
        // The redirect screen is popped before navigating, so it does not stay in the back stack
        // under the content.
        closeRedirectScreen(navHost.navController)
        navigateToContentUseCase.execute(
          navHost,
          hyperLinkInfo.value,
          navigationType.type,
          navigationType.contentSpecificData,
          isDigipaperContext = isDigipaperContext,
          queryParams = hyperLinkInfo.urlParams,
        )
      } catch (e: Exception) {
        logError(
          "Deeplink failed with error message: ${e.message}",
          mapOf(
            "location" to "NavigateToUrlUseCase.HandleDeepLink",
            "url" to hyperLinkInfo.value,
          ),
        )
        // Any failure, whether in the lookup or in navigateToContentUseCase, falls back to the
        // home screen after logging.
        navigateHomeUseCase.execute(navHost)
      }
    }
  }

  /**
   * The pop happens only if the redirect screen is still the current destination. If the user has
   * moved on, nothing is popped. Passing true as the inclusive flag removes the redirect entry
   * itself.
   */
  private fun closeRedirectScreen(navController: NavController) {
    if (navController.currentDestination?.id == R.id.navigation_redirect) {
      navController.popBackStack(R.id.navigation_redirect, true)
    }
  }

  /**
   * The raw query string is converted to a map inside the coroutine, just before login is called.
   */
  private fun handleLogin(activity: Activity, urlParams: String? = null) {
    coroutineScope.launch {
      userRepository.login(activity = activity, urlParams = convertUrlParamsToMapUseCase.execute(urlParams))
    }
  }

  private fun handleRegister(activity: Activity, urlParams: String? = null) {
    coroutineScope.launch {
      userRepository.register(activity = activity, urlParams = convertUrlParamsToMapUseCase.execute(urlParams))
    }
  }

  /**
   * Follows the same pattern as handleDeeplink: redirect screen, async lookup, then pop and
   * navigate. Query params are passed as null, so the original URL's parameters are not forwarded.
   */
  private fun handleSelligentUrl(selligentUrl: String, navHost: NavigationHost) {
    // move to the deeplink redirect screen
    navigateToDeeplinkRedirectUseCase.execute(navHost.navController)

    coroutineScope.launch {
      try {
        val selligentUrlInfo = getSelligentUrlInfoUseCase.execute(selligentUrl)
        closeRedirectScreen(navHost.navController)
        navigateToContentUseCase.execute(navHost, selligentUrlInfo.url, selligentUrlInfo.destination.type, selligentUrlInfo.destination.contentSpecificData, queryParams = null)
      } catch (e: Exception) {
        logError(
          "Selligent URL failed with error message: ${e.message}",
          mapOf(
            "location" to "NavigateToUrlUseCase.handleSelligentUrl",
            "url" to selligentUrl,
          ),
        )
        navigateHomeUseCase.execute(navHost)
      }
    }
  }

  private fun isInternalDeeplink(url: String): Boolean = url.startsWith("onep://")

  private fun navigateToInternalDeepLink(url: String, data: Bundle? = null, navHost: NavigationHost) {
    // The navigation options are also derived from the same URI, one call further down.
    val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(url.toUri())
      .build()
    val deepLinkListener = getAppLinkDestinationChangedListener(data)
    // The listener is registered before navigate, so it sees the destination change that navigate
    // triggers.
    navHost.navController.addOnDestinationChangedListener(deepLinkListener)
    navHost.navController.navigate(deepLinkRequest, getNavigationOptionsForDestinationUseCase.execute(url.toUri()))
  }

  // Hands the extra data to the destination reached by the deeplink, then unregisters itself
  private fun getAppLinkDestinationChangedListener(data: Bundle?) =
    object : NavController.OnDestinationChangedListener {
      // The data is merged into the destination's arguments Bundle. If arguments is null, the data
      // is dropped. The listener then removes itself after the first change it sees, whether or
      // not any data was applied.
      override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (data != null) {
          arguments?.putAll(data)
        }
        controller.removeOnDestinationChangedListener(this)
      }
    }
}
