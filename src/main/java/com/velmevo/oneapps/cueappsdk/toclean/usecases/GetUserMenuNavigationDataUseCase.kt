/*
 * Contract exposing the user menu as a Flow of MenuItem lists. Each emission is a complete
 * List<MenuItem>, and the flow may emit no list, one list or several over time, so collectors
 * should treat the latest list as the menu to show.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty

interface GetUserMenuNavigationDataUseCase {
    fun execute(): Flow<List<MenuItem>>
}
