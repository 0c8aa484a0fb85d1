/*
 * Backs the More screen. It turns a flattened menu stream into header and section rows, exposes
 * the dark mode setting, and sends search input either to cheat code handling or to search. Item
 * clicks first fire tracking calls, then go to a navigation or URL use case picked by the item's
 * menu type. menuItems stays null until fetchMenuItems has been called and the menu flow has
 * emitted. Failures of the menu flow go to error instead of the list.
 */
package be.velmevo.one.ui.features.more

import android.app.Application
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.services.cheatcodes.CheatCodesService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.navigation.NavigateToDetailUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToFamilyAnnouncementsUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToSearchUseCase
import be.velmevo.core.domain.usecases.navigation.OpenSubscriptionShopUrlUseCase
import be.velmevo.core.domain.usecases.navigation.OpenUrlExternallyUseCase
import be.velmevo.core.domain.usecases.navigation.OpenUrlInAppBrowserUseCase
import be.velmevo.core.extensions.activity
import be.velmevo.one.ui.features.more.adapter.HeaderItem
import be.velmevo.one.ui.features.more.adapter.SectionItem
import be.velmevo.one.ui.features.more.adapter.ViewType
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetMenuItemsFlattenedUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.sharedsdk.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MoreViewModel @Inject constructor(
    private val application: Application,
    private val darkModeRepository: DarkModeRepository,
    private val navigateToSearchUseCase: NavigateToSearchUseCase,
    private val trackingService: TrackingService,
    private val cheatCodesService: CheatCodesService,
    private val navigateToGridUseCase: NavigateToGridUseCase,
    private val navigateToDetailUseCase: NavigateToDetailUseCase,
    private val navigateToFamilyAnnouncementsUseCase: NavigateToFamilyAnnouncementsUseCase,
    private val openUrlInAppBrowserUseCase: OpenUrlInAppBrowserUseCase,
    private val openUrlExternallyUseCase: OpenUrlExternallyUseCase,
    private val openSubscriptionShopUrlUseCase: OpenSubscriptionShopUrlUseCase,
    private val getMenuItemsFlattenedUseCase: GetMenuItemsFlattenedUseCase,
    private val getBrandInfoUseCase: GetBrandInfoUseCase
) : ViewModel() {

    /**
     * Null means no menu has arrived yet. A menu with no items gives an empty list instead, so the
     * UI can tell loading from empty.
     */
    private val _menuItems = MutableStateFlow<List<ViewType>?>(null)
    val menuItems: StateFlow<List<ViewType>?>
        get() = _menuItems

    /**
     * asLiveData collects the repository stream only while this LiveData has active observers.
     */
    val isDarkModeLiveData: LiveData<Boolean> =
        darkModeRepository.isDarkModeStream(coreAppContext).asLiveData()

    /**
     * Holds the message of an exception thrown by the menu flow. The value is null if the
     * exception carries no message.
     */
    val error: MutableLiveData<String> = MutableLiveData()

    /**
     * A getter rather than a stored value, so each use reads the tracker currently held by
     * trackingService.
     */
    private val eventTracker: EventTracker
        get() = trackingService.eventTracker

    /**
     * Queries brand info on every call; nothing is cached here.
     */
    fun isNav2Supported(): Boolean {
        return getBrandInfoUseCase.execute().supportsNav2
    }

    /**
     * catch sits before map, so it handles failures of the menu flow itself, and after such a
     * failure the flow completes and no further lists arrive. Each call starts another collection
     * in viewModelScope, which is cancelled when the ViewModel is cleared.
     */
    fun fetchMenuItems() {
        getMenuItemsFlattenedUseCase.execute()
            .catch { e -> error.value = e.message }
            .map { menu ->
                // Items without a type are rendered as section headers
                val viewItems = mutableListOf<ViewType>()
                // Source order is kept. For example, an untyped "News" followed by a Grid-typed
                // "Sport" becomes [HeaderItem("News"), SectionItem("Sport")].
                menu.items.forEach { item ->
                    Timber.d("${item.id} ${item.type} ${item.title} ${item.style}")
                    // Copied into a local so the null check below can smart-cast it to a non-null
                    // MenuType.
                    val type = item.type
                    if (type != null) {
                        // A null eventContexts becomes an empty list, so itemClicked can filter it
                        // without a null check.
                        viewItems.add(
                            SectionItem(
                                item.title,
                                item.id,
                                type = type,
                                eventContexts = item.eventContexts ?: listOf()
                            ),
                        )
                    } else {
                        viewItems.add(HeaderItem(item.title))
                    }
                }
                // Each emission replaces the whole list rather than appending to it.
                _menuItems.value = viewItems
            }.launchIn(viewModelScope)
    }

    /**
     * Cheat codes are checked before search, so a matching query never reaches search.
     */
    fun searchQueryEntered(query: String, navController: NavController) {
        if (cheatCodesService.isCheatCode(query)) {
            // handleCheatCode suspends, so it runs in viewModelScope. The toast uses the
            // application context because no Activity is held here.
            viewModelScope.launch {
                val result = cheatCodesService.handleCheatCode(query, navController)
                Toast.makeText(
                    application,
                    if (result) "Cheat code executed successfully" else "Cheat code failed",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            // The query is URI-encoded before navigation, so "a b" is passed on as "a%20b".
            navigateToSearchUseCase.execute(navController, Uri.encode(query))
        }
    }

    /**
     * Tracking runs for every item before the type dispatch, including types whose branch does
     * nothing. Only event contexts of type CLICK are forwarded, each with null as the second
     * argument.
     */
    fun itemClicked(sectionItem: SectionItem, navController: NavController, context: Context) {
        trackTapMoreListItem(sectionItem.name)
        trackNavigateFromMoreMenu(sectionItem.name, sectionItem.uri)
        sectionItem.eventContexts
            .filter { it.eventType == EventType.CLICK }
            .forEach { trackingService.trackEvent(it, null) }
        when (sectionItem.type) {
            MenuType.Bundle -> {
                //TODO no implemented yet
            }

            MenuType.Puzzles -> {
                //TODO no implemented yet
            }

            MenuType.Grid -> {
                navigateToGridUseCase.execute(navController, sectionItem.uri, null)
            }

            MenuType.Article -> {
                navigateToDetailUseCase.execute(navController, sectionItem.uri, listOf(), false, null)
            }

            MenuType.More -> {
                //TODO no implemented yet
            }

            MenuType.Link -> {
                // Failures while parsing or opening the link are logged with the url, name and
                // type, and are not rethrown, so a bad menu entry cannot crash the screen.
                try {
                    val uri = Uri.parse(sectionItem.uri)
                    openUrlInAppBrowserUseCase.execute(context, uri)
                } catch (e: Exception) {
                    logError(
                        message = "Error navigating to external webpage from menu: ${e.message}",
                        metaData = mapOf(
                            "url" to sectionItem.uri,
                            "name" to sectionItem.name,
                            "type" to sectionItem.type.name
                        )
                    )
                }
            }

            MenuType.ExternalLink -> {
                try {
                    val activity = context.activity()
                    // If the context has no activity, nothing opens and nothing is logged.
                    if (activity != null) {
                        openUrlExternallyUseCase.execute(sectionItem.uri, activity)
                    }
                } catch (e: Exception) {
                    logError(
                        message = "Error navigating to external webpage from menu: ${e.message}",
                        metaData = mapOf(
                            "url" to sectionItem.uri,
                            "name" to sectionItem.name,
                            "type" to sectionItem.type.name
                        )
                    )
                }
            }

            MenuType.Deeplink -> {
                //TODO no implemented yet
            }

            MenuType.FamilyAnnouncement -> {
                // Passes on the last path segment: "/family/abc123/" loses its trailing slash and
                // yields "abc123". An empty uri yields an empty string.
                navigateToFamilyAnnouncementsUseCase.execute(
                    navController,
                    sectionItem.uri.removeSuffix("/").split("/").last()
                )
            }

            MenuType.SubscriptionShop -> {
                // Returns early without tracking anything more when no activity can be found from
                // the context.
                val activity = context.activity() ?: return
                openSubscriptionShopUrlUseCase.execute(sectionItem.uri, activity)
            }
        }
    }

    /**
     * Records a view of the More screen; the screen calls it, since nothing in this class does.
     */
    fun trackNavigatedToMore() = trackingService.trackMoreView()

    /**
     * Sends the item's name together with its uri, so the tracked navigation event records the
     * destination.
     */
    private fun trackNavigateFromMoreMenu(menuName: String, url: String) {
        trackingService.trackNavigationFromMore(menuName, url)
    }

    /**
     * Goes through eventTracker, unlike the other tracking calls here, which use trackingService
     * directly.
     */
    private fun trackTapMoreListItem(item: String) = eventTracker.moreTapListItem(item)
}
