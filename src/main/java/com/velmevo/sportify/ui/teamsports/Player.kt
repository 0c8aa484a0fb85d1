/*
 * Draws one player as a 40 dp circular avatar with small status badges pinned around it, followed
 * by a centred row of captain marker, shirt number, name and injury marker, and a secondary
 * caption underneath. Player lays everything out in a ConstraintLayout and hands each badge to a
 * small helper composable. Each helper reads only the fields it needs and draws nothing when its
 * value is absent. All badges are positioned relative to the avatar reference, so changing the
 * avatar size or its constraints moves every badge with it.
 */
package com.velmevo.sportify.ui.teamsports

import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.image.ChAsyncImage
import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChCaptionSizes
import com.velmevo.chameleon.components.text.ChFontWeights
import com.velmevo.sportify.ui.R
import com.velmevo.sportify.ui.common.LocalDrawable
import com.velmevo.sportify.ui.common.LogoSize
import com.velmevo.sportify.ui.shared.model.CardColor
import com.velmevo.sportify.ui.shared.model.Participant
import com.velmevo.sportify.ui.shared.model.SubstitutionType

@Composable
fun Player(
    participant: Participant,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The layout is fixed at the avatar's size, so badges placed by margins can sit partly
        // outside these bounds without making the parent grow.
        ConstraintLayout(
            modifier = Modifier.size(40.dp)
        ) {
            // Destructuring assigns the refs by position, so reordering these names silently swaps
            // which constraints each badge gets.
            val (image, substitution, substituteLabel, rating, assists, card, goals) = createRefs()
            val iconSize = 40.dp
            // The URL image and the fallback avatar share this modifier, so both get the same
            // circular clip and the same anchor position.
            val imageModifier = Modifier
                .size(iconSize)
                .clip(CircleShape)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }

            // Falls back to the local avatar when the participant has no image
            participant.participantImage?.let {
                ChAsyncImage(
                    url = it, modifier = imageModifier
                )
            } ?: Image(
                painter = painterResource(id = R.drawable.avatar),
                contentDescription = "Player Image",
                modifier = imageModifier
            )

            // The swap icon and its label appear only when the flag is set and a substitution type
            // exists. If the label is null, an empty caption is drawn.
            if (participant.shouldShowSubstituteLabel && participant.substitutionType != null) {
                SwapInOutIcon(
                    modifier = Modifier
                        .constrainAs(substitution) {
                            top.linkTo(image.top)
                            // With a 40 dp icon the margin is 30 dp, so the badge starts over the
                            // right quarter of the avatar.
                            start.linkTo(image.start, margin = iconSize * 0.75f)
                        },
                    participant = participant
                )
                // The label hangs directly under the swap icon and shares its left edge.
                ChCaption(
                    text = participant.substituteLabel ?: "",
                    modifier = Modifier.constrainAs(substituteLabel) {
                        top.linkTo(substitution.bottom)
                        start.linkTo(substitution.start)
                    },
                    sizes = ChCaptionSizes.SM,
                    color = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor.toArgb().toLong()
                )
            }

            // Rating text is passed as null when only the star is wanted, so the pill can show the
            // rating, the star, or both.
            if (participant.shouldShowRating || participant.shouldShowStarIcon) {
                RatingWithStarBox(
                    modifier = Modifier.constrainAs(rating) {
                        bottom.linkTo(image.bottom)
                        start.linkTo(image.start, margin = iconSize * 0.75f)
                    },
                    rating = if (participant.shouldShowRating) participant.rating.toString() else null,
                    showStar = participant.shouldShowStarIcon
                )
            }

            // This is always composed. CardIcon draws nothing for a null color, which leaves the
            // card ref without content.
            CardIcon(
                modifier = Modifier.constrainAs(card) {
                    top.linkTo(image.top)
                    // The end edge sits 30 dp inside the avatar's end, at x = 10 dp, so the card
                    // badge overhangs the avatar's left side near the top.
                    end.linkTo(image.end, margin = iconSize * 0.75f)
                },
                color = participant.cardColor
            )

            // Assists use the same 10 dp end anchor as the card but align to the avatar's bottom,
            // so they mark the lower-left corner.
            Box(
                modifier = Modifier.constrainAs(assists) {
                    bottom.linkTo(image.bottom)
                    end.linkTo(image.end, margin = iconSize * 0.75f)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // The offsets are 0, -8 and -16 dp for indices 0, 1 and 2, so each 16 dp icon
                // covers half of the previous one and the stack grows leftward. An offset does not
                // change measured size, and zero assists leave the Box empty.
                repeat(participant.assists) { index ->
                    AssistIcon(
                        modifier = Modifier
                            .size(16.dp)
                            .offset(x = (-8 * index).dp, y = 2.dp) // Stacked with offset
                    )
                }
            }

            Box(
                modifier = Modifier.constrainAs(goals) {
                    // Goals start just below the avatar at the 30 dp start margin. Their offsets
                    // of 0, 8 and 16 dp stack them rightward, the mirror of the assists.
                    top.linkTo(image.bottom)
                    start.linkTo(image.start, margin = iconSize * 0.75f)
                },
                contentAlignment = Alignment.TopStart
            ) {
                repeat(participant.goals) { index ->
                    GoalIcon(
                        modifier = Modifier
                            .size(16.dp)
                            .offset(x = (8 * index).dp, y = 2.dp) // Stacked with offset
                    )
                }
            }

        }

        // The info row sits below the fixed 40 dp avatar box, centred by the outer column.
        PlayerInfoRow(
            participant = participant,
            modifier = Modifier.wrapContentWidth()
        )
    }
}

@Composable
internal fun CardIcon(
    modifier: Modifier,
    color: CardColor?
) {
    if (color != null) {
        // After the null check the color is smart-cast, so this when covers all three values with
        // no else branch.
        val iconRes = when (color) {
            CardColor.RED -> R.drawable.ic_red
            CardColor.YELLOW -> R.drawable.ic_yellow
            CardColor.YELLOW_RED -> R.drawable.ic_yellow_red
        }
        LocalDrawable(
            drawableRes = iconRes,
            logoSize = LogoSize.ExtraSmall,
            modifier = modifier
        )
    }
}

@Composable
internal fun GoalIcon(modifier: Modifier) {
    LocalDrawable(drawableRes = R.drawable.ic_goal, logoSize = LogoSize.Small, modifier = modifier)
}

@Composable
internal fun AssistIcon(modifier: Modifier) {
    LocalDrawable(
        drawableRes = R.drawable.ic_assist,
        logoSize = LogoSize.Small,
        modifier = modifier
    )
}

@Composable
internal fun SwapInOutIcon(
    modifier: Modifier,
    participant: Participant
) {
    // The else branch catches null and any other substitution type and yields no resource, so
    // nothing is drawn.
    val iconRes = when (participant.substitutionType) {
        SubstitutionType.IN -> R.drawable.ic_swapin
        SubstitutionType.OUT -> R.drawable.ic_swapout
        else -> null
    }

    iconRes?.let {
        LocalDrawable(
            drawableRes = it,
            logoSize = LogoSize.Small,
            modifier = modifier.wrapContentSize()
        )
    }
}

@Composable
internal fun RatingWithStarBox(
    modifier: Modifier,
    rating: String?,
    showStar: Boolean
) {
    // The 50 in RoundedCornerShape is a percentage, which rounds the ends into a pill. The
    // background comes before the padding, so the 4 dp side padding lies inside the gray area.
    Box(
        modifier = modifier
            .background(Color.Gray, RoundedCornerShape(50))
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null or empty rating is skipped, so a star-only call gives a pill holding just the
            // star.
            if (!rating.isNullOrEmpty()) {
                Text(
                    text = rating,
                    color = Color.White,
                    fontSize = 12.sp
                )
            }
                if (showStar) {
                    LocalDrawable(
                        drawableRes = R.drawable.ic_star,
                        logoSize = LogoSize.Small,
                        modifier = Modifier.size(12.dp)
                    )
                }
        }
    }
}

/**
 * Lays out a main line of optional captain icon, optional number, name and optional injury icon,
 * then a secondary caption centred beneath it.
 */
@Composable
private fun PlayerInfoRow(
    participant: Participant,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Top,
        ) {
            if (participant.isCaptain) {
                LocalDrawable(drawableRes = R.drawable.ic_captain, logoSize = LogoSize.Small, modifier = Modifier.size(12.dp))
            }
            // A null number leaves no caption and no gap in the row.
            participant.number?.let { number ->
                ChCaption(
                    text = number.toString(),
                    modifier = Modifier.wrapContentWidth(),
                    weights = ChFontWeights.STRONG,
                    sizes = ChCaptionSizes.SM,
                    color = TC.colors.semanticForegroundBaseAdaptiveSoftFill.composeColor.toArgb().toLong()
                )
            }
            // The name is held to one line and truncated with an ellipsis.
            ChCaption(
                text = participant.label,
                modifier = Modifier.wrapContentWidth(),
                weights = ChFontWeights.STRONG,
                sizes = ChCaptionSizes.SM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Other items in the row align to the top, but this icon is centred vertically on its
            // own through the Row scope's align.
            if (participant.isInjured) {
                LocalDrawable(
                    drawableRes = R.drawable.ic_injury,
                    logoSize = LogoSize.Small,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(12.dp)
                )
            }
        }

        // A null subLabel becomes an empty caption, so a second line is still composed under the
        // row.
        ChCaption(
            text = participant.subLabel ?: "",
            modifier = Modifier.wrapContentWidth(),
            sizes = ChCaptionSizes.SM,
            color = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor.toArgb().toLong()
        )
    }
}
