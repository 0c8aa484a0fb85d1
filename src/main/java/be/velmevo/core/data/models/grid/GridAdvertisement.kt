/*
 * An ad slot in a grid: the ad data, which may be missing, its style, and flags for showing an
 * advertisement label and for the ad info feature.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.core.factories.StyleObject

data class GridAdvertisement(
    val style: StyleObject?,
    val adData: AdData?,
    val showAdvertisementLabel: Boolean,
    val isAdInfoFeatureFlagEnabled: Boolean,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = TYPE_GRID_ADVERTISEMENT
}
