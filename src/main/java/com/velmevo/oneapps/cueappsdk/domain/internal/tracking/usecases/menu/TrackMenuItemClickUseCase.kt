/*
 * Declares the tracking of a tap on a menu item component, with the context of the current page
 * when one is known.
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


interface TrackMenuItemClickUseCase {
    /**
     * pageContext defaults to null, so callers without a page context can pass only the menu item.
     */
    fun execute(menuItem: MenuItemComponent, pageContext: PageContext? = null)
}
