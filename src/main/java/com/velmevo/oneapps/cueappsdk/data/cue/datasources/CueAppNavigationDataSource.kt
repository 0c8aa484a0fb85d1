/*
 * Fetches the app menu JSON from the brand API, keeps the parsed navigation in memory and in
 * preferences, and turns its lists into menu models for the UI. All network access goes through
 * getMoreMenu, where concurrent callers can share one in-flight Deferred whose handle is guarded
 * by a mutex. Each successful parse assigns cachedAppNavigation, and that setter also persists the
 * JSON. The focus, primary, secondary, services, account and header-user getters pick one list
 * from the navigation, expand each wrapper through buildMenuItemUseCase, cap the length and report
 * a fetch timestamp in traces. The deprecated V1 methods build sectioned or flattened lists and
 * classify each link by its URL, and fetch or parse failures are logged and produce empty item
 * lists rather than exceptions.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.datasources

import com.velmevo.oneapps.cueappsdk.data.cue.models.navigation.CueAppNavigation
import com.velmevo.oneapps.cueappsdk.data.cue.models.navigation.CueMenuItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.navigation.CueMenuWrapperItem
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuListModel
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuSection
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuSectionListModel
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.PreferencesService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsBundleUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsInternalContentUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSubscriptionShopUrlUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.global.logging.logTrace
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.Constants
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildMenuItemUseCase

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Url

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Declared as a Koin single definition, so one instance, with its cache and shared in-flight
 * request, serves every injection point.
 */
@Single
class CueAppNavigationDataSource(
    @Provided
    private val preferencesService: PreferencesService,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildMenuItemUseCase: BuildMenuItemUseCase,
    private val isSubscriptionShopUrlUseCase: IsSubscriptionShopUrlUseCase,
    private val isBundleUrlUseCase: IsBundleUrlUseCase,
    private val isInternalContentUrlUseCase: IsInternalContentUrlUseCase,
    cueHttpClientProvider: CueHttpClientProvider
) : V1AppNavigationDataSource, AppNavigationDataSource {

    /**
     * In-memory copy of the navigation; it stays null in a new process until a fetch succeeds, and
     * reads then fall back to preferences.
     */
    private var _cachedAppNavigation: CueAppNavigation? = null
    /**
     * The getter falls back to the stored copy without saving it into the backing field, so each
     * such read parses the stored string again.
     */
    internal var cachedAppNavigation: CueAppNavigation?
        get() = _cachedAppNavigation ?: storedAppNavigation()
        set(value) {
            _cachedAppNavigation = value
            // Assigning null clears only memory, and the getter still returns the stored copy
            // afterwards.
            value?.let { storeAppNavigation(it) }
        }
    /**
     * Read and written only under getMoreMenuMutex; it points to the running request and is reset
     * once that request ends.
     */
    private var ongoingGetMoreMenuCall: Deferred<CueAppNavigation>? = null
    private val client: HttpClient = cueHttpClientProvider.client

    /**
     * Lazy, so brand info is resolved on the first fetch rather than when the singleton is built.
     */
    private val baseApiUrl by lazy { getBrandInfoUseCase.execute().apiBaseUrl }
    private val getMoreMenuMutex = Mutex()

    // Concurrent callers share a single in-flight request
    internal suspend fun getMoreMenu(config: DatasourceRequestConfig? = null, traces: MutableList<Double> = mutableListOf()): CueAppNavigation {
        // The lock is held only to read the handle, not while awaiting, so a slow request never
        // blocks other callers from reaching this check.
        val ongoingCall = getMoreMenuMutex.withLock {
            ongoingGetMoreMenuCall
        }
        if (ongoingCall != null) {
            // A joining caller gets the same result object, but its own traces list is never
            // appended to, because only the starter's list is captured by the async block.
            return ongoingCall.await()
        }
        // Two callers that both read null each start a request here; the request runs as a child
        // of the calling coroutine and cannot outlive it.
        return coroutineScope {
            val newCall = async {
                val urlString = "$baseApiUrl/.esi/app-menu/"
                logTrace("Fetch more menu", config?.toMap() ?: emptyMap())
                val requestBuilder = HttpRequestBuilder()
                requestBuilder.url(urlString)
                requestBuilder.method = HttpMethod.Get
                // An empty body plus the removal of both body headers makes the GET go out with no
                // body and no Content-Type or Content-Length.
                requestBuilder.setBody(EmptyContent)
                requestBuilder.headers {
                    remove(HttpHeaders.ContentType)
                    remove(HttpHeaders.ContentLength)
                }
                val statement = HttpStatement(requestBuilder, client)
                val response = statement.execute()
                // Recorded once the response arrives and before parsing, so a timestamp is added
                // even when the body turns out to be unusable.
                traces.add(Clock.System.now().toEpochMilliseconds() / Constants.MILLISEC_PER_SEC)
                // Only decoding and parsing are caught here; errors from execute propagate to the
                // caller, whose own try blocks log them.
                try {
                    val result: JsonObject = response.body()
                    CueAppNavigation.fromDataJson(result.jsonObject).also {
                        // The setter also writes the JSON to preferences, so the stored copy is
                        // refreshed on every successful fetch.
                        cachedAppNavigation = it
                    }
                } catch (ex: Exception) {
                    logError(
                        "Failed to fetch more menu",
                        mapOf(
                            "error" to (ex.message ?: ""),
                            "class" to "MenuDataSource"
                        )
                    )
                    // An empty navigation is returned but not cached, so a bad response leaves the
                    // previous cache in place.
                    CueAppNavigation(emptyList())
                }
            }
            getMoreMenuMutex.withLock {
                // If another caller registered first, that handle is kept and this request simply
                // finishes for its own caller.
                if (ongoingGetMoreMenuCall == null) {
                    ongoingGetMoreMenuCall = newCall
                }
            }
            try {
                newCall.await()
            } finally {
                // Runs on success, failure and cancellation; the equality check keeps this call
                // from clearing a handle that belongs to another request.
                getMoreMenuMutex.withLock {
                    if (ongoingGetMoreMenuCall == newCall) {
                        ongoingGetMoreMenuCall = null
                    }
                }
            }
        }
    }

    @Deprecated("Navigation V1")
    override suspend fun getMoreMenuSectioned(config: DatasourceRequestConfig?): MenuSectionListModel {
        // Passed into the fetch so the model carries the completion time; it stays empty when this
        // call joined another caller's request.
        val tracesToUpdate = mutableListOf<Double>()
        return MenuSectionListModel(
            id = "more-menu",
            style = null,
            sections = try {
                // Each top-level wrapper becomes at most one section, and wrappers that map to
                // null are dropped.
                getMoreMenu(config, tracesToUpdate).appNavigation
                    .mapNotNull { item ->
                        sectionForMenuItem(item)
                    }
            } catch (ex: Exception) {
                // Catches network errors propagated from getMoreMenu, so callers always get a
                // model, possibly with no sections.
                logError(
                    "Failed processing menu", mapOf(
                        "error" to (ex.message
                            ?: ""), "class" to "MenuDataSource"
                    )
                )
                listOf()
            },
            traces = tracesToUpdate
        )
    }

    @Deprecated("Navigation V1")
    override suspend fun getMoreMenuFlattened(config: DatasourceRequestConfig?): MenuListModel {
        val tracesToUpdate = mutableListOf<Double>()
        return MenuListModel(
            id = "more-menu",
            style = null,
            items = try {
                // Each wrapper expands to a list of items; the lists are joined and null entries
                // removed, losing the section grouping.
                getMoreMenu(config, tracesToUpdate).appNavigation.mapNotNull { item ->
                    itemsForMenuItem(item)
                }.flatten().filterNotNull()
            } catch (ex: Exception) {
                logError(
                    "Failed processing menu", mapOf(
                        "error" to (ex.message
                            ?: ""), "class" to "MenuDataSource"
                    )
                )
                listOf()
            },
            traces = tracesToUpdate
        )
    }

    /**
     * Java callers see this as getStoredAppNavigation; it reads only preferences and ignores the
     * in-memory copy.
     */
    @Deprecated("V1 Navigation, Use getMoreMenuFlattened instead")
    @JvmName("getStoredAppNavigation")
    internal fun getCachedAppNavigation(): CueAppNavigation? = storedAppNavigation()

    private fun storedAppNavigation(): CueAppNavigation? {
        return try {
            // Uses the same key that storeAppNavigation writes; a missing value yields null rather
            // than an error.
            preferencesService.getValue("appNavigation")?.let {
                CueAppNavigation.fromString(it)
            }
        } catch (ex: Exception) {
            logError(
                "Failed to retrieve app navigation", mapOf(
                    "error" to (ex.message
                        ?: ""), "class" to "AppNavigationDataSource"
                )
            )
            null
        }
    }

    private fun storeAppNavigation(appNavigation: CueAppNavigation) {
        try {
            // Errors are only logged, so assigning the cache property never throws because of
            // storage.
            preferencesService.setValue("appNavigation", appNavigation.toJson())
        } catch (ex: Exception) {
            logError(
                "Failed to store app navigation", mapOf(
                    "error" to (ex.message
                        ?: ""), "class" to "AppNavigationDataSource"
                )
            )
        }
    }

    @Deprecated("V1 Navigation, Use getMoreMenuFlattened instead")
    private fun sectionForMenuItem(wrapperItem: CueMenuWrapperItem?): MenuSection? {
        // A null wrapper or null inner item returns null, which the caller's mapNotNull discards.
        return when (val value = wrapperItem?.item ?: return null) {
            is CueMenuItem.CueSectionMenuItem -> {
                // Section, link and article entries each become a single-item section, and are
                // dropped if their href or title is missing.
                toMenuItem(value)?.let {
                    MenuSection(
                        style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuSection),
                        items = listOf(
                            it
                        )
                    )
                }
            }

            is CueMenuItem.CueSpacerMenuItem -> {
                // A spacer becomes a titled section of its converted subcategories; with no
                // subcategories the section is still emitted, empty.
                MenuSection(
                    title = value.text,
                    style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuSection),
                    items = (value.subcats?.mapNotNull { item ->
                        toMenuItem(item) ?: toMenuItem(item)
                    } ?: emptyList())
                )
            }

            is CueMenuItem.CueLinkMenuItem -> {
                toMenuItem(value)?.let {
                    MenuSection(
                        style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuSection),
                        items = listOf(
                            it
                        )
                    )
                }
            }

            is CueMenuItem.ArticleMenuItem -> {
                toMenuItem(value)?.let {
                    MenuSection(
                        style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuSection),
                        items = listOf(
                            it
                        )
                    )
                }
            }

            else -> null
        }
    }

    @Deprecated("Navigation V1")
    private fun toMenuItem(item: CueMenuItem.CueSpacerMenuItem): MenuItem? {
        // Gives a header item with a fixed id; a spacer without text yields null.
        return MenuItem(
            id = "section-header",
            title = item.text ?: return null,
            type = null,
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuSection),
        )
    }

    @Deprecated("Navigation V1")
    private fun toMenuItem(item: CueMenuItem?): MenuItem? {
        // Inside each branch the smart cast selects the type-specific overload, so these calls are
        // not recursive; spacers and any other types yield null.
        return when (item) {
            is CueMenuItem.CueSectionMenuItem -> toMenuItem(item)
            is CueMenuItem.ArticleMenuItem -> toMenuItem(item)
            is CueMenuItem.CueLinkMenuItem -> toMenuItem(item)
            else -> {
                null
            }
        }
    }

    @Deprecated("Navigation V1")
    private fun toMenuItem(item: CueMenuItem.CueSectionMenuItem): MenuItem? {
        // The trimmed href is both id and type input; the title falls back from text to label, and
        // if href or both titles are missing the result is null.
        return MenuItem(
            id = item.href?.trim() ?: return null,
            title = item.text ?: item.label ?: return null,
            type = menuTypeForUrl(item.href.trim()),
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuItem),
        )
    }

    @Deprecated("Navigation V1")
    private fun toMenuItem(item: CueMenuItem.CueLinkMenuItem): MenuItem? {
        // Unlike sections, links have no label fallback, so a link without text is dropped.
        return MenuItem(
            id = item.href?.trim() ?: return null,
            title = item.text ?: return null,
            type = menuTypeForUrl(item.href.trim()),
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuItem),
        )
    }

    @Deprecated("Navigation V1")
    private fun toMenuItem(item: CueMenuItem.ArticleMenuItem): MenuItem? {
        return MenuItem(
            id = item.href?.trim() ?: return null,
            title = item.text ?: return null,
            type = menuTypeForUrl(item.href.trim()),
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuItem),
        )
    }

    @Deprecated("Navigation V1")
    private fun menuTypeForUrl(url: String): MenuType {
        // The first matching rule wins, e.g. a URL containing "/announcements/" and ending in
        // ".html" is classed as Article, not FamilyAnnouncement.
        return when {
            isSubscriptionShopUrlUseCase.execute(url) -> MenuType.SubscriptionShop
            url.contains("navigation=external") -> MenuType.ExternalLink
            isBundleUrlUseCase.execute(url) -> MenuType.Bundle
            url.endsWith(".html") -> MenuType.Article
            url.contains("/announcements/") -> MenuType.FamilyAnnouncement
            // A host containing the brand base URL string is treated as own-site content: Grid
            // when the internal-content check passes, otherwise Link.
            Url(url).host.contains(getBrandInfoUseCase.execute().baseUrl) -> {
                when {
                    isInternalContentUrlUseCase.execute(url) -> MenuType.Grid
                    else -> MenuType.Link
                }
            }

            // Any string with a dot followed by one to six alphanumerics looks like a domain and
            // becomes Link; strings without such a part fall through to Grid.
            Regex("[-a-zA-Z\\d@:%._+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_+.~#?&//=]*)").containsMatchIn(
                url
            ) -> MenuType.Link

            else -> MenuType.Grid
        }
    }

    override suspend fun getFocusMenu(config: DatasourceRequestConfig?): MenuListModel {
        val tracesToUpdate = mutableListOf<Double>()
        return MenuListModel(
            id = "focus-menu",
            style = null,
            items = try {
                // Always fetches or joins a request; a missing focus list gives an empty list, and
                // at most the first four items are kept.
                getMoreMenu(config, tracesToUpdate).appMenuFocus?.mapNotNull { item ->
                    itemsForMenuItem(item)
                }?.flatten()?.filterNotNull()?.take(MAX_FOCUS_ITEMS).orEmpty()
            } catch (ex: Exception) {
                logError(
                    "Failed processing focus menu", mapOf(
                        "error" to (ex.message
                            ?: ""), "class" to "MenuDataSource"
                    )
                )
                listOf()
            },
            traces = tracesToUpdate
        )
    }

    /**
     * Caps on items per menu; services, account and header-user menus pass none and stay uncapped.
     */
    companion object {
        private const val MAX_FOCUS_ITEMS = 4
        private const val MAX_PRIMARY_MENU_ITEMS = 8
        private const val MAX_SECONDARY_MENU_ITEMS = 12
    }

    override suspend fun getPrimaryMenu(config: DatasourceRequestConfig?): MenuListModel {
        return getMenuList(
            config = config,
            menuId = "primary-menu",
            menuSelector = { it.appMenuPrimary },
            maxItems = MAX_PRIMARY_MENU_ITEMS,
            menuType = "primary"
        )
    }

    override suspend fun getSecondaryMenu(config: DatasourceRequestConfig?): MenuListModel {
        return getMenuList(
            config = config,
            menuId = "secondary-menu",
            menuSelector = { it.appMenuSecondary },
            maxItems = MAX_SECONDARY_MENU_ITEMS,
            menuType = "secondary"
        )
    }

    override suspend fun getServicesMenu(config: DatasourceRequestConfig?): MenuListModel {
        return getMenuList(
            config = config,
            menuId = "services-menu",
            menuSelector = { it.appMenuServices },
            menuType = "services"
        )
    }

    override suspend fun getAccountMenu(config: DatasourceRequestConfig?): MenuListModel {
        return getMenuList(
            config = config,
            menuId = "account-menu",
            menuSelector = { it.appMenuAccount },
            menuType = "account"
        )
    }

    override suspend fun getHeaderUserMenu(forceFetch: Boolean): MenuListModel {
        // The only getter that can skip the network: with forceFetch false it uses the memory or
        // stored navigation when present and fetches only when both are absent.
        return getMenuList(
            forceFetch = forceFetch,
            config = null,
            menuId = "header-user-menu",
            menuSelector = { it.appHeaderUser },
            menuType = "header-user"
        )
    }

    /**
     * The when has only an else branch, so every non-null item goes to buildMenuItemUseCase, whose
     * null or partial results are filtered by callers.
     */
    private fun itemsForMenuItem(wrapperItem: CueMenuWrapperItem?): List<MenuItem>? {
        return when (val value = wrapperItem?.item ?: return null) {
            else -> buildMenuItemUseCase.execute(value)
        }
    }

    private suspend fun getMenuList(
        forceFetch: Boolean = true,
        config: DatasourceRequestConfig?,
        menuId: String,
        menuSelector: (CueAppNavigation) -> List<CueMenuWrapperItem?>?,
        maxItems: Int? = null,
        menuType: String,
    ): MenuListModel {
        val tracesToUpdate = mutableListOf<Double>()
        return MenuListModel(
            id = menuId,
            style = null,
            items = try {
                // With the default forceFetch true the cache is ignored, so all getters other than
                // the header-user one always fetch or join a request.
                val appNavigation = cachedAppNavigation?.takeIf { !forceFetch }
                    ?: getMoreMenu(config, tracesToUpdate)
                val items = menuSelector(appNavigation)?.mapNotNull { item ->
                    itemsForMenuItem(item)
                }?.flatten()?.filterNotNull()
                // A null maxItems leaves the list whole; otherwise, e.g., 20 primary items are cut
                // to the first 8.
                maxItems?.let { max ->
                    items?.take(max)
                } ?: items
            } catch (ex: Exception) {
                logError(
                    "Failed processing $menuType menu", mapOf(
                        "error" to (ex.message ?: ""),
                        "class" to "MenuDataSource"
                    )
                )
                listOf()
            } ?: emptyList(),
            traces = tracesToUpdate
        )
    }
}
