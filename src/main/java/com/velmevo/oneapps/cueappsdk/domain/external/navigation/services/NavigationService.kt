/*
 * Declares the navigation calls the SDK makes into the host app, one per kind of destination. Each
 * takes the target string plus PlatformNavigationArguments. No method returns a value, so the SDK
 * gets no result back from a navigation.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.navigation.services

import com.velmevo.oneapps.cueappsdk.domain.external.navigation.models.PlatformNavigationArguments

/**
 * How the host app opens what the SDK's menus and links point at.
 */
interface NavigationService {
    fun navigateToDetailPage(articleId: String, args: PlatformNavigationArguments)
    fun navigateToGridPage(gridCode: String, args: PlatformNavigationArguments)
    fun navigateToPuzzles(puzzlesCode: String, args: PlatformNavigationArguments)
    fun navigateToFamilyAnnouncements(id: String, args: PlatformNavigationArguments)
    fun navigateToBundle(bundleId: String, args: PlatformNavigationArguments)
    fun navigateToDeeplink(deeplinkUrl: String, args: PlatformNavigationArguments)
    fun navigateToInAppBrowser(url: String, args: PlatformNavigationArguments)
    fun navigateToSubscriptionShop(url: String, args: PlatformNavigationArguments)
    /**
     * From here on the arguments parameter is named platformNavigationArguments instead of args,
     * which matters for callers that use named arguments.
     */
    fun navigateToSearch(query: String, platformNavigationArguments: PlatformNavigationArguments)
    fun navigateToExternalBrowser(url: String, platformNavigationArguments: PlatformNavigationArguments)
    fun navigateToAppMenuLink(url: String, platformNavigationArguments: PlatformNavigationArguments)
    fun navigateToEpaperMenuLink(url: String, platformNavigationArguments: PlatformNavigationArguments)
    fun navigateToFooterMenuLink(url: String, platformNavigationArguments: PlatformNavigationArguments)
}
