/*
 * Builds a football player's marker inside a ConstraintLayoutScope: a circular avatar plus an
 * optional substitution icon and label, a rating or star badge, a card icon, and rows of assist
 * and goal icons, each tied to the avatar by its own constraint helper. After every successful
 * composition it snapshots the scope's constraint container. The first snapshot fills both the
 * start and end states, and each later snapshot is passed on through the channel.
 */
package com.velmevo.sportify.ui.teamsports

import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.image.ChAsyncImage
import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChCaptionSizes
import com.velmevo.sportify.ui.R
import com.velmevo.sportify.ui.shared.model.Participant

import kotlinx.coroutines.channels.Channel

/**
 * The caller owns every state holder and the channel passed in. This function only writes to them
 * and never reads them back, apart from the null checks on start and end.
 */
@Composable
fun PlayerConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    imageSize: Dp,
    participant: Participant
) {
    contentTracker.value = Unit
    // Only a source still marked Unknown is claimed as Content, so a source that was already set
    // is left as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(scope) {
        // Clears the refs and constraints left by the previous pass, so createRefs hands out a
        // fresh set and constraints do not pile up across recompositions.
        reset()
        val (imageRef, cardRef, subLabelRef, ratingWithStarRef, assistsRef, cardRefRed, goalsRef) = createRefs()
        // Both avatar branches share one sized, circular, constrained modifier. A non-null
        // participantImage is loaded remotely, and otherwise the bundled avatar drawable is shown.
        Modifier.size(imageSize).clip(CircleShape).constrainAs(imageRef, imageConstraint()).let { imageModifier ->
            participant.participantImage?.let { image ->
                ChAsyncImage(
                    url = image,
                    modifier = imageModifier
                )
            } ?: Image(
                painter = painterResource(R.drawable.avatar),
                contentDescription = "Player Image",
                modifier = imageModifier
            )
        }
        // Player substitute icon
        if (participant.shouldShowSubstituteLabel && participant.substitutionType != null) {
            SwapInOutIcon(
                Modifier.constrainAs(cardRef, swapInOutConstraint(imageRef, imageSize)),
                participant = participant
            )

            // The label is constrained to cardRef, so it is placed relative to the swap icon
            // rather than the avatar.
            ChCaption(
                text = participant.substituteLabel ?: "",
                sizes = ChCaptionSizes.SM,
                modifier = Modifier.constrainAs(subLabelRef, substituteLabelConstraint(cardRef)),
                color = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor.toArgb().toLong()
            )
        }

        // Player rating icon with star
        if (participant.shouldShowRating || participant.shouldShowStarIcon) {
            // When only the star is enabled, text is null, so the box receives the star flag with
            // no rating.
            val text = if (participant.shouldShowRating) participant.rating.toString() else null
            RatingWithStarBox(
                modifier = Modifier.constrainAs(ratingWithStarRef, ratingConstraint(imageRef, imageSize)),
                text, participant.shouldShowStarIcon
            )
        }
        // Player Card info
        CardIcon(
            Modifier.constrainAs(cardRefRed, cardConstraint(imageRef, imageSize)),
            participant.cardColor
        )

        // Player assists
        Box(
            modifier = Modifier.constrainAs(assistsRef, assistsConstraint(imageRef, imageSize)),
            contentAlignment = Alignment.TopStart
        ){
            // Assist icons stack leftwards. Index 0 sits at x 0dp and index 2 at -16dp, so each
            // 16dp icon half-overlaps the previous one. Zero assists leave an empty box.
            repeat(participant.assists) {
                AssistIcon(
                    modifier = Modifier
                        .size(16.dp)
                        .offset(x = 0.dp - (8.dp * it), y = 2.dp),
                )
            }
        }

        // Player goals
        Box(
            modifier = Modifier.constrainAs(goalsRef, goalsConstraint(imageRef, imageSize)),
            contentAlignment = Alignment.TopStart
        ){
            // Goal icons spread rightwards instead, with index 2 at 16dp.
            repeat(participant.goals) {
                GoalIcon(
                    modifier = Modifier
                        .size(16.dp)
                        .offset(x = 8.dp * it, y = 2.dp),
                )
            }
        }

        // SideEffect runs only after the composition succeeds, so containerObject then holds the
        // constraints from this pass. Cloning it keeps later passes from changing the snapshot.
        SideEffect {
            val rawConstraintSet = RawConstraintSet(containerObject.clone())
            if (start.value == null || end.value == null) {
                start.value = rawConstraintSet
                end.value = start.value
            } else {
                // trySend does not suspend, which lets it run inside this non-suspending callback.
                channel.trySend(rawConstraintSet)
            }
        }
    }
}
