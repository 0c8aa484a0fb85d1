/*
 * Declares naming the menu block of a component type; it always returns a string, even for a null
 * type.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuComponentType


interface GetMenuBlockNameUseCase {
    fun execute(menuComponentType: MenuComponentType?): String
}
