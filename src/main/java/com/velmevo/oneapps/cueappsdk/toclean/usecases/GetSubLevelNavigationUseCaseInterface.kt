/*
 * Contract for looking up a page's SubLevelNavigation by page id, as a suspending call that may
 * yield nothing.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.models.navigation.CueMenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.menu.usecases.FindMenuItemSubcategoriesUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.SecondaryMenuStyle
import com.velmevo.oneapps.cueappsdk.styling.ServiceMenuStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationBehaviour
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation


interface GetSubLevelNavigationUseCase {
    /**
     * Being suspend, this can only run inside a coroutine or another suspend function. Callers get
     * a SubLevelNavigation or null and must handle both, and this signature enforces no format on
     * the id string.
     */
    suspend fun execute(pageId: String): SubLevelNavigation?
}
