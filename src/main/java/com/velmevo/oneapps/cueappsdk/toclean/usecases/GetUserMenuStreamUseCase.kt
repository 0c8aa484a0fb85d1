/*
 * Contract for a stream of UserMenu values, the grid model of the user menu, delivered as a
 * kotlinx.coroutines Flow.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.UserMenu
import com.velmevo.oneapps.cueappsdk.domain.external.publishers.toFlow
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.isFeatureEnabled
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.EnabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

interface GetUserMenuStreamUseCase {
    /**
     * The element type is a non-null UserMenu. An absent menu therefore has to be expressed inside
     * UserMenu itself or by the flow emitting nothing, never as a null value. Each emission is a
     * whole UserMenu.
     */
    fun execute(): Flow<UserMenu>
}
