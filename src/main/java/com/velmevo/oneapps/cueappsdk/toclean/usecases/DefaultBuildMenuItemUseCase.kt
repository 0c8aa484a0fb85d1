/*
 * Turns one menu entry from the content system into the MenuItem rows a menu shows. Section, link
 * and article entries each become a single item whose id is the trimmed href and whose type comes
 * from menuTypeForUrl. A spacer entry becomes a header item with a random id, followed by its
 * mapped sub-categories. Entries lacking an href or a title are dropped, and an empty result is
 * returned as null, never as an empty list. Every item's style comes from the style factory, and
 * subscription-shop links also carry click-tracking contexts.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.navigation.CueMenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsHelpCenterUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsMyAccountUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsBundleUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsInternalContentUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSubscriptionShopUrlUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform

import io.ktor.http.Url

import java.util.UUID

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultBuildMenuItemUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val isSubscriptionShopUrlUseCase: IsSubscriptionShopUrlUseCase,
    private val isInternalContentUrlUseCase: IsInternalContentUrlUseCase,
    private val isHelpCenterUrlUseCase: IsHelpCenterUrlUseCase,
    private val isBundleUrlUseCase: IsBundleUrlUseCase,
    private val isMyAccountUrlUseCase: IsMyAccountUrlUseCase,
    @Provided private val glitrValuesService: GlitrValuesService,
    private val getDeeplinkUriSchemeUseCase: GetDeeplinkUriSchemeUseCase,
) : BuildMenuItemUseCase {

    /**
     * Returns null for a null item, for unsupported subtypes, and when nothing could be mapped.
     * Example: a spacer with text "Sport" and two valid subcats yields three items, with the
     * header first and the subcats in their original order.
     */
    override fun execute(item: CueMenuItem?): List<MenuItem>? = when {
        item is CueMenuItem.CueSectionMenuItem || item is CueMenuItem.CueLinkMenuItem || item is CueMenuItem.ArticleMenuItem -> {
           // The call goes through the generic toMenuItem, which picks the subtype mapping. If
           // that mapping fails because the href or title is missing, the list stays empty and the
           // branch returns null.
           val menuItem = listOfNotNull(item?.toMenuItem())
            if (menuItem.isNotEmpty()) {
                menuItem
            } else {
                null
            }
        }

        item is CueMenuItem.CueSpacerMenuItem -> {
            // A null subcats list counts as empty. Subcats that fail to map are dropped one by
            // one, so a single bad entry does not discard its siblings.
            val subCats = item.subcats?.mapNotNull { it.toMenuItem() } ?: emptyList()
            // This resolves to the spacer-specific extension because its receiver is the more
            // specific type. Without a text, the header is omitted but the subcats are still
            // returned.
            val menuItem = listOfNotNull(item.toMenuItem())
            val list = menuItem + subCats
            if ( list.isNotEmpty()) {
                list
            } else {
                null
            }
        }

        else -> null
    }

    /**
     * The id is a fresh random UUID, so the same spacer gets a different id on every call. The
     * item uses the More type with the section-header style.
     */
    private fun CueMenuItem.CueSpacerMenuItem.toMenuItem(): MenuItem? {
        val title = text ?: return null
        return MenuItem(
            id = UUID.randomUUID().toString(),
            title = title,
            type = MenuType.More,
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuSection)
        )
    }

    /**
     * Nested spacers and any other subtype map to null here, so a spacer listed inside subcats is
     * silently skipped.
     */
    private fun CueMenuItem.toMenuItem(): MenuItem? = when {
        this is CueMenuItem.CueSectionMenuItem -> this.toMenuItem()
        this is CueMenuItem.ArticleMenuItem -> this.toMenuItem()
        this is CueMenuItem.CueLinkMenuItem -> this.toMenuItem()
        else -> null
    }

    private fun CueMenuItem.CueSectionMenuItem.toMenuItem(): MenuItem? {
        val route = href ?: return null
        // The text is preferred and the label is the fallback. The item is dropped only when both
        // are null.
        val title = text ?: label ?: return null
        // Because the id is the trimmed href, two entries pointing at the same link produce items
        // with equal ids.
        return MenuItem(
            id = route.trim(),
            title = title,
            type = menuTypeForUrl(route.trim()),
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuItem),
            image = image
        )
    }

    private fun CueMenuItem.CueLinkMenuItem.toMenuItem(): MenuItem? {
        val route = href ?: return null
        val title = text ?: return null

        return MenuItem(
            id = route.trim(),
            title = title,
            type = menuTypeForUrl(route.trim()),
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuItem),
            eventContexts = if(isSubscriptionShopUrlUseCase.execute(route)) {
                // Only subscription-shop links get tracking: one GA4 select_promotion event and
                // one GLiTR click event, both with fixed parameter values. Every other link gets
                // an empty list.
                listOf(
                    EventContext(
                        type = "select_promotion",
                        platform = TrackingPlatform.GA4,
                        eventType = EventType.CLICK,
                        parameters = mapOf(
                            EventParameters.ITEM_NAME to "subscriptionshop",
                            EventParameters.PROMOTION_NAME to "app-navigation",
                            EventParameters.METHOD to "menu-news-app-app-navigation"
                        )
                    ),
                    EventContext(
                        type = "click",
                        platform = TrackingPlatform.GLiTR,
                        eventType = EventType.CLICK,
                        parameters = mapOf(
                            EventParameters.EVENT_CATEGORY to "menu",
                            EventParameters.EVENT_LABEL to "subscriptionshop",
                            EventParameters.ITEM_DESCRIPTION to "app-navigation",
                            EventParameters.UTM_INTERNAL to "menu-news-app-app-navigation",
                            EventParameters.EVENT_ACTION to "click"
                        )
                    ),
                )
            } else emptyList(),
            image = image
        )
    }

    private fun CueMenuItem.ArticleMenuItem.toMenuItem(): MenuItem? {
        val route = href ?: return null
        val title = text ?: return null

        return MenuItem(
            id = route.trim(),
            title = title,
            type = menuTypeForUrl(route.trim()),
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuItem),
            image = image
        )
    }

    /**
     * The branches are checked in order and the first match wins. For example, a subscription-shop
     * URL ending in ".html" is SubscriptionShop, not Article, and a brand-host URL containing
     * "navigation=external" is ExternalLink, not Grid or Link.
     */
    private fun menuTypeForUrl(
        url: String
    ): MenuType {
        // Brand info is fetched once per call and shared by the puzzles check and the host check
        // below.
        val brandInfo = getBrandInfoUseCase.execute()
        val trimUrl = url.trim()
        return when {
            isSubscriptionShopUrlUseCase.execute(url) -> {
                MenuType.SubscriptionShop
            }
            isHelpCenterUrlUseCase.execute(url) -> {
                MenuType.ExternalLink
            }
            isMyAccountUrlUseCase.execute(url) -> {
                MenuType.ExternalLink
            }
            url.contains("navigation=external") -> {
                MenuType.ExternalLink
            }
            isBundleUrlUseCase.execute(url) -> {
                MenuType.Bundle
            }
            // ".html" is tested before the host check, so an article on the brand's own domain
            // becomes Article rather than Grid or Link.
            url.endsWith(".html") -> {
                MenuType.Article
            }
            url.contains("/announcements/") -> {
                MenuType.FamilyAnnouncement
            }
            // Blank base paths are ignored. Each remaining path is trimmed and matched as a
            // substring of the trimmed URL, and a null path list counts as no match.
            brandInfo.puzzlesWebBasePath?.filter { it.isNotBlank() }?.any {
                trimUrl.contains(
                    it.trim()
                )
            } ?: false -> {
                MenuType.Puzzles
            }
            // This uses a substring check against the parsed host, so a subdomain of the base URL
            // also matches. Such URLs become Grid when they point to internal content and Link
            // otherwise.
            Url(url).host.contains(
                brandInfo.baseUrl
            ) -> {
                if (isInternalContentUrlUseCase.execute(url)) {
                    MenuType.Grid
                } else {
                    MenuType.Link
                }
            }
            // URLs that start with the app's own deeplink scheme are opened as in-app deeplinks.
            url.startsWith(
                getDeeplinkUriSchemeUseCase.execute()
            ) -> {
                MenuType.Deeplink
            }
            "".toRegex()
                .containsMatchIn(url) -> {
                MenuType.Link
            }
            else -> MenuType.Grid
        }
    }
}
