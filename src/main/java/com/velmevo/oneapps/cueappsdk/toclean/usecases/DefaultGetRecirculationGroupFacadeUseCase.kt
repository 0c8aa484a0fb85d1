/*
 * Picks the adapter for a recirculation group by its group type. Sponsored asides get the default
 * facade with advertising position "SponsoredContent" and no advertising zone. Customizable
 * storyblocks get the customizable facade, and every other type gets the default facade with the
 * config unchanged.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.CustomizableGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.DefaultGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData

import org.koin.core.annotation.Factory

@Factory
class DefaultGetRecirculationGroupFacadeUseCase : GetRecirculationGroupFacadeUseCase {
    override fun execute(group: CueGroup, pageConfig: GridItemData.PageConfig): GroupAdapter {
        val facade = when (group.groupType) {
            GroupAdapter.GroupType.SponsoredAside -> {
                // copy leaves the caller's pageConfig untouched, so the sponsored override applies
                // only to this adapter.
                DefaultGroupFacade(
                    group = group,
                    config = pageConfig.copy(advertisingPosition = "SponsoredContent", advertisingZone = null),
                )
            }

            GroupAdapter.GroupType.CustomizableStoryblock -> {
                CustomizableGroupFacade(
                    group = group,
                    config = pageConfig,
                )
            }

            else -> {
                DefaultGroupFacade(
                    group = group,
                    config = pageConfig,
                )
            }
        }

        return facade
    }
}
