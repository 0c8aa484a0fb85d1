/*
 * Creates player tracking helpers that share the services injected here and carry the page context
 * and page URL last set on the factory. The setters only store values, and create copies the
 * current ones into each new helper. A helper built before the setters run therefore keeps nulls,
 * and later setter calls do not reach helpers that already exist.
 */
package be.velmevo.core.managers

import be.velmevo.core.domain.services.tracking.GoogleAnalyticsTrackingService
import be.velmevo.core.domain.services.tracking.NMOTrackingService
import be.velmevo.core.domain.services.tracking.TrackingService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase
import javax.inject.Inject

/**
 * Builds the player tracking helpers of one screen; the screen sets its page context and URL once
 * its content is loaded, and every helper created afterwards reports with them.
 */
class AgnoPlayerTrackingHelperFactory @Inject constructor(
    private val trackingService: TrackingService,
    private val googleAnalyticsTrackingService: GoogleAnalyticsTrackingService,
    private val nmoTrackingService: NMOTrackingService,
    private val mapSecondsToStringUseCase: MapSecondsToStringUseCase,
) {
    /**
     * Null until setPageContext runs; only create reads it, and it passes the value to each
     * helper.
     */
    private var pageContext: PageContext? = null
    private var pageUrl: String? = null

    fun setPageContext(pageContext: PageContext?) {
        this.pageContext = pageContext
    }

    fun setPageUrl(pageUrl: String?) {
        this.pageUrl = pageUrl
    }

    /**
     * Each call builds a new helper, and the factory keeps no reference to it; a null content type
     * and the default null contentId are passed through unchanged.
     */
    fun create(agnoPlayContentType: AgnoPlayContentType?, contentId: String? = null): AgnoPlayerTrackingHelper =
        AgnoPlayerTrackingHelper(
            trackingService = trackingService,
            googleAnalyticsTrackingService = googleAnalyticsTrackingService,
            nmoTrackingService = nmoTrackingService,
            mapSecondsToStringUseCase = mapSecondsToStringUseCase,
            pageUrl = pageUrl,
            contentId = contentId,
            pageContext = pageContext,
            agnoPlayContentType = agnoPlayContentType,
        )
}
