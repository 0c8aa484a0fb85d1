package be.velmevo.core.domain.usecases.ui

import android.app.Application
import androidx.annotation.DrawableRes
import be.velmevo.core.data.models.navigation.InternalDeeplinkConstants
import be.velmevo.core.extensions.getBrandedIdentifier
import be.velmevo.core.extensions.getString
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import javax.inject.Inject

/**
 * One tab of the bottom navigation: its label, the internal deeplink it opens and its icon (0 when
 * the app has none).
 */
data class BottomTab(
    val title: String,
    val deeplink: String,
    @DrawableRes val icon: Int
)

/** Home, the e-paper when the brand has one, and More. */
class GetBottomTabsUseCase @Inject constructor(
    private val application: Application,
    private val brandInfo: BrandInfo
) {
    fun execute(): List<BottomTab> = listOfNotNull(
        tab("TAB_BAR_HOME", InternalDeeplinkConstants.GRID_DEEPLINK, "ic_tab_home"),
        if (brandInfo.hasEPaperCapabilities) {
            tab("TAB_BAR_EPAPER", InternalDeeplinkConstants.EPAPER_DEEPLINK, "ic_tab_epaper")
        } else null,
        tab("TAB_BAR_MORE", InternalDeeplinkConstants.MORE_DEEPLINK, "ic_tab_more")
    )

    private fun tab(titleKey: String, deeplink: String, iconName: String) = BottomTab(
        title = application.getString(titleKey),
        deeplink = deeplink,
        icon = application.getBrandedIdentifier(iconName, "drawable")
    )
}
