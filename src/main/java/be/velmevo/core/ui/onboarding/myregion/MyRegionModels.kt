/*
 * What the region picker and the region search show: one option per region, with the style it is
 * drawn with and what a tap on it does, and the search screen's loading state.
 */
package be.velmevo.core.ui.onboarding.myregion

import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData

class MyRegionOptionModel(
    val data: GridData.MySectionItem,
    val style: LabelViewStyle?,
    val onClick: () -> Unit,
)

class MyRegionSearchOptionModel(
    val option: GridData.MySectionItem,
    val style: LabelViewStyle?,
    val onSelectRegion: () -> Unit,
    val resetSelectedRegion: () -> Unit,
)

sealed class MyRegionState {
    data object Loading : MyRegionState()
    class Error : MyRegionState()
    class Success(val options: List<MyRegionSearchOptionModel>) : MyRegionState()
}
