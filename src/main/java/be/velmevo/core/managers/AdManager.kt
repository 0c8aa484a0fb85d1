package be.velmevo.core.managers

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import be.velmevo.core.data.advertisement.DisplayAdParameters
import be.velmevo.core.data.models.grid.GridAdvertisement
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.usecases.advertising.GetAdvertisementCorrelatorUseCase
import be.velmevo.core.domain.usecases.advertising.NativeAdDividerOptions
import be.velmevo.core.ui.advertisement.AdContainer
import be.velmevo.kaching.advertisement.CustomParameterValue
import be.velmevo.kaching.advertisement.KachingAdLoader
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData

/**
 * The ad slots of one screen. loadAds asks the ad SDK for every slot of the page, all with the
 * page's correlator, Piano page id and parameters; displayAd shows a slot's ad in the frame the
 * list gives it, or hides the frame when the slot got no ad.
 */
class AdManager(
    private val remoteConfigRepository: RemoteConfigRepository,
    private val darkModeRepository: DarkModeRepository,
    getAdvertisementCorrelatorUseCase: GetAdvertisementCorrelatorUseCase,
) {
    private val correlator = getAdvertisementCorrelatorUseCase.execute()

    /** Whether the SDK filled each requested slot, by ad id. */
    private val filledSlots = mutableMapOf<String, Boolean>()
    private val containers = mutableMapOf<String, AdContainer>()
    private val dividerOptions = mutableMapOf<String, NativeAdDividerOptions>()
    private var contentUrl: String? = null
    private var pageId: String? = null
    private var customParameters: Map<String, CustomParameterValue> = emptyMap()

    fun loadAds(
        cells: List<GridCellNew>,
        id: String?,
        contentUrl: String?,
        customParameters: Map<String, CustomParameterValue>,
    ) {
        pageId = id
        loadAds(cells.mapNotNull { (it as? GridAdvertisement)?.adData }, null, contentUrl, customParameters)
    }

    fun loadAds(
        adDataList: List<AdData>,
        displayAdParameters: DisplayAdParameters?,
        url: String?,
        kachingParameters: Map<String, CustomParameterValue>,
    ) {
        contentUrl = url
        customParameters = kachingParameters
        adDataList.forEach { request(it) }
        displayAdParameters?.let { displayAd(it) }
    }

    fun displayAd(displayAdParameters: DisplayAdParameters) {
        val adData = displayAdParameters.adData
        val container = displayAdParameters.adContainer
        containers[adData.id] = container
        dividerOptions[adData.id]?.let { container.setNativeAdDividerOptions(it) }
        val filled = filledSlots[adData.id] ?: request(adData)
        container.visibility = if (filled) View.VISIBLE else View.GONE
    }

    fun setNativeAdDividerOptions(adId: String, options: NativeAdDividerOptions) {
        dividerOptions[adId] = options
        containers[adId]?.setNativeAdDividerOptions(options)
    }

    /**
     * The slot's ad unit, format and placement, for the "why this ad" information.
     */
    fun showAdInfo(adData: AdData, context: Context) {
        AlertDialog.Builder(context)
            .setTitle(adData.adUnit)
            .setMessage("format: ${adData.format}\nplacement: ${adData.placementGroup}\nposition: ${adData.index}")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Slots are asked for once per page view, all with the page's correlator, so scrolling
     * refreshes nothing.
     */
    fun onScroll() = Unit

    fun setLastVisibleItemIndex(index: Int) = Unit

    fun clear() {
        containers.values.forEach { it.removeAllViews() }
        containers.clear()
        filledSlots.clear()
        dividerOptions.clear()
    }

    private fun request(adData: AdData): Boolean {
        val filled = KachingAdLoader.requestAd(
            KachingAdLoader.AdRequest(
                adUnit = adData.adUnit,
                format = adData.format,
                placementGroup = adData.placementGroup,
                contentUrl = contentUrl,
                correlator = correlator,
                pageId = pageId,
                customParameters = customParameters,
            )
        )
        filledSlots[adData.id] = filled
        return filled
    }
}
