/*
 * Contract that builds a GroupAdapter for a CueGroup under a given GridItemData.PageConfig. The
 * result is non-null, so every group gets some adapter and callers need no null check.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.CustomizableGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.DefaultGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData


interface GetRecirculationGroupFacadeUseCase {
    fun execute(group: CueGroup, pageConfig: GridItemData.PageConfig): GroupAdapter
}
