package com.velmevo.oneapps.cueappsdk.domain.external.tracking.services

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

interface TrackingService {
    fun trackEvent(eventContext: EventContext, pageContext: PageContext?)
}

/**
 * Values of the GLiTR analytics tag the host keeps (its cookie id identifies the device).
 */
interface GlitrValuesService {
    val cookieId: String
}

fun GlitrValuesService.getCookieId(): String = cookieId
