/*
 * Declares how a tracked Event becomes the event contexts to send. The caller passes extra
 * parameters separately for the GLiTR and GA4 platforms. It gets back a list of contexts rather
 * than a single one.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.models.Event
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform


interface CreateEventContextUseCase {
    fun execute( event: Event, glitrAdditionalParameters: Map<EventParameters, String>, ga4AdditionalParameters: Map<EventParameters, String> ): List<EventContext>
}
