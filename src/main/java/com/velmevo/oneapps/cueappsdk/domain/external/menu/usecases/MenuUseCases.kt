/*
 * Gives each menu of the more screen its own use case. Eight single-menu use cases share one
 * suspend signature returning a CueResult. Five of them read CueMenuRepository and three read
 * SettingsMenuRepository, each forwarding one call. The two more-menu use cases instead return
 * cold flows that load once per collection and turn a failed CueResult into a thrown error. All
 * implementations are Koin factories.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.data.settings.repositories.SettingsMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuListModel
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuSectionListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.annotation.Factory

/** One of the menus of the more screen. */
interface BaseGetMenuUseCase {
    suspend fun execute(): CueResult<MenuListModel>
}

/**
 * The sub-interfaces add no members. Their distinct types are what let each Default class below be
 * injected as one specific menu.
 */
interface GetFocusMenuUseCase : BaseGetMenuUseCase
interface GetPrimaryMenuUseCase : BaseGetMenuUseCase
interface GetSecondaryMenuUseCase : BaseGetMenuUseCase
interface GetServiceMenuUseCase : BaseGetMenuUseCase
interface GetAccountMenuUseCase : BaseGetMenuUseCase
interface GetAppMenuUseCase : BaseGetMenuUseCase
interface GetFooterMenuUseCase : BaseGetMenuUseCase
interface GetEpaperBannerMenuUseCase : BaseGetMenuUseCase

/** The more menu in sections; emits once, and fails the flow when the menu cannot be loaded. */
interface GetMenuItemsUseCase {
    fun execute(): Flow<MenuSectionListModel>
}

/** The more menu as one list; emits once, and fails the flow when the menu cannot be loaded. */
interface GetMenuItemsFlattenedUseCase {
    fun execute(): Flow<MenuListModel>
}

@Factory
class DefaultGetFocusMenuUseCase(private val menuRepository: CueMenuRepository) : GetFocusMenuUseCase {
    override suspend fun execute(): CueResult<MenuListModel> = menuRepository.getFocusMenu()
}

@Factory
class DefaultGetPrimaryMenuUseCase(private val menuRepository: CueMenuRepository) : GetPrimaryMenuUseCase {
    override suspend fun execute(): CueResult<MenuListModel> = menuRepository.getPrimaryMenu()
}

@Factory
class DefaultGetSecondaryMenuUseCase(private val menuRepository: CueMenuRepository) : GetSecondaryMenuUseCase {
    override suspend fun execute(): CueResult<MenuListModel> = menuRepository.getSecondaryMenu()
}

@Factory
class DefaultGetServiceMenuUseCase(private val menuRepository: CueMenuRepository) : GetServiceMenuUseCase {
    override suspend fun execute(): CueResult<MenuListModel> = menuRepository.getServicesMenu()
}

@Factory
class DefaultGetAccountMenuUseCase(private val menuRepository: CueMenuRepository) : GetAccountMenuUseCase {
    override suspend fun execute(): CueResult<MenuListModel> = menuRepository.getAccountMenu()
}

/**
 * The app, footer and e-paper banner menus come from SettingsMenuRepository rather than
 * CueMenuRepository.
 */
@Factory
class DefaultGetAppMenuUseCase(private val menuRepository: SettingsMenuRepository) : GetAppMenuUseCase {
    override suspend fun execute(): CueResult<MenuListModel> = menuRepository.getAppMenu()
}

@Factory
class DefaultGetFooterMenuUseCase(private val menuRepository: SettingsMenuRepository) : GetFooterMenuUseCase {
    override suspend fun execute(): CueResult<MenuListModel> = menuRepository.getFooterMenu()
}

@Factory
class DefaultGetEpaperBannerMenuUseCase(private val menuRepository: SettingsMenuRepository) : GetEpaperBannerMenuUseCase {
    override suspend fun execute(): CueResult<MenuListModel> = menuRepository.getEpaperBannerMenu()
}

@Factory
class DefaultGetMenuItemsUseCase(private val menuRepository: CueMenuRepository) : GetMenuItemsUseCase {
    /**
     * Nothing is loaded until the flow is collected, and each new collection asks the repository
     * again.
     */
    override fun execute(): Flow<MenuSectionListModel> = flow {
        val result = menuRepository.getMoreMenuSectioned()
        // A failure throws its cueError, so the flow ends with that exception and collectors must
        // catch it. If cueError is also null, checkNotNull throws IllegalStateException instead.
        emit(result.getOrNull() ?: throw checkNotNull(result.cueError))
    }
}

@Factory
class DefaultGetMenuItemsFlattenedUseCase(private val menuRepository: CueMenuRepository) : GetMenuItemsFlattenedUseCase {
    /**
     * This flow is cold like the sectioned variant and gives one emission per collection.
     */
    override fun execute(): Flow<MenuListModel> = flow {
        val result = menuRepository.getMoreMenuFlattened()
        // Failures are handled as in the sectioned menu: the cueError is thrown, or
        // IllegalStateException when there is none.
        emit(result.getOrNull() ?: throw checkNotNull(result.cueError))
    }
}
