package be.velmevo.one.ui.features.grid

import com.velmevo.oneapps.cueappsdk.styling.SecondaryMenuStyle
import com.velmevo.oneapps.cueappsdk.styling.ServiceMenuStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation

/**
 * The "more" sheet of a section's sub navigation: whether it shows, its items and its header.
 */
data class SubLevelNavigationBottomSheetState(
    val isVisible: Boolean,
    val items: List<SubLevelNavigation.Item>,
    val headerText: String? = null,
    val headerStyle: ServiceMenuStyle? = null,
    val bottomSheetItemStyle: SecondaryMenuStyle? = null,
)
