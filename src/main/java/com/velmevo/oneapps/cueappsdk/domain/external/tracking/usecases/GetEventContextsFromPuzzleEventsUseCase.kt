/*
 * Declares how a puzzle web page event becomes event contexts. The caller passes the event, the
 * page url and the raw parameters, whose values may be of any type or null.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.models.PuzzleEvent
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform


interface GetEventContextsFromPuzzleEventsUseCase {
    fun execute( event: PuzzleEvent, pageUrl: String, puzzleEventParameters: Map<EventParameters, Any?> ): List<EventContext>
}
