/*
 * Turns a menu item click into a single navigation call, with the menu type choosing the
 * destination and the id serving as the grid code, article id, URL, announcement path, puzzles
 * code, bundle id or deeplink. Only the URL-based branches change the id first. Link and external
 * link pass it through the device-consent step. Subscription shop first adds UTM parameters, using
 * the menu block name as the campaign, and then adds consent. Nothing is returned. More only logs
 * a warning, and types not listed in the `when` are silently ignored.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.models.PlatformNavigationArguments
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.services.NavigationService
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases.AddDeviceConsentToUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.GetMenuBlockNameUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.EnrichUrlWithUtmUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

/**
 * A fresh instance per injection. The navigation service is marked as supplied from outside this
 * module's own definitions, while the three URL helper use cases are injected normally.
 */
@Factory
public class DefaultHandleMenuItemClickUseCase(
    @Provided private val navigationService: NavigationService,
    private val addDeviceConsentToUrlUseCase: AddDeviceConsentToUrlUseCase,
    private val enrichUrlWithUtmUseCase: EnrichUrlWithUtmUseCase,
    private val getMenuBlockNameUseCase: GetMenuBlockNameUseCase,
) : HandleMenuItemClickUseCase {
    /**
     * The result is a side effect through navigationService only. `componentType` is read only by
     * the subscription shop branch, and may be null there because it is passed straight to the
     * block-name lookup.
     */
    override fun execute(
        id: String,
        type: MenuType,
        componentType: MenuComponentType?,
        arguments: PlatformNavigationArguments,
    ) {
        // An unknown or unhandled type never throws. It falls into the empty else branch and the
        // click does nothing.
        when (type) {
            MenuType.Grid -> {
                navigationService.navigateToGridPage(
                    gridCode = id,
                    args = arguments,
                )
            }

            MenuType.Article -> {
                navigationService.navigateToDetailPage(
                    articleId = id,
                    args = arguments,
                )
            }

            // In-app and external browser links get consent added to the raw id URL. They get no
            // UTM enrichment, unlike the subscription shop.
            MenuType.Link -> {
                navigationService.navigateToInAppBrowser(
                    url = addDeviceConsentToUrlUseCase.execute(id),
                    args = arguments,
                )
            }

            MenuType.ExternalLink -> {
                navigationService.navigateToExternalBrowser(
                    url = addDeviceConsentToUrlUseCase.execute(id),
                    platformNavigationArguments = arguments,
                )
            }

            // The order matters. The UTM campaign is added to the raw id before consent is
            // appended, so the consent step sees the already enriched URL.
            MenuType.SubscriptionShop -> {
                val url =
                    id.let {
                        enrichUrlWithUtmUseCase.execute(
                            url = it,
                            campaignName = getMenuBlockNameUseCase.execute(componentType)
                        )
                    }

                navigationService.navigateToSubscriptionShop(
                    url = addDeviceConsentToUrlUseCase.execute(url),
                    args = arguments,
                )
            }

            MenuType.FamilyAnnouncement -> {
                // Takes the last path segment. For "announcements/family/42/" the trailing slash
                // is stripped, the split gives ["announcements","family","42"], and the result is
                // "42". Without removeSuffix the last element would be "". An id with no slash is
                // returned unchanged.
                val familyAnnouncementId = id.removeSuffix("/").split("/").last()

                navigationService.navigateToFamilyAnnouncements(
                    id = familyAnnouncementId,
                    args = arguments,
                )
            }

            MenuType.Puzzles -> {
                navigationService.navigateToPuzzles(
                    puzzlesCode = id,
                    args = arguments,
                )
            }

            MenuType.Bundle -> {
                navigationService.navigateToBundle(
                    bundleId = id,
                    args = arguments,
                )
            }

            MenuType.Deeplink -> {
                navigationService.navigateToDeeplink(
                    deeplinkUrl = id,
                    args = arguments,
                )
            }

            // More is logged as a warning rather than navigated, so a caller must handle it before
            // delegating here.
            MenuType.More -> {
                logWarn("MenuType.More isn't handled by the DefaultHandleMenuItemClickUseCase")
            }

            // isn't handled
            else -> {}
        }
    }
}
