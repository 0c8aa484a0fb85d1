/*
 * Builds the sub-level navigation bar for a page and picks one of two navigation generations from
 * a brand flag. Both paths turn the page id into an internal URL identifier and read the app
 * navigation. They then find the menu items tied to that page, expand them through
 * BuildMenuItemUseCase and wrap the result with styles from the style factory. The V1 path gives a
 * flat list with Replace behaviour. The nav2 path makes the first item of each built group a tab
 * and nests the rest under it, with Push behaviour. Any exception is logged and gives null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.models.navigation.CueMenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.menu.usecases.FindMenuItemSubcategoriesUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.SecondaryMenuStyle
import com.velmevo.oneapps.cueappsdk.styling.ServiceMenuStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationBehaviour
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation
import org.koin.core.annotation.Factory

/**
 * Koin factory scope, so each injection gets a new instance.
 */
@Factory
class DefaultGetSubLevelNavigationUseCase(
    private val appNavigationDataSource: CueAppNavigationDataSource,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val buildMenuItemUseCase: BuildMenuItemUseCase,
    private val createUrlIdentifierUseCase: CreateInternalUrlIdentifierUseCase,
    private val brandInfoUseCase: GetBrandInfoUseCase,
    private val findMenuItemSubcategoriesUseCase: FindMenuItemSubcategoriesUseCase
) : GetSubLevelNavigationUseCase {

    companion object {
        /**
         * Caps the nested elements under one nav2 tab: a built group of 20 items gives one tab
         * with 14 elements, and the last 5 are dropped.
         */
        private const val MAX_SUBNAV_MORE_ITEMS = 14
    }

    override suspend fun execute(pageId: String): SubLevelNavigation? {
        // The brand flag is read on every call, so a change in brand info applies without
        // rebuilding this use case.
        val supportsNav2 = brandInfoUseCase.execute().supportsNav2
        return if (supportsNav2) getAppSubNav(pageId) else getAppNavigation(pageId)
    }

    @Deprecated("method for navigation V1. Use getAppSubNav instead")
    private suspend fun getAppNavigation(pageId: String): SubLevelNavigation? {
        return try {
            val pageIdentifier = createUrlIdentifierUseCase.execute(pageId)
            // The cached navigation is used when present, and getMoreMenu is called only when the
            // cache returns null.
            val cachedAppNavigation = appNavigationDataSource.getCachedAppNavigation() ?: appNavigationDataSource.getMoreMenu()
            val mainMenuItems = cachedAppNavigation.appNavigation.mapNotNull { it.item }
            // Only section items with at least one subcategory can supply a sub-level bar. A null
            // subcats counts as empty.
            val sublevelMenuItems = mainMenuItems
                .filterIsInstance<CueMenuItem.CueSectionMenuItem>()
                .filter { it.subcats?.isNotEmpty() ?: false }
            // Takes the first section that matches the page, either by its own href identifier or
            // by the href of one of its subcategories. Items without an href give a null
            // identifier and skip straight to the subcategory check.
            val itemByArticle = sublevelMenuItems.firstNotNullOfOrNull { item ->
                val itemPageId = when (val menuItem: CueMenuItem = item) {
                    is CueMenuItem.CueSectionMenuItem -> menuItem.href?.let { createUrlIdentifierUseCase.execute(it) }
                    is CueMenuItem.CueLinkMenuItem -> menuItem.href?.let { createUrlIdentifierUseCase.execute(it) }
                    is CueMenuItem.ArticleMenuItem -> menuItem.href?.let { createUrlIdentifierUseCase.execute(it) }
                    else -> null
                }
                if (itemPageId == pageIdentifier) {
                    item
                } else {
                    // A matching subcategory returns the parent section, not the subcategory
                    // itself, so the bar lists the page's siblings.
                    item.subcats?.firstNotNullOfOrNull { subcategory ->
                        val subcategoryTitle = when (subcategory) {
                            is CueMenuItem.CueSectionMenuItem -> subcategory.href?.let { createUrlIdentifierUseCase.execute(it) }
                            is CueMenuItem.CueLinkMenuItem -> subcategory.href?.let { createUrlIdentifierUseCase.execute(it) }
                            is CueMenuItem.ArticleMenuItem -> subcategory.href?.let { createUrlIdentifierUseCase.execute(it) }
                            else -> null
                        }
                        if (subcategoryTitle == pageIdentifier) {
                            item
                        } else {
                            null
                        }
                    }
                }
            }
            // No matching section, or a match with no subcategories, gives null, meaning no bar is
            // shown.
            val items = itemByArticle?.subcats
            if (items.isNullOrEmpty()) {
                null
            } else {
                // Each subcategory can expand into several MenuItems or none, and they are
                // flattened in order. The style factory is queried again for each item.
                val navigationItems = items
                    .flatMap { buildMenuItemUseCase.execute(it) ?: emptyList() }
                    .filterNotNull()
                    .map { menuItem ->
                        SubLevelNavigation.Item(
                            id = createUrlIdentifierUseCase.execute(menuItem.id),
                            title = menuItem.title,
                            item =  menuItem.id,
                            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.SubLevelNavigationItem),
                            selectedStyle = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.SubLevelNavigationItemSelected),
                            type = menuItem.type,
                            elements = null
                        )
                    }
                // In V1 the title is the page identifier rather than a menu title, and Replace
                // swaps the bar content in place.
                SubLevelNavigation(
                    items = navigationItems,
                    title = pageIdentifier,
                    style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.SubLevelNavigationContainer),
                    serviceMenuStyle = null,
                    secondaryMenuItemStyle = null,
                    behaviour = NavigationBehaviour.Replace
                )
            }
        } catch (exception: Exception) {
            // Both paths log the same message and class tag and return null, so callers cannot
            // tell a failure from a page without a sub-level bar.
            logError(
                "Failed processing sub-level navigation",
                mapOf(
                    "error" to (exception.message ?: ""),
                    "class" to "SubLevelNavigationDataSource"
                )
            )
            null
        }
    }

    private suspend fun getAppSubNav(pageId: String): SubLevelNavigation? {
        return try {
            val pageIdentifier = createUrlIdentifierUseCase.execute(pageId)
            val appNavigation = appNavigationDataSource.getCachedAppNavigation() ?: appNavigationDataSource.getMoreMenu()
            // Nav2 reads the separate appSubNav list, and wrapper entries without an item are
            // dropped. A null list counts as empty.
            val menuItems = appNavigation.appSubNav?.mapNotNull { cueMenuWrapperItem -> cueMenuWrapperItem.item }

            if (menuItems.isNullOrEmpty()) {
                null
            } else {
                // Matching the page against the menu is delegated here. Empty or null selections
                // give no bar.
                val selectedItems = findMenuItemSubcategoriesUseCase.execute(
                    items = menuItems,
                    pageIdentifier = pageIdentifier
                )

                if (selectedItems.isNullOrEmpty()) {
                    null
                } else {
                    // Each selected item builds one group, and each non-null group becomes one
                    // top-level tab. An empty group makes first() throw, and the catch below turns
                    // that into a null result for the whole bar.
                    val subLevelItems = selectedItems
                        .mapNotNull { item -> buildMenuItemUseCase.execute(item) }
                        .map { items ->
                            buildSubLevelNavigationItem(
                                menuItems = items
                            )
                        }

                    // Nav2 bars have no title. The service and secondary styles are cast to
                    // concrete types, and a ClassCastException from a mismatched style is caught
                    // below like any other failure.
                    SubLevelNavigation(
                        items = subLevelItems,
                        title = null,
                        style = getStyleFactoryUseCase.execute().nav2Style(StyleType.Nav2.SubNavMenuContainer),
                        serviceMenuStyle = getStyleFactoryUseCase.execute().nav2Style<StyleObject>(StyleType.Nav2.ServiceMenu) as ServiceMenuStyle,
                        secondaryMenuItemStyle = getStyleFactoryUseCase.execute().nav2Style<StyleObject>(StyleType.Nav2.SecondaryMenuItem) as SecondaryMenuStyle,
                        behaviour = NavigationBehaviour.Push
                    )
                }
            }
        } catch (exception: Exception) {
            logError(
                "Failed processing sub-level navigation",
                mapOf(
                    "error" to (exception.message ?: ""),
                    "class" to "SubLevelNavigationDataSource"
                )
            )
            null
        }
    }

    /**
     * Splits a built group into the tab and its extras, for example [A, B, C] gives tab A with
     * elements B and C.
     */
    private fun buildSubLevelNavigationItem(menuItems: List<MenuItem>): SubLevelNavigation.Item {
        return buildSubLevelNavigationItem(
            menuItem = menuItems.first(),
            moreMenuItems = menuItems.drop(1)
        )
    }

    /**
     * Recursion goes one level deep. Nested children receive an empty moreMenuItems and
     * isMoreMenuItem = true, so their own elements are always null.
     */
    private fun buildSubLevelNavigationItem(
        menuItem: MenuItem,
        moreMenuItems: List<MenuItem>,
        isMoreMenuItem: Boolean = false
    ): SubLevelNavigation.Item {
        val styles = getSubLevelNavigationItemStyle(menuItem, isMoreMenuItem)

        // The ifEmpty turns an empty element list into null, so a tab without extras carries null
        // elements rather than an empty list.
        return SubLevelNavigation.Item(
            id = createUrlIdentifierUseCase.execute(menuItem.id),
            title = menuItem.title,
            item = menuItem.id,
            style = styles.style,
            selectedStyle = styles.selectedStyle,
            type = menuItem.type,
            elements = moreMenuItems.take(MAX_SUBNAV_MORE_ITEMS).map { subLevelNavItem ->
                buildSubLevelNavigationItem(
                    menuItem = subLevelNavItem,
                    moreMenuItems = emptyList(),
                    isMoreMenuItem = true
                )
            }.ifEmpty { null }
        )
    }

    private fun getSubLevelNavigationItemStyle(
        menuItem: MenuItem,
        isMoreMenuItem: Boolean
    ): SubLevelNavigationItemStyle {
        // The order of the checks matters. An item of type More gets the plain SubNavMenuItem
        // style with no selected style even when nested. Other nested items get the
        // SecondaryMenuItem style. Only regular top-level tabs also get a selected style.
        return when {
            menuItem.type == MenuType.More -> {
                SubLevelNavigationItemStyle(
                    style = getStyleFactoryUseCase.execute().nav2Style(StyleType.Nav2.SubNavMenuItem),
                    selectedStyle = null
                )
            }
            isMoreMenuItem -> {
                SubLevelNavigationItemStyle(
                    style = getStyleFactoryUseCase.execute().
                    nav2Style(StyleType.Nav2.SecondaryMenuItem),
                    selectedStyle = null
                )
            }
            else -> {
                SubLevelNavigationItemStyle(
                    style = getStyleFactoryUseCase.execute().nav2Style(StyleType.Nav2.SubNavMenuItem),
                    selectedStyle = getStyleFactoryUseCase.execute().nav2Style(StyleType.Nav2.SubNavMenuItemSelected)
                )
            }
        }
    }

    /**
     * Pairs the normal and selected styles returned by getSubLevelNavigationItemStyle. Either one
     * can be null.
     */
    private data class SubLevelNavigationItemStyle(
        val style: StyleObject?,
        val selectedStyle: StyleObject?
    )
}
