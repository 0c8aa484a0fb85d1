package be.velmevo.core.domain.usecases.ui

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import be.velmevo.chameleon.theme.gva.R as GvaR
import be.velmevo.core.R
import com.velmevo.oneapps.core.coreAppContext
import javax.inject.Inject

/**
 * The tabs of the main screen's bottom bar: home, e-paper and more. Each opens its destination of
 * the main graph through its internal deeplink.
 */
class GetBottomTabsUseCase @Inject constructor() {

    data class BottomTab(
        val title: String,
        @DrawableRes val icon: Int,
        val deeplink: String,
        @IdRes val destinationId: Int
    )

    fun execute(): List<BottomTab> = listOf(
        BottomTab(tab(R.string.bottom_tab_home), GvaR.drawable.gva_home_icon_chameleon_4, "onep://home", R.id.gridHomeFragment),
        BottomTab(tab(R.string.bottom_tab_epaper), GvaR.drawable.gva_newspaper_icon_chameleon_4, "onep://epaper", R.id.epaperFragment),
        BottomTab(tab(R.string.bottom_tab_more), GvaR.drawable.gva_menu_icon_chameleon_4, "onep://moreV2", R.id.moreFragmentV2),
    )

    private fun tab(id: Int) = coreAppContext!!.getString(id)
}
