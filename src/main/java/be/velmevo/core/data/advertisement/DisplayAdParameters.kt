package be.velmevo.core.data.advertisement

import be.velmevo.core.ui.advertisement.AdContainer
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData

/**
 * An ad slot on screen: what to show and the frame to show it in. `listIndex` is the slot's row in
 * the list, `lastRefreshIndex` the row the list was at when ads were last refreshed.
 */
data class DisplayAdParameters(
    val adData: AdData,
    val adContainer: AdContainer,
    val isDarkMode: Boolean,
    val listIndex: Int?,
    val lastRefreshIndex: Int?,
)
