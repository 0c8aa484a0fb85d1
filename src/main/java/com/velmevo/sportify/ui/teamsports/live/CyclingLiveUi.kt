/*
 * Renders a cycling race's live header: a title row with stage name, venue and status, an optional
 * distance progress bar with overlapping group badges, and an expandable list of race groups.
 * CyclingLiveUi owns the shared state: the set of expanded group orders and a flag that gates
 * animateContentSize. It passes that state down to Groups and Group through click and
 * animation-end callbacks. When scrollState is true the header collapses to one centred line, and
 * the progress bar, groups and Scheduled line are hidden through AnimatedVisibility with the
 * shared expandAnim and collapseAnim. ProgressBar passes the capped progress fraction to
 * Indicators, which measures its badge row and slides it so its right edge follows the progress
 * point.
 */
package com.velmevo.sportify.ui.teamsports.live

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.image.ChIcon
import com.velmevo.sportify.ui.R
import com.velmevo.sportify.ui.local.localTranslations
import com.velmevo.sportify.ui.shared.model.RaceLiveGroupInfo
import com.velmevo.sportify.ui.shared.model.RaceLiveParticipantInfo
import com.velmevo.sportify.ui.shared.model.RacingLive
import com.velmevo.sportify.ui.shared.model.StageType
import com.velmevo.sportify.ui.tooling.shapedClippedBackground
import com.velmevo.sportify.ui.tooling.zeroCornerShapeShape

/**
 * Public entry point. scrollState true selects the compact single-line header, and showProgress
 * lets the caller suppress the progress bar even when the stage data would allow it.
 */
@Composable
fun CyclingLiveUi(
    scrollState: Boolean,
    racingLive: RacingLive,
    showProgress: Boolean,
    modifier: Modifier = Modifier,
) {
    // Orders of the groups whose rider lists are open. Because it is a set, toggling the same
    // order twice restores the previous state: {1}, then a click on 2 gives {1, 2}, then a click
    // on 1 gives {2}.
    var groupExpandState: Set<Int> by remember {
        mutableStateOf(emptySet())
    }
    // Gates animateContentSize on the whole header. A group click clears it, so while a group
    // expands or collapses the column resizes without the spring; onAnimationEnd sets it again
    // once that animation has settled.
    var animateOnScrollStateChanged by remember {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier
            .wrapContentHeight()
            .shapedClippedBackground(
                LiveScoreDefaults.containerColor,
                shape = zeroCornerShapeShape
            )
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .let {
                // While the flag is true, every size change of the header, such as the switch
                // between the compact and full layouts, is animated with a low-bouncy,
                // medium-stiffness spring; otherwise the modifier passes through unchanged.
                if (animateOnScrollStateChanged) {
                    it.animateContentSize(spring(Spring.DampingRatioLowBouncy, Spring.StiffnessMedium))
                } else {
                    it
                }
            },
    ) {
        Info(scrollState, racingLive)

        // A zero, negative or missing stage distance becomes null, which hides the bar and also
        // means ProgressBar never divides by a zero or negative total.
        val totalDistance = racingLive.stage.distance?.value?.takeIf { it > 0f }
        // The bar needs three things at once: a positive distance, the stage-level
        // shouldShowProgress flag and the caller's showProgress.
        if (totalDistance != null && racingLive.stageLive.shouldShowProgress && showProgress) {
            AnimatedVisibility(
                !scrollState,
                enter = expandAnim,
                exit = collapseAnim,
            ) {
                // A missing driven distance counts as 0 and draws an empty bar rather than hiding
                // it; a missing interval list simply leaves out the distance labels.
                val distanceDriven = racingLive.stageLive.distanceDriven?.value ?: 0f
                val intervals = racingLive.stage.intervals ?: emptyList()
                // One short badge per group. The peloton gets the first character of its
                // translation; any other group gets the first character of the group translation
                // followed by its order, so order 3 yields that character plus "3".
                val indicators = racingLive.stageLive.groups.map {
                    if (it.isPeloton) {
                        localTranslations.current.peloton.first().toString()
                    } else {
                        localTranslations.current.group.first().toString() + it.order
                    }
                }
                // Badges are passed reversed, so the last group in stageLive.groups is laid out
                // first in the Indicators row.
                ProgressBar(
                    totalDistance,
                    distanceDriven,
                    intervals,
                    indicators.reversed(),
                )
            }
        }

        (racingLive.stageLive.groups.takeIf { it.isNotEmpty() })?.let {
            // Groups appear only when at least one exists and, inside, only when the list holds
            // more than the peloton; the whole block also hides while scrolled.
            AnimatedVisibility(
                !scrollState,
                enter = expandAnim,
                exit = collapseAnim,
            ) {
                if (!racingLive.stageLive.hasOnlyPeloton) {
                    Groups(
                        expanded = groupExpandState,
                        groups = racingLive.stageLive.groups,
                        onGroupClick = remember {
                            { groupOrder ->
                                animateOnScrollStateChanged = false
                                // Toggles membership of the clicked order. The remembered lambda
                                // has no keys yet stays correct, because it reads and writes
                                // through the state delegate instead of holding a captured value.
                                groupExpandState = if (groupExpandState.contains(groupOrder)) {
                                    groupExpandState - groupOrder
                                } else {
                                    groupExpandState + groupOrder
                                }
                            }
                        },
                        onAnimationEnd = remember {
                            {
                                // ParticipantsColumn calls this whenever its transition is
                                // settled, including on first composition. So the header's size
                                // animation is on from the start and is re-enabled after each
                                // group toggle.
                                animateOnScrollStateChanged = true
                            }
                        },
                    )
                }
            }
        }

        // Bottom spacing exists only in the full layout; the compact header ends flush with its
        // last row.
        if (!scrollState) {
            Spacer(Modifier.size(8.dp))
        }
    }
}

/**
 * Top row of the header. In the compact layout the name, venue, a dash and the status sit centred
 * on one line. In the full layout the text column takes the free width, the status is pushed to
 * the end, and a Scheduled line appears under the name.
 */
@Composable
private fun Info(
    scrollState: Boolean,
    racingLive: RacingLive,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Width of the whole header row, taken from the constraints and used below to cap the
        // status text at half of it.
        val maxWidth = maxWidth
        val arrangement = if (scrollState) Arrangement.Center else Arrangement.SpaceBetween
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = arrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In the full layout the column fills all the width that the trophy and status leave.
            // In the compact layout, weight 2 without fill lets it shrink to its content, so the
            // centred arrangement keeps it next to the status.
            Column(
                modifier = if (!scrollState) {
                    Modifier
                        .padding(top = 4.dp)
                        .weight(1f)
                } else {
                    Modifier
                        .padding(vertical = 8.dp)
                        .weight(2f, false)
                },
            ) {
                Row(
                    modifier = if (scrollState) {
                        Modifier.wrapContentWidth()
                    } else {
                        Modifier.fillMaxWidth()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = racingLive.info.name,
                        modifier = Modifier
                            .wrapContentWidth(),
                        color = TC.colors.topBar.foregroundDefaultFill.composeColor,
                        style = TC.typography.semantic.captionDefaultLgStrongTypography.textStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Rest days add a dimmed rest-day label after the name; they also suppress the
                    // Scheduled line further down.
                    if (racingLive.stage.type == StageType.RestDay) {
                        Text(
                            text = localTranslations.current.restDay,
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .then(
                                    if (scrollState) {
                                        Modifier.wrapContentWidth()
                                    } else {
                                        Modifier
                                            .weight(1f)
                                            .fillMaxWidth()
                                    },
                                ),
                            color = TC.colors.topBar.foregroundDefaultFill.composeColor.copy(alpha = 0.75f),
                            style = TC.typography.semantic.captionDefaultLgDefaultTypography.textStyle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // A null venue renders as empty text but keeps its 4 dp padding. In the full
                    // layout this text and the rest-day label share the remaining width by weight
                    // and are ellipsized.
                    Text(
                        text = racingLive.stage.venue ?: "",
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .then(
                                if (scrollState) {
                                    Modifier.wrapContentWidth()
                                } else {
                                    Modifier
                                        .weight(1f)
                                        .fillMaxWidth()
                                },
                            ),
                        color = TC.colors.topBar.foregroundDefaultFill.composeColor.copy(alpha = 0.75f),
                        style = TC.typography.semantic.captionDefaultLgDefaultTypography.textStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The dash separates the venue from the status only in the compact single-line
                    // layout.
                    if (scrollState) {
                        Text(
                            text = "-",
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(end = 4.dp)
                                .align(Alignment.CenterVertically),
                            color = TC.colors.topBar.foregroundDefaultFill.composeColor.copy(alpha = 0.75f),
                            style = TC.typography.semantic.captionDefaultLgDefaultTypography.textStyle,
                        )
                    }
                }
                if (racingLive.stage.type != StageType.RestDay) {
                    AnimatedVisibility(
                        visible = !scrollState,
                        enter = expandAnim,
                        exit = collapseAnim,
                    ) {
                        // Shows the stage type's name, or nothing for a null type, followed by the
                        // venue with a bullet prefix when a venue exists.
                        Scheduled(
                            title = racingLive.stage.type?.name.orEmpty(),
                            subtitle = racingLive.stage.venue?.let { "• $it" }.orEmpty(),
                        )
                    }
                }
            }
            // The trophy and its 8 dp gap are added before the status only when the stage-live
            // flag asks for them.
            if (racingLive.stageLive.shouldShowTrophy) {
                ChIcon(
                    icon = R.drawable.ic_trophy,
                    modifier = Modifier.size(20.dp),
                    tint = TC.colors.topBar.foregroundDefaultFill.composeColor,
                )
                Spacer(Modifier.width(8.dp))
            }
            // The status is capped at half the header width and ellipsized, so a long status
            // cannot squeeze out the name column. Its typography switches between the compact and
            // full layouts.
            Text(
                text = racingLive.stageLive.status,
                modifier = Modifier
                    .widthIn(max = maxWidth / 2)
                    .align(Alignment.CenterVertically),
                color = TC.colors.topBar.foregroundDefaultFill.composeColor,
                style = if (scrollState) {
                    TC.typography.semantic.captionDefaultLgStrongTypography.textStyle
                } else {
                    TC.typography.semantic.paragraphDefaultSmStrongTypography.textStyle
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Public two-part caption: the title in full colour, then the subtitle at 75% alpha after a 4 dp
 * gap, both in the small caption style.
 */
@Composable
fun Scheduled(
    title: String,
    subtitle: String,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = title,
            color = TC.colors.topBar.foregroundDefaultFill.composeColor,
            style = TC.typography.semantic.captionDefaultSmDefaultTypography.textStyle,
        )
        Text(
            text = subtitle,
            modifier = Modifier.padding(start = 4.dp),
            color = TC.colors.topBar.foregroundDefaultFill.composeColor.copy(alpha = 0.75f),
            style = TC.typography.semantic.captionDefaultSmDefaultTypography.textStyle,
        )
    }
}

/**
 * Draws the distance bar: the badge row on top, a track with a gradient fill that grows to the
 * driven fraction, and the interval labels underneath.
 */
@Composable
private fun ProgressBar(
    totalDistance: Float,
    drivenDistance: Float,
    intervals: List<Int>,
    indicators: List<String>,
) {
    // Fraction of the stage already ridden, capped at 1 so overshooting data fills the bar
    // exactly: 45 of 180 gives 0.25, and 200 of 180 gives 1. totalDistance is positive because the
    // caller filtered it.
    val progress = (drivenDistance / totalDistance).coerceAtMost(1f)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
    ) {
        // Indicators receives the raw target fraction, not the animated one, and animates its own
        // offset with the same duration and easing.
        Indicators(progress, indicators)
        val color = TC.colors.topBar.foregroundDefaultFill.composeColor
        val tinted = color.copy(alpha = 0.5f)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .drawBehind {
                    // Track: a 2 dp half-alpha line along the top edge and a 1 dp full-colour line
                    // along the bottom edge, both spanning the full width.
                    drawLine(tinted, Offset(0f, 0f), Offset(size.width, 0f), strokeWidth = 2.dp.toPx())
                    drawLine(color, Offset(0f, size.height), Offset(size.width, size.height), strokeWidth = 1.dp.toPx())
                },
        ) {
            // Eases the fill width toward each new progress value over 500 ms instead of jumping.
            val distanceProgress by animateFloatAsState(
                targetValue = progress,
                label = PROGRESS_ANIM_LABEL,
                animationSpec = tween(
                    durationMillis = PROGRESS_ANIM_DURATION,
                    easing = LinearOutSlowInEasing,
                ),
            )
            // Filled part: 16 dp tall and as wide as the animated fraction, with a gradient from
            // the half-alpha colour to transparent. Its full-colour 2 dp top line is drawn over
            // the track's tinted top line.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth(distanceProgress)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                tinted,
                                color.copy(alpha = 0f),
                            ),
                        ),
                    )
                    .drawBehind {
                        drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), strokeWidth = 2.dp.toPx())
                    },
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Interval values are spread with SpaceBetween, so each label's position follows its
            // index in the list, not its numeric value; an empty list draws an empty row.
            intervals.forEach {
                Interval(it)
            }
        }
    }
}

/**
 * Start and finish flag icons at both ends, plus an overlapping row of group badges whose right
 * edge is slid to the progress point.
 */
@Composable
private fun Indicators(
    progress: Float,
    indicators: List<String>,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
    ) {
        // Each badge is shifted right by 9 dp for every place before the last, so the badges
        // overlap, and the whole box is pulled left by lastIndex times 9 dp. With three badges,
        // the box moves 18 dp left and the badges are offset 18, 9 and 0 dp.
        val indicatorLabelPadding = 9
        val indicatorsRowTotalOffsetX = ((indicators.lastIndex) * indicatorLabelPadding).dp
        Row(
            modifier = Modifier
                .wrapContentSize()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            ChIcon(
                icon = R.drawable.ic_flag_start,
                modifier = Modifier.size(16.dp),
                tint = TC.colors.topBar.foregroundDefaultFill.composeColor,
                contentDescription = "Start",
            )
            ChIcon(
                icon = R.drawable.ic_flag_end,
                modifier = Modifier.size(16.dp),
                tint = TC.colors.topBar.foregroundDefaultFill.composeColor,
                contentDescription = "Finish",
            )
        }

        // hide indicators before measure
        val rowWidth = remember { mutableIntStateOf(0) }
        // Badges stay invisible while rowWidth is still 0, that is, before the first
        // onGloballyPositioned report. They fade in with the default tween once a width is known.
        val indicatorsRowAlphaAnim by animateFloatAsState(
            targetValue = if (rowWidth.intValue == 0) 0f else 1f,
            animationSpec = tween(),
        )

        // True until the first offset animation finishes; until then the row jumps straight to
        // each caret target instead of animating.
        var isIdle by remember {
            mutableStateOf(true)
        }

        // Offsetting this box to the left does not change its constraints, so maxWidth inside is
        // still the full width of the parent.
        BoxWithConstraints(
            modifier = Modifier
                .offset(x = -indicatorsRowTotalOffsetX)
                .alpha(indicatorsRowAlphaAnim)
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            val density = LocalDensity.current

            // max start position
            val startOffsetLimit = with(density) {
                (indicatorsRowTotalOffsetX.toPx()).toInt()
            }

            // position at the current progress
            val progressOffset = with(density) {
                ((maxWidth * progress).toPx()).toInt()
            }

            // desired position
            val caretPosition =
                (progressOffset + startOffsetLimit).let {
                    // The row start is placed so its right edge lands at progressOffset plus the
                    // shift, which cancels the box's left offset. If that would put the start
                    // below 0, the row is pinned at 0. At density 1 with width 300, progress 0.5,
                    // three badges and a 60 px row: 150 + 18 - 60 = 108, so the right edge sits at
                    // 150 px on screen.
                    if (it > rowWidth.intValue) {
                        (it - rowWidth.intValue)
                    } else {
                        0
                    }
                }

            // Animates the row's x offset with the same 500 ms easing as the fill. Its finish
            // listener clears isIdle, which switches the offset from the raw target to this
            // animated value.
            val indicatorsRowOffsetXAnim by animateIntAsState(
                targetValue = caretPosition,
                animationSpec = tween(
                    durationMillis = PROGRESS_ANIM_DURATION,
                    easing = LinearOutSlowInEasing,
                ),
                label = PROGRESS_ANIM_LABEL,
                finishedListener = remember {
                    {
                        isIdle = false
                    }
                },
            )
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .offset {
                        // The lambda form of offset is read during placement, so changing
                        // animation values re-place the row without recomposing it. A caret of 0
                        // always places the row at zero.
                        if (caretPosition > 0) {
                            // follows the target directly until the first offset animation has finished
                            IntOffset(
                                if (!isIdle) {
                                    indicatorsRowOffsetXAnim
                                } else {
                                    caretPosition
                                },
                                0,
                            )
                        } else {
                            IntOffset.Zero
                        }
                    }
                    .onGloballyPositioned {
                        // Reports the measured row width in pixels. The first non-zero value makes
                        // the badges visible and feeds back into caretPosition on the next
                        // composition.
                        rowWidth.intValue = it.size.width
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Index 0 gets the largest right shift and the last badge gets none, matching the
                // total shift applied to the enclosing box.
                indicators.forEachIndexed { index, indicator ->
                    val offset = (indicators.lastIndex) - index
                    Indicator(
                        indicator,
                        if (offset != 0) (offset * indicatorLabelPadding).dp else 0.dp,
                    )
                }
            }
        }
    }
}

/**
 * One badge: text on a circular, container-coloured background with a 1 dp border, shifted right
 * by the given offset without changing its measured size.
 */
@Composable
private fun Indicator(
    value: String,
    offset: Dp,
) {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .offset(x = offset),
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(LiveScoreDefaults.containerColor, CircleShape)
                .border(1.dp, TC.colors.topBar.foregroundDefaultFill.composeColor, CircleShape),
        ) {
            Text(
                text = value,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
                color = TC.colors.topBar.foregroundDefaultFill.composeColor,
                style = TC.typography.semantic.captionDefaultSmDefaultTypography.textStyle,
            )
        }
    }
}

/**
 * Distance label under the bar, centred within at least 24 dp of width.
 */
@Composable
private fun Interval(value: Int) {
    Text(
        text = value.toString(),
        modifier = Modifier
            .padding(top = 2.dp)
            .defaultMinSize(minWidth = 24.dp),
        color = TC.colors.topBar.foregroundDefaultFill.composeColor,
        style = TC.typography.semantic.captionDefaultSmStrongTypography.textStyle,
        textAlign = TextAlign.Center,
    )
}

/**
 * Vertical list of group rows, 8 dp apart. Each row is told whether its order is in the expanded
 * set and receives the same click and animation-end callbacks.
 */
@Composable
private fun Groups(
    expanded: Set<Int>,
    groups: List<RaceLiveGroupInfo>,
    onGroupClick: ((Int) -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        groups.forEach {
            Group(
                expanded.contains(it.order),
                info = it,
                onGroupClick = onGroupClick,
                onAnimationEnd = onAnimationEnd,
            )
        }
    }
}

/**
 * One group row: a chevron and title with the deficit, a participant summary at the end, and, for
 * groups with riders, a collapsible rider list.
 */
@Composable
private fun Group(
    isExpanded: Boolean,
    label: String? = null,
    info: RaceLiveGroupInfo? = null,
    onGroupClick: ((Int) -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    // The chevron turns from 0 to -90 degrees when expanded, using the default spring.
    val angle: Float by animateFloatAsState(
        targetValue =
            if (isExpanded) {
                GROUP_EXPAND_ANIM_ROTATION_TO
            } else {
                GROUP_EXPAND_ANIM_ROTATION_FROM
            },
        label = ARROW_ROTATION_ANIM_LABEL,
    )
    val deficit = info?.deficit
    val isPeloton = info?.isPeloton == true
    // Title precedence: the peloton translation first, then the group translation plus order, and
    // the leader translation only when no info is given.
    val text = when {
        isPeloton -> localTranslations.current.peloton
        info != null -> localTranslations.current.group + " " + info.order
        else -> localTranslations.current.leader
    }
    val riders = info?.participants
    // Peloton rows and rows with no riders cannot expand: they get no chevron, their click does
    // nothing, and no rider column is emitted.
    val pelotonMember = isPeloton || riders.isNullOrEmpty()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Keyed on everything it reads, so a new info or callback rebuilds the lambda. A click
            // passes the group's order, which is the key used in the expanded set.
            val onClick = remember(pelotonMember, info, onGroupClick) {
                {
                    if (!pelotonMember && info != null && onGroupClick != null) {
                        onGroupClick.invoke(info.order)
                    }
                }
            }
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 24 dp spacer keeps the titles of non-expandable rows aligned with those that
                // show a chevron.
                if (!pelotonMember) {
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "Chevron",
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(angle),
                        tint = TC.colors.topBar.foregroundDefaultFill.composeColor,
                    )
                } else {
                    Spacer(
                        modifier = Modifier.size(24.dp),
                    )
                }
                Text(
                    text = text,
                    color = TC.colors.topBar.foregroundDefaultFill.composeColor,
                    style = TC.typography.semantic.captionDefaultLgStrongTypography.textStyle,
                )
                deficit?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = 4.dp),
                        color = TC.colors.topBar.foregroundDefaultFill.composeColor.copy(alpha = 0.75f),
                        style = TC.typography.semantic.captionDefaultLgDefaultTypography.textStyle,
                    )
                }
            }
            // The trailing summary is visible unless the row is expandable and open, so it fades
            // out over 300 ms while the rider list is shown.
            AnimatedVisibility(
                !(!pelotonMember && isExpanded),
                enter = fadeIn(
                    initialAlpha = 0f,
                    animationSpec = tween(GROUP_EXPAND_ANIM_DURATION),
                ),
                exit = fadeOut(
                    targetAlpha = 0f,
                    animationSpec = tween(GROUP_EXPAND_ANIM_DURATION),
                ),
            ) {
                // Peloton rows and rows without a non-blank label get the default Athletes call,
                // which has neither a label nor riders and so draws only its padded empty row.
                if (isPeloton || label.isNullOrBlank()) {
                    Athletes()
                } else {
                    Athletes(hideNames = riders.isNullOrEmpty(), jerseyLabel = label, athletes = riders)
                }
            }
        }
        // riders is non-empty here because pelotonMember is false; the elvis fallback only
        // satisfies the type. The column also reports when its expand transition settles.
        if (!pelotonMember) {
            ParticipantsColumn(isExpanded, riders ?: emptyList(), onAnimationEnd)
        }
    }
}

/**
 * Collapsible rider names plus a settle signal: a transition on isExpanded drives a 0-to-1 float
 * whose only job is to trigger the effect below.
 */
@Composable
private fun ParticipantsColumn(
    isExpanded: Boolean,
    riders: List<RaceLiveParticipantInfo>,
    onAnimationEnd: (() -> Unit)? = null,
) {
    val transition = updateTransition(isExpanded, label = GROUP_EXPAND_DUMMY_ANIM_LABEL)
    val dummyAnim: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
        tween(durationMillis = GROUP_EXPAND_ANIM_DURATION)
    }
    // drives onAnimationEnd once the expand transition has settled
    val dummyAnimation = transition.animateFloat(
        transitionSpec = dummyAnim,
        label = GROUP_EXPAND_DUMMY_ANIM_LABEL,
    ) { if (it) 1f else 0f }
    // The effect restarts whenever the state pair or the float changes, that is, on every
    // animation frame, and calls onAnimationEnd once the current and target states match. They
    // already match on first composition, so the callback also fires when a row first appears.
    LaunchedEffect(transition.currentState, transition.targetState, dummyAnimation.value) {
        if (transition.currentState == transition.targetState) {
            onAnimationEnd?.invoke()
        }
    }
    // When expanded, the names slide down from the top and fade in over 300 ms; when collapsed,
    // they shrink back toward the top while fading out.
    AnimatedVisibility(
        isExpanded,
        modifier = Modifier,
        enter = expandVertically(
            animationSpec = tween(
                durationMillis = GROUP_EXPAND_ANIM_DURATION,
            ),
            expandFrom = Alignment.Top,
        ) + fadeIn(),
        exit = shrinkVertically(
            animationSpec = tween(
                durationMillis = GROUP_EXPAND_ANIM_DURATION,
            ),
            shrinkTowards = Alignment.Top,
        ) + fadeOut(),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
        ) {
            // One line per rider, showing only the name.
            riders.forEach { item ->
                Text(
                    text = item.name,
                    modifier = Modifier.padding(start = 1.dp, top = 4.dp, bottom = 4.dp),
                    color = TC.colors.topBar.foregroundDefaultFill.composeColor,
                    style = TC.typography.semantic.captionDefaultSmDefaultTypography.textStyle,
                )
            }
        }
    }
}

/**
 * Public summary shown beside a group. With a label, it shows the label and the jersey icon;
 * otherwise it shows the comma-joined rider names, unless hideNames is set or the list is null or
 * empty, in which case the row stays empty.
 */
@Composable
fun Athletes(
    hideNames: Boolean = false,
    jerseyLabel: String? = null,
    athletes: List<RaceLiveParticipantInfo>? = null,
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .padding(start = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (jerseyLabel != null) {
            Text(
                text = jerseyLabel,
                color = TC.colors.topBar.foregroundDefaultFill.composeColor.copy(alpha = 0.75f),
                style = TC.typography.semantic.captionDefaultSmDefaultTypography.textStyle,
            )
            // The icon is drawn with Color.Unspecified, so the drawable keeps its own colours
            // instead of being tinted.
            val jerseyIcon = R.drawable.ic_gc
            Icon(
                painter = painterResource(jerseyIcon),
                modifier = Modifier.size(20.dp),
                tint = Color.Unspecified,
                contentDescription = "Jersey",
            )
        } else if (!hideNames && !athletes.isNullOrEmpty()) {
            // Names are joined with commas on one line and ellipsized; for example, three riders
            // give "A, B, C".
            Text(
                text = athletes.joinToString(", ") { it.name },
                color = TC.colors.topBar.foregroundDefaultFill.composeColor.copy(alpha = 0.75f),
                style = TC.typography.semantic.captionDefaultSmDefaultTypography.textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Shared by the fill animation and the badge-offset animation, so both move together.
 */
private const val PROGRESS_ANIM_LABEL = "distanceAnimation"
/**
 * Milliseconds for the fill width and the badge row offset.
 */
private const val PROGRESS_ANIM_DURATION = 500
private const val ARROW_ROTATION_ANIM_LABEL = "arrowAnimation"
private const val GROUP_EXPAND_ANIM_ROTATION_FROM = 0f
/**
 * Expanded chevron angle: the right arrow turns a quarter turn counter-clockwise.
 */
private const val GROUP_EXPAND_ANIM_ROTATION_TO = -90f
private const val GROUP_EXPAND_DUMMY_ANIM_LABEL = "expandDummyAnimation"
/**
 * Milliseconds for the group expand, the rider fade, expandAnim, collapseAnim and the settle
 * animation in ParticipantsColumn.
 */
private const val GROUP_EXPAND_ANIM_DURATION = 300
private const val COLLAPSING_ANIM_DURATION = 300

/**
 * Shared enter animation for the progress bar, the groups and the Scheduled line: fade in while
 * expanding vertically, both over 300 ms.
 */
private val expandAnim = (fadeIn(initialAlpha = 0f, animationSpec = tween(GROUP_EXPAND_ANIM_DURATION))) + expandVertically(
    animationSpec = tween(
        durationMillis = GROUP_EXPAND_ANIM_DURATION,
    ),
)
/**
 * Matching exit animation: fade out while shrinking vertically, both over 300 ms.
 */
private val collapseAnim = fadeOut(targetAlpha = 0f, animationSpec = tween(GROUP_EXPAND_ANIM_DURATION)) + shrinkVertically(
    animationSpec = tween(
        durationMillis = GROUP_EXPAND_ANIM_DURATION,
    ),
)
