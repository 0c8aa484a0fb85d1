/*
 * Turns a puzzle game event into two tracking contexts, one for GLiTR and one for GA4, both built
 * from the page URL and the caller's puzzle parameters. execute picks a builder by event, and each
 * builder returns a fixed two-element list with the GLiTR context first and the GA4 context
 * second. A game start is tracked as a CLICK and a game completion as a VIEW. The class holds no
 * state, and Koin's @Factory gives each injection a new instance.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.models.PuzzleEvent
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.asEventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.eventParametersOf
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform

import org.koin.core.annotation.Factory

@Factory
public class DefaultGetEventContextsFromPuzzleEventsUseCase : GetEventContextsFromPuzzleEventsUseCase {

    /**
     * Because the when is used as an expression, it must cover every PuzzleEvent value, so adding
     * a value to PuzzleEvent means adding a branch here.
     */
    override fun execute(
        event: PuzzleEvent,
        pageUrl: String,
        puzzleEventParameters: Map<EventParameters, Any?>
    ): List<EventContext> = when (event) {
        PuzzleEvent.PUZZLE_GAME_STARTED -> createGameStartedEventContexts(pageUrl, puzzleEventParameters)
        PuzzleEvent.PUZZLE_GAME_COMPLETED -> createGameCompletedEventContexts(pageUrl, puzzleEventParameters)
    }

    /**
     * The GLiTR context uses fixed values for category, action and item description, with the page
     * URL as its label, and then adds the caller's puzzle parameters. The GA4 context carries only
     * the puzzle parameters, under the event name "game_started". For example, with pageUrl
     * "/puzzles/x", the GLiTR label is "/puzzles/x" and the item description is "game-started".
     */
    private fun createGameStartedEventContexts(
        pageUrl: String,
        puzzleEventParameters: Map<EventParameters, Any?> = emptyMap()
    ): List<EventContext> =
        listOf(
            EventContext(
                type = "click",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.CLICK,
                parameters = eventParametersOf(
                    EventParameters.EVENT_LABEL to pageUrl,
                    EventParameters.EVENT_CATEGORY to "game",
                    EventParameters.EVENT_ACTION to "click",
                    EventParameters.ITEM_DESCRIPTION to "game-started",
                ) + puzzleEventParameters.asEventParameters()
            ),
            EventContext(
                type = "game_started",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters = puzzleEventParameters.asEventParameters()
            )
        )

    /**
     * This mirrors the start builder, with "show" as the action, "game-completed" as the item
     * description, VIEW as the event type and "game_completed" as the GA4 event name.
     */
    private fun createGameCompletedEventContexts(
        pageUrl: String,
        puzzleEventParameters: Map<EventParameters, Any?> = emptyMap()
    ): List<EventContext> =
        listOf(
            EventContext(
                type = "show",
                platform = TrackingPlatform.GLiTR,
                eventType = EventType.VIEW,
                parameters = eventParametersOf(
                    EventParameters.EVENT_LABEL to pageUrl,
                    EventParameters.EVENT_CATEGORY to "game",
                    EventParameters.EVENT_ACTION to "show",
                    EventParameters.ITEM_DESCRIPTION to "game-completed",
                )  + puzzleEventParameters.asEventParameters()
            ),
            EventContext(
                type = "game_completed",
                platform = TrackingPlatform.GA4,
                eventType = EventType.VIEW,
                parameters = puzzleEventParameters.asEventParameters()
            )
        )
}
