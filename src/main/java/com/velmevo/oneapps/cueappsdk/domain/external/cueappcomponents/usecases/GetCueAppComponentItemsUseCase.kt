/*
 * Contract for fetching the component items that belong to one grid data-source type.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.cueappcomponents.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.models.CueAppComponentsGridDataSourceType

interface GetCueAppComponentItemsUseCase {

    fun execute(type: CueAppComponentsGridDataSourceType): List<ComponentItem>
}
