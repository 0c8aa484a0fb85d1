/*
 * Bundles one grid advertisement with its callbacks for the advertisement UI.
 */
package be.velmevo.core.ui.advertisement

import be.velmevo.core.data.models.grid.GridAdvertisement
import be.velmevo.core.ui.callbacks.BaseCallbacks

/**
 * Omitted callbacks default to a fresh BaseCallbacks for each instance.
 */
data class AdvertisementItemData(
    val item: GridAdvertisement,
    val callbacks: BaseCallbacks = BaseCallbacks()
)
