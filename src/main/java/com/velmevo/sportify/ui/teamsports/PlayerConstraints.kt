/*
 * Builds ConstraintLayout constraint blocks that place a player's badges around the image
 * reference, each offset by three quarters of the image size. The image reference must exist
 * before these are called, and the substitute label needs the swap badge's reference.
 */
package com.velmevo.sportify.ui.teamsports

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// The badge constraints of PlayerConstraintContent, the same links Player sets inline.

internal fun imageConstraint(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/**
 * With size 40.dp the margin is 30.dp, so the swap badge's start sits 30.dp right of the image's
 * start, level with the image's top.
 */
internal fun ConstraintLayoutScope.swapInOutConstraint(image: ConstrainedLayoutReference, size: Dp): ConstrainScope.() -> Unit = {
    top.linkTo(image.top)
    start.linkTo(image.start, margin = size * 0.75f)
}

internal fun ConstraintLayoutScope.substituteLabelConstraint(swap: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(swap.bottom)
    start.linkTo(swap.start)
}

internal fun ConstraintLayoutScope.ratingConstraint(image: ConstrainedLayoutReference, size: Dp): ConstrainScope.() -> Unit = {
    bottom.linkTo(image.bottom)
    start.linkTo(image.start, margin = size * 0.75f)
}

/**
 * The end links mirror the start ones: with the same 40.dp size, card and assists end 30.dp inside
 * the image's end.
 */
internal fun ConstraintLayoutScope.cardConstraint(image: ConstrainedLayoutReference, size: Dp): ConstrainScope.() -> Unit = {
    top.linkTo(image.top)
    end.linkTo(image.end, margin = size * 0.75f)
}

internal fun ConstraintLayoutScope.assistsConstraint(image: ConstrainedLayoutReference, size: Dp): ConstrainScope.() -> Unit = {
    bottom.linkTo(image.bottom)
    end.linkTo(image.end, margin = size * 0.75f)
}

/**
 * Goals go below the image, since their top links to the image's bottom.
 */
internal fun ConstraintLayoutScope.goalsConstraint(image: ConstrainedLayoutReference, size: Dp): ConstrainScope.() -> Unit = {
    top.linkTo(image.bottom)
    start.linkTo(image.start, margin = size * 0.75f)
}
