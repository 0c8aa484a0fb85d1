package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import java.net.URLEncoder

/**
 * Builds the URLs of embedded third-party content (maps) that article blocks load in a web view.
 * The dependencies are optional: without them the defaults below are used.
 */
class EmbedService(
    private val appInfo: AppInfo? = null,
    private val consentService: ConsentService? = null,
    private val getBrandInfoUseCase: GetBrandInfoUseCase? = null,
) {
    /**
     * The Google Maps embed URL for a point; with no API key, the keyless "output=embed" form.
     */
    fun mapEmbedUrl(latitude: Double, longitude: Double, zoom: Int, mapTypeId: String, apiKey: String?): String {
        val center = "$latitude,$longitude"
        val mapType = if (mapTypeId == "satellite" || mapTypeId == "hybrid") "satellite" else "roadmap"
        return if (apiKey.isNullOrBlank()) {
            "https://maps.google.com/maps?q=${URLEncoder.encode(center, "UTF-8")}&z=$zoom&t=${if (mapType == "satellite") "k" else "m"}&output=embed"
        } else {
            "https://www.google.com/maps/embed/v1/view?key=$apiKey&center=$center&zoom=$zoom&maptype=$mapType"
        }
    }
}
