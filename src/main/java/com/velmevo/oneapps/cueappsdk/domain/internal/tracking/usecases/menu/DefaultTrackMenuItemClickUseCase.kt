/*
 * Reports a click on a navigation menu item to the tracking service. Click event contexts carried
 * by the item itself take priority. Only when the item has none are events built from its block
 * name, its lowercased title and its id, which is used as the URL. Help center URLs, my-account
 * URLs and subscription shop items each send one GLiTR and one GA4 event without the caller's page
 * context. Every other item sends a single GA4 event with that page context.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsHelpCenterUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsMyAccountUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultTrackMenuItemClickUseCase(
    @Provided private val trackingService: TrackingService,
    private val getMenuBlockNameUseCase: GetMenuBlockNameUseCase,
    private val isHelpCenterUrlUseCase: IsHelpCenterUrlUseCase,
    private val isMyAccountUrlUseCase: IsMyAccountUrlUseCase,
) : TrackMenuItemClickUseCase {
    override fun execute(
        menuItem: MenuItemComponent,
        pageContext: PageContext?,
    ) {
        // track the item's own click event contexts when available
        if (menuItem.eventContexts.any { it.eventType == EventType.CLICK }) {
            // Filtering again after the any check keeps only the CLICK contexts, in their original
            // order. Contexts of other event types on the item are never sent from here.
            val clickEventTypes =
                menuItem
                    .eventContexts
                    .filter { it.eventType == EventType.CLICK }
            clickEventTypes.forEach { trackingService.trackEvent(eventContext = it, pageContext = pageContext) }
            // Returning here means an item with its own click contexts never also gets the derived
            // events below, so one click is not reported twice.
            return
        }
        // The block name comes from the component type. With the default mapping, a
        // SECONDARY_MENU_ITEM gives "app-menu-secondary".
        val menuBlockName = getMenuBlockNameUseCase.execute(menuItem.type)
        // A null title becomes an empty string, and a non-null title is lowercased, so "News"
        // becomes "news".
        val menuItemTitle = menuItem.data.title?.lowercase() ?: ""
        // The item's id serves as the URL for both URL checks and for the ITEM_URL parameter.
        val menuItemUrl = menuItem.id

        // Branch order decides the event. The help center check wins over the my-account check,
        // and both URL checks win over the menu type. So a subscription shop item whose id matches
        // a help center URL is tracked as a help center click.
        when {
            isHelpCenterUrlUseCase.execute(menuItemUrl) -> trackHelpCenterClick(menuItemUrl, menuBlockName)
            isMyAccountUrlUseCase.execute(menuItemUrl) -> trackMyAccountClick(menuItemUrl, menuBlockName)
            menuItem.data.type == MenuType.SubscriptionShop -> trackSubscriptionShopClick(menuBlockName)
            else -> {
                // The menu type picks the event name: external links give click_outbound, family
                // announcements give select_section, and anything else gives click_navigation.
                val eventName =
                    when (menuItem.data.type) {
                        MenuType.ExternalLink -> "click_outbound"
                        MenuType.FamilyAnnouncement -> { "select_section" }
                        else -> { "click_navigation" }
                    }
                // This fallback event carries the computed block name and the lowercased title. It
                // is the only derived path that forwards the caller's page context.
                val ga4MenuItemEventContext =
                    createGA4MenuItemEventContext(
                        url = menuItemUrl,
                        title = menuItemTitle,
                        blockName = menuBlockName,
                        name = eventName,
                    )
                ga4MenuItemEventContext.forEach { trackingService.trackEvent(eventContext = it, pageContext = pageContext) }
            }
        }
    }

    /**
     * Sends a GLiTR click event and then a GA4 select_promotion event, and both embed the block
     * name. With "app-menu-primary", for example, UTM_INTERNAL and METHOD both become
     * "menu-news-app-menu-primary".
     */
    private fun trackSubscriptionShopClick(menuBlockName: String) {
        val eventContextGLiTR =
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters =
                    mapOf(
                        EventParameters.EVENT_LABEL to "subscriptionshop",
                        EventParameters.EVENT_CATEGORY to "menu",
                        EventParameters.EVENT_ACTION to "click",
                        EventParameters.ITEM_DESCRIPTION to menuBlockName,
                        EventParameters.UTM_INTERNAL to "menu-news-$menuBlockName",
                    ),
            )

        val eventContextGA4 =
            EventContext(
                type = "select_promotion",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters =
                    mapOf(
                        EventParameters.METHOD to "menu-news-$menuBlockName",
                        EventParameters.ITEM_ID to "",
                        EventParameters.ITEM_NAME to "subscriptionshop",
                        EventParameters.PROMOTION_ID to "",
                        EventParameters.PROMOTION_NAME to menuBlockName,
                    ),
            )
        // The caller's page context is not forwarded here, matching the help center and my-account
        // paths.
        listOf(eventContextGLiTR, eventContextGA4).forEach { trackingService.trackEvent(eventContext = it, pageContext = null) }
    }

    /**
     * Sends a GLiTR event labelled "helpcenter" that carries the block name as ITEM_DESCRIPTION.
     * It also sends a GA4 click_navigation event whose ITEM_BLOCK is the fixed "menu" rather than
     * the block name.
     */
    private fun trackHelpCenterClick(
        menuItemUrl: String,
        menuBlockName: String,
    ) {
        val eventContextGLiTR =
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters =
                    mapOf(
                        EventParameters.EVENT_ACTION to "click",
                        EventParameters.EVENT_CATEGORY to "menu",
                        EventParameters.EVENT_LABEL to "helpcenter",
                        EventParameters.ITEM_DESCRIPTION to menuBlockName,
                    ),
            )

        // This event has the same parameter keys as the fallback GA4 event, but it uses fixed
        // values for the block and the name, and only the URL varies.
        val eventContextGA4 =
            EventContext(
                type = "click_navigation",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters =
                    mapOf(
                        EventParameters.ITEM_BLOCK to "menu",
                        EventParameters.ITEM_NAME to "helpcenter",
                        EventParameters.ITEM_URL to menuItemUrl,
                    ),
            )

        listOf(eventContextGLiTR, eventContextGA4).forEach { trackingService.trackEvent(eventContext = it, pageContext = null) }
    }

    /**
     * Same shape as the help center tracking, with "myaccount" as the GLiTR label and the GA4 item
     * name. Only the URL and the block name vary between calls.
     */
    private fun trackMyAccountClick(
        menuItemUrl: String,
        menuBlockName: String,
    ) {
        val eventContextGLiTR =
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters =
                    mapOf(
                        EventParameters.EVENT_ACTION to "click",
                        EventParameters.EVENT_CATEGORY to "menu",
                        EventParameters.EVENT_LABEL to "myaccount",
                        EventParameters.ITEM_DESCRIPTION to menuBlockName,
                    ),
            )

        val eventContextGA4 =
            EventContext(
                type = "click_navigation",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters =
                    mapOf(
                        EventParameters.ITEM_BLOCK to "menu",
                        EventParameters.ITEM_NAME to "myaccount",
                        EventParameters.ITEM_URL to menuItemUrl,
                    ),
            )

        listOf(eventContextGLiTR, eventContextGA4).forEach { trackingService.trackEvent(eventContext = it, pageContext = null) }
    }

    /**
     * Builds one GA4 click event named by the caller. The name, title, block and URL pass straight
     * through unchanged.
     */
    private fun createGA4MenuItemEventContext(
        url: String,
        title: String,
        blockName: String,
        name: String,
    ): List<EventContext> {
        val eventContextGA4 =
            EventContext(
                type = name,
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters =
                    mapOf(
                        EventParameters.ITEM_BLOCK to blockName,
                        EventParameters.ITEM_NAME to title,
                        EventParameters.ITEM_URL to url,
                    ),
            )

        // The result is returned as a list so the caller sends it the same way as the other
        // multi-event paths.
        return listOf(eventContextGA4)
    }
}
