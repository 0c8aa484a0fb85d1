/*
 * Produces the header user-menu items as a cold flow that can emit up to two lists. It emits the
 * cached menu first when the data source already holds navigation, then the result of a forced
 * refresh. A refresh that fails or returns an empty list emits nothing. If the flow completes
 * without emitting anything, onEmpty adds a single logout item, so a normal completion always
 * delivers at least one list.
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
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetUserMenuNavigationDataUseCase(
    private val appNavigationDataSource: CueAppNavigationDataSource,
    @Provided private val localisationService: LocalisationService,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getDeeplinkUriSchemeUseCase: GetDeeplinkUriSchemeUseCase,
) : GetUserMenuNavigationDataUseCase {
    /**
     * The fallback item's URI is the deeplink scheme followed by "logout". Its title is localised,
     * it is a Deeplink type and it uses the MoreMenuItem core style.
     */
    override fun execute(): Flow<List<MenuItem>> {
        return flow {
            // The cached branch runs only when cachedAppNavigation is non-null. It emits its list
            // even when that list is empty, and that emission alone is enough to stop the logout
            // fallback from appearing.
            if (appNavigationDataSource.cachedAppNavigation != null) {
                appNavigationDataSource.getHeaderUserMenu(false).items.let {
                    emit(it)
                }
            }
            // Always attempt a forced update
            val result = runCatching {
                appNavigationDataSource.getHeaderUserMenu(true).items
            }
            // Empty refreshed lists are dropped. For example, a cached [A, B] followed by a
            // refreshed [] leaves collectors holding [A, B].
            result.onSuccess {
                if (it.isNotEmpty()) {
                    emit(it)
                }
            }
            // A failure is only logged and the flow still completes normally. The logout fallback
            // then appears only if the cached branch emitted nothing.
            result.onFailure {
                logError("Failed to fetch header user menu $it")
            }
        }.onEmpty {
            // Fall back to a single logout entry when nothing was emitted
            emit(
                listOf(
                    MenuItem(
                        getDeeplinkUriSchemeUseCase.execute() + "logout",
                        localisationService.getLocalisedString("HOME_HEADER_USER_MENU_LOGOUT"),
                        MenuType.Deeplink,
                        getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.MoreMenuItem),
                        null,
                        "Logout"
                    )
                )
            )
        }
    }
}
