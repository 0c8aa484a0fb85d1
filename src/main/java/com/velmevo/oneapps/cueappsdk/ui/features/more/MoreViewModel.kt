/*
 * Builds the state of the "more" screen and handles what the user does on it. Five menu sections
 * (focus, primary, secondary, services, account) each get their own MutableStateFlow, and
 * fetchMenuItems fills each one from its menu use case. Those five streams and the logged-in
 * stream are merged into contentStateStream, which is mapped through toMoreState. The click and
 * search handlers record tracking first, then hand off to the navigation, authentication or
 * cheat-code service. Construction fetches all menus at once, and fetchContent can be called again
 * later to reload them.
 */
package com.velmevo.oneapps.cueappsdk.ui.features.more

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.models.PlatformAuthenticationArguments
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cheatcode.CheatCodeService
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuListModel
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.BaseGetMenuUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetAccountMenuUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetAppMenuUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetEpaperBannerMenuUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetFocusMenuUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetFooterMenuUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetMenuItemsFlattenedUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetPrimaryMenuUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetSecondaryMenuUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetServiceMenuUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.models.PlatformNavigationArguments
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.services.NavigationService
import com.velmevo.oneapps.cueappsdk.domain.external.publishers.toFlow
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.GetUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases.AddDeviceConsentToUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeleteAccountUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.publishers.combine
import com.velmevo.oneapps.cueappsdk.domain.internal.settings.usecases.MapMenuIconUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.GetMenuBlockNameUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.TrackLoginClickUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.TrackLogoutClickUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.TrackMenuItemClickUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.TrackSearchResultsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.EnrichUrlWithUtmUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.usecases.HandleMenuItemClickUseCase
import com.velmevo.oneapps.cueappsdk.ui.ViewModel
import com.velmevo.oneapps.cueappsdk.ui.mappers.ComponentItemToViewItemMapper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

/**
 * Created per injection through Koin's Factory annotation, so every consumer gets a fresh
 * instance, and each instance fetches its menus once when it is created.
 */
@Factory(binds = [MoreViewModel::class])
class MoreViewModel(
    @Provided internal val componentItemToViewItemMapper: ComponentItemToViewItemMapper,
    @Provided internal val authenticationService: AuthenticationService,
    @Provided private val navigationService: NavigationService,
    @Provided internal val localisationService: LocalisationService,
    @Provided private val cheatCodeService: CheatCodeService,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getMenuItemsFlattenedUseCase: GetMenuItemsFlattenedUseCase,
    private val getFocusMenuUseCase: GetFocusMenuUseCase,
    private val getPrimaryMenuUseCase: GetPrimaryMenuUseCase,
    private val getSecondaryMenuUseCase: GetSecondaryMenuUseCase,
    private val getServiceMenuUseCase: GetServiceMenuUseCase,
    private val getAccountMenuUseCase: GetAccountMenuUseCase,
    internal val getAppMenuUseCase: GetAppMenuUseCase,
    internal val getFooterMenuUseCase: GetFooterMenuUseCase,
    internal val getEpaperBannerMenuUseCase: GetEpaperBannerMenuUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getUrlInfoUseCase: GetUrlInfoUseCase,
    private val getMenuBlockNameUseCase: GetMenuBlockNameUseCase,
    internal val mapMenuIconUseCase: MapMenuIconUseCase,
    private val trackMenuItemClickUseCase: TrackMenuItemClickUseCase,
    private val trackLoginClickUseCase: TrackLoginClickUseCase,
    private val trackLogoutClickUseCase: TrackLogoutClickUseCase,
    private val trackSearchResultsUseCase: TrackSearchResultsUseCase,
    private val enrichUrlWithUtmUseCase: EnrichUrlWithUtmUseCase,
    private val addDeviceConsentToUrlUseCase: AddDeviceConsentToUrlUseCase,
    private val getDeleteAccountUrlUseCase: GetDeleteAccountUrlUseCase,
    private val handleMenuItemClickUseCase: HandleMenuItemClickUseCase,
) : ViewModel() {

    // Each menu section has its own stream, so one section failing or loading does not hold back
    // the others. They must be declared before contentStateStream, because Kotlin runs property
    // initializers in textual order and combineToStateStream reads these fields.
    private val focusMenuItemsStateStream: MutableStateFlow<MenuItemsState> = MutableStateFlow(MenuItemsState.Empty)
    private val primaryMenuItemsStateStream: MutableStateFlow<MenuItemsState> = MutableStateFlow(MenuItemsState.Empty)
    private val secondaryMenuItemsStateStream: MutableStateFlow<MenuItemsState> =
        MutableStateFlow(MenuItemsState.Empty)
    private val servicesMenuItemsStateStream: MutableStateFlow<MenuItemsState> = MutableStateFlow(MenuItemsState.Empty)
    private val accountMenuItemsStateStream: MutableStateFlow<MenuItemsState> = MutableStateFlow(MenuItemsState.Empty)

    // Resolved once at construction; later calls reuse this StyleFactory instead of asking the use
    // case again.
    internal val styleFactory: StyleFactory = getStyleFactoryUseCase.execute()
    // Runs after the five streams exist but before the init block. So it is already collecting
    // when fetchContent switches the sections to Loading.
    val contentStateStream: StateFlow<MoreState> = combineToStateStream()

    // Per-section lifecycle: Empty is the value before any fetch, Loading is set synchronously
    // when a fetch starts, and Content or Error replaces Loading when the use case returns.
    sealed class MenuItemsState {
        data object Loading : MenuItemsState()
        data class Content(val model: MenuListModel) : MenuItemsState()
        data class Error(val error: RepositoryError) : MenuItemsState()
        data object Empty : MenuItemsState()
    }

    init {
        fetchContent()
    }

    // Tracking happens before dispatch, so a click is recorded even when the else branch below
    // only logs an error and navigates nowhere.
    fun menuItemClicked(menuItem: MenuItemComponent, platformNavigationArguments: PlatformNavigationArguments) {
        trackMenuItemClickUseCase.execute(menuItem)

        when (menuItem.type) {
            // App, footer and e-paper banner items use their id directly as the link URL, after
            // addDeviceConsentToUrlUseCase has added the device consent.
            MenuComponentType.APP_MENU_ITEM -> {
                navigationService.navigateToAppMenuLink(
                    url = addDeviceConsentToUrlUseCase.execute(menuItem.id),
                    platformNavigationArguments = platformNavigationArguments
                )
            }
            MenuComponentType.FOOTER_MENU_ITEM -> {
                navigationService.navigateToFooterMenuLink(
                    url = addDeviceConsentToUrlUseCase.execute(menuItem.id),
                    platformNavigationArguments = platformNavigationArguments
                )
            }
            MenuComponentType.EPAPER_BANNER -> {
                navigationService.navigateToEpaperMenuLink(
                    url = addDeviceConsentToUrlUseCase.execute(menuItem.id),
                    platformNavigationArguments = platformNavigationArguments
                )
            }
            else -> {
                // Every other component type needs a content type on its data to be routed;
                // without one the click is logged and dropped.
                if (menuItem.data.type != null) {
                    handleMenuItemClickUseCase.execute(
                        id = menuItem.id,
                        type = menuItem.data.type,
                        componentType = menuItem.type,
                        arguments = platformNavigationArguments
                    )
                } else {
                    logError("Failed to handle menu item click because type is unknown, id:${menuItem.id}")
                }
            }
        }
    }

    // Records the login click, then starts login in a coroutine, so the call returns before
    // authentication finishes.
    fun loginClicked(
        platformAuthenticationArguments: PlatformAuthenticationArguments,
        trackingParams: Map<EventParameters, String>,
    ) {
        val blockName = getMenuBlockNameUseCase.execute(
            menuComponentType = MenuComponentType.LOGIN
        )
        // Internal UTM tag built from the menu block resolved for LOGIN. For example, a block name
        // of "account" gives "menu-news-account".
        val utmInternal = "menu-news-$blockName"

        trackLoginClickUseCase.execute()
        viewModelScope.launch {
            authenticationService.login(
                platformAuthenticationArguments = platformAuthenticationArguments,
                trackingParams = trackingParams,
                utmInternal = utmInternal
            )
        }
    }

    // Unlike the EPAPER_BANNER branch of menuItemClicked, this records no click and adds no device
    // consent; the id goes to navigation as given.
    fun ePaperBannerClicked(id: String, platformNavigationArguments: PlatformNavigationArguments) {
        navigationService.navigateToEpaperMenuLink(
            url = id,
            platformNavigationArguments = platformNavigationArguments
        )
    }

    // Tracks synchronously, then runs logout in viewModelScope. Any logged-in change reaches the
    // screen through isLoggedInPublisher in combineToStateStream.
    fun logOutClicked(
        platformAuthenticationArguments: PlatformAuthenticationArguments,
    ) {
        trackLogoutClickUseCase.execute()
        viewModelScope.launch {
            authenticationService.logout(
                platformAuthenticationArguments = platformAuthenticationArguments
            )
        }
    }

    fun deleteAccountClicked(platformNavigationArguments: PlatformNavigationArguments) {
        // orEmpty turns a missing delete-account URL into an empty string, so getUrlInfoUseCase
        // always gets a non-null argument. Its fullUrl is what the external browser opens.
        val url = getUrlInfoUseCase.execute(
            getDeleteAccountUrlUseCase.execute().orEmpty()
        ).fullUrl
        navigationService.navigateToExternalBrowser(
            url = url,
            platformNavigationArguments = platformNavigationArguments
        )
    }

    // Reloads every section. Each fetch resets its own stream to Loading and launches its own
    // coroutine, so results arrive independently. If this is called again while an earlier fetch
    // is still running, the coroutine that finishes last decides the section's state.
    fun fetchContent() {
        fetchFocusMenuItems()
        fetchPrimaryMenuItems()
        fetchSecondaryMenuItems()
        fetchServicesMenuItems()
        fetchAccountMenuItems()
    }

    private fun fetchFocusMenuItems() {
        fetchMenuItems(
            stateStream = focusMenuItemsStateStream,
            getMenuUseCase = getFocusMenuUseCase
        )
    }

    private fun fetchPrimaryMenuItems() {
        fetchMenuItems(
            stateStream = primaryMenuItemsStateStream,
            getMenuUseCase = getPrimaryMenuUseCase
        )
    }

    private fun fetchSecondaryMenuItems() {
        fetchMenuItems(
            stateStream = secondaryMenuItemsStateStream,
            getMenuUseCase = getSecondaryMenuUseCase
        )
    }

    private fun fetchServicesMenuItems() {
        fetchMenuItems(
            stateStream = servicesMenuItemsStateStream,
            getMenuUseCase = getServiceMenuUseCase
        )
    }

    private fun fetchAccountMenuItems() {
        fetchMenuItems(
            stateStream = accountMenuItemsStateStream,
            getMenuUseCase = getAccountMenuUseCase
        )
    }

    // Shared loader behind the five fetch functions. Loading is written before the coroutine
    // starts, so the combined state shows loading at once rather than after the first suspension.
    private fun fetchMenuItems(stateStream: MutableStateFlow<MenuItemsState>, getMenuUseCase: BaseGetMenuUseCase) {
        stateStream.value = MenuItemsState.Loading

        viewModelScope.launch {
            // The use case result is folded into exactly one of Content or Error, so the section
            // never stays in Loading once the call returns.
            getMenuUseCase.execute().fold(
                onSuccess = {
                    stateStream.value = MenuItemsState.Content(model = it)
                },
                onFailure = {
                    stateStream.value = MenuItemsState.Error(error = it)
                }
            )
        }
    }

    // Merges the five section streams with login status. Any change in one of them runs
    // toMoreState again, with the primary section as the receiver and this view model passed
    // along.
    private fun combineToStateStream(): StateFlow<MoreState> {
        // The authentication publisher is turned into a Flow so it can join combine. Every login
        // or logout emission rebuilds MoreState.
        val isLoggedInStream = authenticationService.isLoggedInPublisher.toFlow()
        // Read once when the stream is built, so a later change in isLoginEnabled does not reach
        // MoreState until a new view model is created.
        val isLoginEnabled = authenticationService.isLoginEnabled
        return combine(
            focusMenuItemsStateStream,
            primaryMenuItemsStateStream,
            secondaryMenuItemsStateStream,
            servicesMenuItemsStateStream,
            accountMenuItemsStateStream,
            isLoggedInStream,
        ) { focusItems, primaryItems, secondaryItems, serviceItems, accountItems, isLoggedIn ->
            primaryItems.toMoreState(
                focusItems = focusItems,
                secondaryItems = secondaryItems,
                serviceItems = serviceItems,
                accountItems = accountItems,
                isLoginEnabled = isLoginEnabled,
                isLoggedIn = isLoggedIn,
                viewModel = this@MoreViewModel,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = MoreState.Loading
        )
    }

    // Search queries are checked for cheat codes first.
    fun handleSearch(
        query: String,
        platformNavigationArguments: PlatformNavigationArguments
    ) {
        when {
            // A matching cheat code is handled by CheatCodeService only; it is neither tracked as
            // a search nor sent to the search screen.
            cheatCodeService.isCheatCode(query) -> {
                cheatCodeService.handleCheatCode(query, platformNavigationArguments)
            }
            else -> {
                // Ordinary queries are tracked before navigation, so the search event is recorded
                // even if navigation fails.
                trackSearchResultsUseCase.execute(query)
                navigationService.navigateToSearch(query, platformNavigationArguments)
            }
        }
    }
}
