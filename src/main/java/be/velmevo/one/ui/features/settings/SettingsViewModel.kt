/*
 * Builds and drives the settings screen. It combines the user's login state, a stored e-paper
 * mobile-data flag and the dark-mode stream into an ordered list of header, row and switch items,
 * exposes that list as LiveData, and decides whether the login panel shows. The screen calls back
 * into the handlers here for taps. They first send tracking events, then navigate through use
 * cases that need a NavigationHost, start login or registration with device and session
 * identifiers, or write the mobile-data preference. Every navigation handler returns quietly when
 * no host is given, and coroutine work runs in viewModelScope, so it stops when the ViewModel is
 * cleared.
 */
package be.velmevo.one.ui.features.settings

import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.navigation.StaticNavigationTypes
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.darkmode.DefaultDarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.authentication.IsLoginEnabledUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToContentUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToMailUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToTypeUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import be.velmevo.core.domain.usecases.preferences.GetBooleanPreferenceStreamUseCase
import be.velmevo.core.domain.usecases.preferences.SetBooleanPreferenceUseCase
import be.velmevo.core.theming.getChameleonDrawables
import be.velmevo.core.utils.debug.RemoteLogsReporter
import be.velmevo.one.R
import be.velmevo.one.ui.features.settings.ui.adapter.DefaultSettingsItem
import be.velmevo.one.ui.features.settings.ui.adapter.HeaderItem
import be.velmevo.one.ui.features.settings.ui.adapter.LoggedInIndicator
import be.velmevo.one.ui.features.settings.ui.adapter.SettingsItem
import be.velmevo.one.ui.features.settings.ui.adapter.SettingsSwitchItem
import be.velmevo.one.ui.features.settings.ui.adapter.ViewType
import com.velmevo.oneapps.core.getCoreAppContext
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.settingsbutton.models.SettingsButton
import com.velmevo.oneapps.cueappsdk.data.config.settingsbutton.models.SettingsButtonBehaviour
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.GetHasMobileDataCapabilityUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.models.Event
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.CreateEventContextUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.sharedsdk.EventTracker
import io.ktor.http.URLBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * All collaborators are injected. brandInfo decides which optional rows and buttons exist, while
 * the repositories and use cases supply the streams, navigation and tracking used below.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val brandInfo: BrandInfo,
    private val app: Application,
    private val userRepository: UserRepository,
    private val trackingService: TrackingService,
    private val navigateToContentUseCase: NavigateToContentUseCase,
    private val navigateToTypeUseCase: NavigateToTypeUseCase,
    private val navigateToMailUseCase: NavigateToMailUseCase,
    private val isLoginEnabledUseCase: IsLoginEnabledUseCase,
    private val getBooleanPreferenceStreamUseCase: GetBooleanPreferenceStreamUseCase,
    private val setBooleanPreferenceUseCase: SetBooleanPreferenceUseCase,
    private val createEventContextUseCase: CreateEventContextUseCase,
    private val getUrlInfoUseCase: GetUrlInfoUseCase,
    private val getHasNetworkCapabilityUseCase: GetHasMobileDataCapabilityUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val navigateToUrlUseCase: NavigateToUrlUseCase,
    private val darkModeRepository: DefaultDarkModeRepository
) : ViewModel() {

    /**
     * The getter reads through on every access instead of storing a copy, so it always returns the
     * tracker trackingService holds at that moment.
     */
    private val eventTracker: EventTracker
        get() = trackingService.eventTracker

    /**
     * Uses the core application context rather than the injected Application. The same stream
     * feeds both the LiveData below and the combined list data.
     */
    val isDarkModeStream = darkModeRepository.isDarkModeStream(getCoreAppContext())
    val isDarkModeLiveData = isDarkModeStream.asLiveData()

    /**
     * Emits only after both the item flow and the dark-mode stream have produced a value, then
     * again whenever either changes. Collection runs only while the LiveData is observed, as
     * asLiveData does.
     */
    val settingsItemsLiveData: LiveData<Data> = combine(
        initSettingsItemsFlow(),
        isDarkModeStream,
        { items, isDarkMode -> Data(items, isDarkMode) }
    ).asLiveData()

    // The login panel is only shown to users who are not logged in, when login is enabled
    val showLoginPanel: LiveData<Boolean> =
        userRepository.userStateStream.map { userState ->
            userState !is UserState.LoggedIn && isLoginEnabled()
        }.asLiveData()

    /**
     * Both buttons are read once, when the ViewModel is created, so later changes in brandInfo are
     * not picked up. Either may be null, and handleButtonClick returns at once for a null button.
     */
    val leftButton: SettingsButton? = brandInfo.leftSettingsButton
    val rightButton: SettingsButton? = brandInfo.rightSettingsButton

    /**
     * Pairs the rows with the dark-mode flag so a single observer can redraw the list and its
     * styling together.
     */
    data class Data(
        val items: List<ViewType>,
        val isDarkMode: Boolean
    )

    /**
     * Rebuilds the whole list on every emission of the user state or of the preference stream for
     * key epaper_mobile_data, which defaults to false. Rows keep a fixed order. Example: a
     * logged-in user, a brand with account and help URLs, no dark mode and no e-paper gives
     * header, preferences, account, help, header, feedback, privacy, tech info, then the logged-in
     * indicator.
     */
    private fun initSettingsItemsFlow(): Flow<List<ViewType>> =
        combine(
            userRepository.userStateStream,
            getBooleanPreferenceStreamUseCase.execute("epaper_mobile_data", false)
        ) { userState, isMobileDataEnabled ->

            if (userState is UserState.Unknown)
                /**
                 * While the login state is unresolved, an empty list is emitted, so the screen
                 * shows no rows instead of guessing logged-out content.
                 */
                return@combine emptyList()

            val isLoggedIn = userState is UserState.LoggedIn
            /**
             * A logged-in user without a profile or an email yields null here.
             */
            val email = if (isLoggedIn) userState.userProfile?.email else null

            val items = mutableListOf<ViewType>()

            /**
             * The first section always holds at least its header and the preferences row, whatever
             * the login state.
             */
            items.add(HeaderItem(app.getString(R.string.FIRST_SECTION_TITLE)))
            items.add(
                DefaultSettingsItem(
                    getChameleonDrawables().notification.icon.id,
                    app.getString(R.string.SETTING_TITLE_PREFERENCES),
                    SettingsItem.ItemType.PREFERENCES
                )
            )

            /**
             * This capability check, like the mobile-data check below, is read while the list is
             * built and is not observed. A change shows only on the next emission of the combined
             * streams.
             */
            if (darkModeRepository.hasDarkModeCapabilities) {
                items.add(
                    DefaultSettingsItem(
                        getChameleonDrawables().podcast.sleepIcon.id,
                        app.getString(R.string.SETTING_TITLE_DARK_MODE),
                        SettingsItem.ItemType.DARK_MODE
                    )
                )
            }

            /**
             * The account and subscription rows each need both a logged-in user and a configured
             * URL. The URL value itself is used only later, by the navigate handlers.
             */
            if (isLoggedIn) {
                brandInfo.selfServiceAccountUrl?.let {
                    items.add(
                        DefaultSettingsItem(
                            getChameleonDrawables().person.icon.id,
                            app.getString(R.string.SETTING_SELF_SERVICE_ACCOUNT),
                            SettingsItem.ItemType.SELF_SERVICE_ACCOUNT
                        )
                    )
                }

                brandInfo.selfServiceSubscriptionUrl?.let {
                    items.add(
                        DefaultSettingsItem(
                            getChameleonDrawables().brand.icon.id,
                            app.getString(R.string.SETTING_SELF_SERVICE_SUBSCRIPTION),
                            SettingsItem.ItemType.SELF_SERVICE_SUBSCRIPTION
                        )
                    )
                }
            }

            /**
             * Help is offered to every user, logged in or not, when the brand has a help-center
             * URL.
             */
            brandInfo.helpCenterUrl?.let {
                items.add(
                    DefaultSettingsItem(
                        getChameleonDrawables().customer.supportIcon.id,
                        app.getString(R.string.SETTINGS_SELF_SERVICE_HELP),
                        SettingsItem.ItemType.SELF_SERVICE_HELP
                    )
                )
            }

            /**
             * The second section's three rows are unconditional.
             */
            items.add(HeaderItem(app.getString(R.string.SECOND_SECTION_TITLE)))
            items.add(
                DefaultSettingsItem(
                    getChameleonDrawables().feedback.icon.id,
                    app.getString(R.string.SETTING_TITLE_FEEDBACK),
                    SettingsItem.ItemType.FEEDBACK
                )
            )
            items.add(
                DefaultSettingsItem(
                    getChameleonDrawables().documentIcon.id,
                    app.getString(R.string.SETTING_TITLE_PRIVACY),
                    SettingsItem.ItemType.PRIVACY
                )
            )
            items.add(
                DefaultSettingsItem(
                    getChameleonDrawables().info.icon.id,
                    app.getString(R.string.SETTING_TITLE_TECHNICAL_INFO),
                    SettingsItem.ItemType.TECH_INFO
                )
            )

            /**
             * The whole e-paper section, header included, appears only for brands with e-paper
             * capabilities. The mobile-data switch also requires the device to report mobile-data
             * capability, and its checked state comes from the stored preference.
             */
            if (brandInfo.hasEPaperCapabilities) {
                items.add(HeaderItem(app.getString(R.string.SETTINGS_SECTION_TITLE_EPAPER)))
                items.add(
                    DefaultSettingsItem(
                        getChameleonDrawables().delete.icon.id,
                        app.getString(R.string.SETTINGS_TITLE_EPAPER_AUTOMATIC_DELETION),
                        SettingsItem.ItemType.EPAPER_AUTOMATIC_DELETION
                    )
                )

                if (getHasNetworkCapabilityUseCase.execute()) {
                    items.add(
                        SettingsSwitchItem(
                            getChameleonDrawables().download.icon.id,
                            app.getString(R.string.SETTINGS_TITLE_EPAPER_MOBILE_DATA),
                            SettingsItem.ItemType.EPAPER_MOBILE_DATA,
                            isChecked = isMobileDataEnabled == true
                        )
                    )
                }
            }

            /**
             * Logged-in rows always come last. A missing email still shows the row, with blank
             * email text.
             */
            if (isLoggedIn) {
                items.add(
                    LoggedInIndicator(
                        getChameleonDrawables().person.icon.id,
                        email.orEmpty(),
                        SettingsItem.ItemType.LOGOUT,
                        app.getString(R.string.SETTING_TITLE_ACCOUNT_LOGGEDIN)
                    )
                )

                // The delete-account row reuses the logged-in row type without its fourth
                // argument. It appears only when the brand supplies a delete URL.
                brandInfo.selfServiceDeleteAccountUrl?.let {
                    items.add(
                        LoggedInIndicator(
                            getChameleonDrawables().person.icon.id,
                            app.getString(R.string.SETTINGS_DELETE_ACCOUNT),
                            SettingsItem.ItemType.DELETE_ACCOUNT
                        )
                    )
                }
            }
            items
        }

    private fun isLoginEnabled(): Boolean =
        isLoginEnabledUseCase.execute()

    /**
     * Logs a remote breadcrumb, then refreshes account data in a coroutine. Nothing is returned
     * here, so the list reacts only through the streams it collects.
     */
    fun updateAccountInfo() {
        viewModelScope.launch {
            RemoteLogsReporter.log("SettingsViewModel init calling updateAccountInfo")
            userRepository.updateAccountInfo()
        }
    }

    /**
     * Tracks first, then acts. A null event type tracks nothing. Login and register clicks carry
     * the sign-in or sign-up label and the matching repository URL. The subscription click is sent
     * without parameters. Any other event is logged as an error and not tracked. Each resulting
     * event context goes to trackingService, and the button's function then picks login,
     * registration or the subscription shop.
     */
    fun handleButtonClick(button: SettingsButton?, activity: Activity, navHost: NavigationHost?) {

        /// Track the button click event
        button ?: return
        when (val eventType = button.eventType) {
            null -> emptyList<EventContext>()
            Event.SETTINGS_LOGIN_CLICK -> {
                val parameters = mapOf(
                    EventParameters.ITEM_NAME to app.resources.getString(R.string.LOGGED_OUT_VIEW_SIGNIN),
                    EventParameters.ITEM_URL to userRepository.getLoginUrl(),
                )
                createEventContextUseCase.execute(Event.SETTINGS_LOGIN_CLICK, glitrAdditionalParameters = emptyMap(), ga4AdditionalParameters = parameters)
            }
            Event.SETTINGS_REGISTER_CLICK -> {
                val parameters = mapOf(
                    EventParameters.ITEM_NAME to app.resources.getString(R.string.LOGGED_OUT_VIEW_SIGNUP),
                    EventParameters.ITEM_URL to userRepository.getRegisterUrl(),
                )
                createEventContextUseCase.execute(Event.SETTINGS_REGISTER_CLICK, glitrAdditionalParameters = emptyMap(), ga4AdditionalParameters = parameters)
            }
            Event.SETTINGS_ABO_CLICK -> createEventContextUseCase.execute(eventType, emptyMap(), emptyMap())
            else -> {
                logError("${eventType::class.simpleName} event is not supported for tracking in the settings menu")
                emptyList<EventContext>()
            }
        }?.forEach { eventContext ->
            trackingService.trackEvent(eventContext, null)
        }

        when (button.function) {
            SettingsButtonBehaviour.LOGIN -> {
                this.login(activity)
            }
            SettingsButtonBehaviour.REGISTER -> {
                this.register(activity)
            }
            SettingsButtonBehaviour.ABO -> {
                // Adds session id, device UUID and a fixed internal label as query parameters to
                // the remote-config subscribe URL. A base URL that already has a query keeps it,
                // and these three are appended after it.
                val baseUrl = remoteConfigRepository.subscribeButtonUrl

                val urlBuilder = URLBuilder(baseUrl)
                val parameters = urlBuilder.parameters

                parameters.append("utm_prsid", trackingService.sessionId)
                parameters.append("utm_cid", trackingService.deviceInfo.deviceUuid)
                parameters.append("utm_internal", "settings-news-app-btnsubscriptionshop")

                // The navHost check runs while the arguments are built. With no host, the URL has
                // been built and the tracking already sent, but no navigation happens.
                navigateToUrlUseCase.execute(
                    url = urlBuilder.buildString(),
                    navHost = navHost ?: return
                )
            }
        }
    }

    /**
     * The identifiers are read synchronously, before launching. The login itself runs in
     * viewModelScope and is cancelled if the ViewModel is cleared first.
     */
    fun login(activity: Activity) {
        val urlParameters = mapOf(
            "ext-cid" to trackingService.deviceInfo.deviceUuid,
            "ext-prsid" to trackingService.sessionId,
            "ext-internal" to "settings-news-app-btnlogin",
        )
        viewModelScope.launch {
            userRepository.login(activity, urlParams = urlParameters)
        }
    }

    /**
     * Mirrors login except for the ext-internal label and the repository call, and is reached only
     * through handleButtonClick.
     */
    private fun register(activity: Activity) {
        val urlParameters = mapOf(
            "ext-cid" to trackingService.deviceInfo.deviceUuid,
            "ext-prsid" to trackingService.sessionId,
            "ext-internal" to "settings-news-app-btnsignup",
        )
        viewModelScope.launch {
            userRepository.register(activity, urlParams = urlParameters)
        }
    }

    /**
     * Both tracking calls fire before the logout coroutine starts, so the click is recorded even
     * if logout does not complete.
     */
    fun logoutFromUserManager(activity: Activity) {
        eventTracker.settingsLogoutClick()
        trackingService.trackLogoutClick("", "")
        viewModelScope.launch {
            userRepository.logout(activity)
        }
    }

    /**
     * Resolves the configured account URL through getUrlInfoUseCase and opens it as external
     * content. Arguments are evaluated in order, so the URL is resolved before a missing navHost
     * makes the method return without navigating. The three methods below follow the same pattern
     * with their own URL.
     */
    fun navigateToSelfServiceAccount(navHost: NavigationHost?) {
        navigateToContentUseCase.execute(
            id = getUrlInfoUseCase.execute(brandInfo.selfServiceAccountUrl ?: "", null).fullUrl,
            navHost = navHost ?: return,
            type = NavigationType.External
        )
    }

    fun navigateToSelfServiceDeleteAccount(navHost: NavigationHost?) {
        navigateToContentUseCase.execute(
            id = getUrlInfoUseCase.execute(brandInfo.selfServiceDeleteAccountUrl ?: "", null).fullUrl,
            navHost = navHost ?: return,
            type = NavigationType.External
        )
    }

    fun navigateToSelfServiceSubscription(navHost: NavigationHost?) {
        navigateToContentUseCase.execute(
            id = getUrlInfoUseCase.execute(brandInfo.selfServiceSubscriptionUrl ?: "", null).fullUrl,
            navHost = navHost ?: return,
            type = NavigationType.External
        )
    }

    fun navigateToSelfServiceHelp(navHost: NavigationHost?) {
        navigateToContentUseCase.execute(
            id = getUrlInfoUseCase.execute(brandInfo.helpCenterUrl ?: "", null).fullUrl,
            navHost = navHost ?: return,
            type = NavigationType.External
        )
    }

    /**
     * Opens a static destination. As with the other handlers, a null navHost makes the call do
     * nothing.
     */
    fun navigateToTechInfo(navHost: NavigationHost?) {
        this.navigateToTypeUseCase.execute(
            type = StaticNavigationTypes.SettingsTechInfo,
            navHost = navHost ?: return
        )
    }

    fun navigateToPreferences(navHost: NavigationHost?) {
        this.navigateToTypeUseCase.execute(
            type = StaticNavigationTypes.SettingsPreferences,
            navHost = navHost ?: return
        )
    }

    /**
     * Fills placeholders in string resources. In the subject, {platform} becomes Android. In the
     * body, {device} becomes the device model, {platform_version} becomes Android followed by the
     * OS release string, and {app_version} becomes the build info resource. A placeholder missing
     * from a template leaves that template unchanged.
     */
    fun navigateToMail() {
        this.navigateToMailUseCase.execute(
            email = app.getString(R.string.SETTINGS_FEEDBACK_EMAIL),
            subject = app.getString(R.string.SETTINGS_FEEDBACK_SUBJECT)
                .replace("{platform}", "Android"),
            body = app.getString(R.string.SETTINGS_FEEDBACK_BODY)
                .replace("{device}", Build.MODEL)
                .replace("{platform_version}", "Android ${Build.VERSION.RELEASE}")
                .replace("{app_version}", app.getString(R.string.app_build_info)),
        )
    }

    /**
     * Same pattern as the other static destinations, returning early without a host.
     */
    fun navigateToEpaperAutomaticDeletion(navHost: NavigationHost?) {
        this.navigateToTypeUseCase.execute(
            type = StaticNavigationTypes.SettingsEpaperAutomaticDeletion,
            navHost = navHost ?: return
        )
    }

    fun navigateToDarkMode(navHost: NavigationHost?) {
        this.navigateToTypeUseCase.execute(
            type = StaticNavigationTypes.SettingsDarkMode,
            navHost = navHost ?: return
        )
    }

    /**
     * Writes the same key the item flow reads, so the stream collected in initSettingsItemsFlow is
     * what reports the new switch value.
     */
    fun setEpaperMobileData(isEnabled: Boolean) {
        setBooleanPreferenceUseCase.execute("epaper_mobile_data", isEnabled)
    }

    fun trackSettingsScreen() {
        trackingService.trackSettingsView()
    }

    /**
     * Forwards the social type unchanged to the event tracker only.
     */
    fun trackSettingsTapSocial(type: String) {
        eventTracker.settingsTapSocial(type)
    }

    /**
     * Sends the tap to both trackers: eventTracker gets only the item, and trackingService gets
     * the item and the screen name, with null between them.
     */
    fun trackSettingsTapItem(item: String, screenName: String) {
        eventTracker.settingsTapItem(item)
        trackingService.trackSettingsClick(item, null, screenName)
    }

    /**
     * Reports closing the screen as a done tap with the fixed label settings.
     */
    fun trackSettingsClosed() {
        eventTracker.settingsTapDone("settings")
    }

    /**
     * Passes label, URL and block straight to trackingService, with no other effect.
     */
    fun trackServiceClick(label: String, url: String, block: String) {
        trackingService.trackServiceClick(label, url, block)
    }
}
