/*
 * Returns the component items for a grid data-source type by passing the type straight to the
 * repository. Nothing is filtered, cached or changed on the way.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.cueappcomponents.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.models.CueAppComponentsGridDataSourceType
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.repositories.CueAppComponentsRepository
import org.koin.core.annotation.Factory

/**
 * Registered as a Koin factory, so each injection gets a new instance.
 */
@Factory
class DefaultGetCueAppComponentItemsUseCase(
    private val cueAppComponentsRepository: CueAppComponentsRepository
) : GetCueAppComponentItemsUseCase {

    override fun execute(type: CueAppComponentsGridDataSourceType): List<ComponentItem> {
        return cueAppComponentsRepository.getItems(type)
    }
}
