/*
 * Contract that reacts to a tap on a menu item, given its id, MenuType, optional MenuComponentType
 * and platform navigation arguments. It returns Unit, so any effect happens through side effects.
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


interface HandleMenuItemClickUseCase {
    /**
     * componentType is nullable, so the call must also work for items with no component type.
     */
    fun execute( id: String, type: MenuType, componentType: MenuComponentType?, arguments: PlatformNavigationArguments, )
}
