/*
 * Supplies a float animation spec for boolean visibility transitions of race participants.
 */
package com.velmevo.sportify.ui.teamsports.live

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal object DummyParticipantAnimation {
    /**
     * Every segment, whether entering or exiting, gets the same 300 ms tween.
     */
    @Composable
    operator fun invoke(transition: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> = tween<Float>(
        durationMillis = 300
    )
}
