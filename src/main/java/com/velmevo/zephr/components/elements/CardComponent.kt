/*
 * Draws a clickable card: an optional text badge sits on top like a tab, and below it a shadowed
 * surface holds the caller's content, with an optional border and trailing chevron. The
 * three-color overload maps a simple palette onto the detailed overload, which does all the
 * layout. When a badge is shown, the detailed overload squares off the surface corners under the
 * badge and clips the shadow at the top edge so it does not spill over the badge. The private
 * helpers compute that shape, do the one-sided clipping and draw the badge and arrow.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC

@Composable
fun MhCard(
    modifier: Modifier = Modifier,
    text: String? = null,
    badgeStyle: MhCardBadgeStyle = MhCardDefaults.badgeStyle,
    badgeTextAlign: TextAlign = MhCardDefaults.badgeTextAlign,
    backgroundColor: Color = MhCardDefaults.backgroundColor,
    highlightColor: Color = MhCardDefaults.highlightColor,
    highlightForegroundColor: Color = MhCardDefaults.highlightForegroundColor,
    borderEnabled: Boolean = false,
    arrowEnabled: Boolean = false,
    onCardClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The highlight color fills three roles: badge background, border and arrow background. The
    // highlight foreground color serves as both badge text color and arrow tint, so the badge,
    // border and arrow always match.
    MhCard(
        modifier = modifier,
        text = text,
        badgeStyle = badgeStyle,
        badgeTextAlign = badgeTextAlign,
        badgeTextColor = highlightForegroundColor,
        badgeBackgroundColor = highlightColor,
        borderColor = highlightColor,
        surfaceColor = backgroundColor,
        iconBackgroundColor = highlightColor,
        iconTint = highlightForegroundColor,
        hasBorder = borderEnabled,
        hasArrow = arrowEnabled,
        onCardClick = onCardClick,
        content = content,
    )
}

@Composable
fun MhCard(
    modifier: Modifier = Modifier,
    text: String? = null,
    badgeStyle: MhCardBadgeStyle = MhCardDefaults.badgeStyle,
    badgeTextAlign: TextAlign = MhCardDefaults.badgeTextAlign,
    badgeTextColor: Color = MhCardDefaults.badgeTextColor,
    badgeBackgroundColor: Color = MhCardDefaults.badgeBackgroundColor,
    borderColor: Color = MhCardDefaults.borderColor,
    surfaceColor: Color = MhCardDefaults.surfaceColor,
    iconBackgroundColor: Color = MhCardDefaults.iconBackgroundColor,
    iconTint: Color = MhCardDefaults.iconTint,
    hasBorder: Boolean = false,
    hasArrow: Boolean = false,
    onCardClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The badge shows only for non-null, non-empty text, so "" gives the same layout as null. The
    // value is recomputed from the current text on each recomposition.
    val isBadgeVisible = !text.isNullOrEmpty()
    // With no click handler a remembered no-op is passed, but the clickable below is disabled
    // anyway, so it never fires.
    val onClicked = onCardClick ?: remember { {} }
    // The badge decision also drives the surface's corner shape, so the badge and card edges line
    // up.
    val shape = getShapeForContentAndShadow(isBadgeVisible, badgeStyle)

    Column(
        modifier = modifier.clickable(
            enabled = onCardClick != null,
            onClick = onClicked
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isBadgeVisible) {
            // MhCard's badgeTextColor goes in as ChCardBadge's backgroundColor, which becomes the
            // Text color. badgeBackgroundColor goes in as highlightColor, which fills the badge
            // box.
            ChCardBadge(text = text, style = badgeStyle, textAlign = badgeTextAlign, backgroundColor = badgeTextColor, highlightColor = badgeBackgroundColor)
        }
        Surface(
            modifier = if (isBadgeVisible) {
                // Clipping only the top edge keeps the surface shadow from drawing up over the
                // badge, while it can still spread past the left, right and bottom edges.
                Modifier.clipSides(left = false, top = true, right = false, bottom = false)
            } else {
                Modifier
            },
            shape = shape,
            tonalElevation = 3.dp,
            shadowElevation = 3.dp,
        ) {
            // The whole row is painted in borderColor using the surface shape. Any area the
            // content box leaves uncovered, such as behind the arrow, shows that color.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        borderColor, shape
                    )
                    .then(
                        if (hasBorder) {
                            // The border always uses 8 dp on all four corners, whatever corners
                            // the surface shape squared off for the badge.
                            Modifier.border(
                                1.dp,
                                borderColor,
                                RoundedCornerShape(
                                    topStart = 8.dp,
                                    topEnd = 8.dp,
                                    bottomEnd = 8.dp,
                                    bottomStart = 8.dp
                                )
                            )
                        } else Modifier
                    ),
                verticalAlignment = Alignment.Top
            ) {
                // The weight makes the content box take all the width the arrow leaves free. It
                // paints surfaceColor over the row's borderColor.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            surfaceColor,
                            RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = if (hasArrow) 0.dp else 8.dp,
                                bottomEnd = if (hasArrow) 0.dp else 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .clip(RoundedCornerShape(8.dp))
                ) {
                    content()
                }
                if (hasArrow) {
                    // The arrow is centered vertically on the row, so on a tall card it sits
                    // midway down, not at the top.
                    ChCardArrowImage(
                        backgroundColor = iconBackgroundColor,
                        tint = iconTint,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }
}

/**
 * Squares a top corner only when a badge is shown and covers that side. For example, FULL gives 0
 * dp at both top corners and HUGGED_LEFT gives 0 dp top-left and 8 dp top-right. With no badge,
 * all corners are 8 dp. The bottom corners are always 8 dp.
 */
private fun getShapeForContentAndShadow(
    isBadgeVisible: Boolean,
    badgeStyle: MhCardBadgeStyle
): RoundedCornerShape {
    val topStart =
        if (isBadgeVisible && (badgeStyle == MhCardBadgeStyle.FULL || badgeStyle == MhCardBadgeStyle.HUGGED_LEFT)) 0.dp else 8.dp
    val topEnd =
        if (isBadgeVisible && (badgeStyle == MhCardBadgeStyle.FULL || badgeStyle == MhCardBadgeStyle.HUGGED_RIGHT)) 0.dp else 8.dp

    return RoundedCornerShape(
        topStart = topStart,
        topEnd = topEnd,
        bottomStart = 8.dp,
        bottomEnd = 8.dp
    )
}

// Clips drawing only at the enabled sides; content may overflow on the others.
private fun Modifier.clipSides(
    left: Boolean = true,
    top: Boolean = true,
    right: Boolean = true,
    bottom: Boolean = true,
): Modifier = this.drawWithContent {
    // A disabled side moves its clip edge to ±Float.MAX_VALUE, so that side is in effect
    // unbounded. For example, left=false gives a clip rectangle starting at -Float.MAX_VALUE.
    val clipLeft = if (left) 0f else -Float.MAX_VALUE
    val clipTop = if (top) 0f else -Float.MAX_VALUE
    val clipRight = if (right) size.width else Float.MAX_VALUE
    val clipBottom = if (bottom) size.height else Float.MAX_VALUE

    clipRect(
        left = clipLeft,
        top = clipTop,
        right = clipRight,
        bottom = clipBottom,
    ) {
        // drawContent must be called on the outer drawWithContent scope, because the clipRect
        // lambda's receiver is a plain DrawScope without drawContent.
        this@drawWithContent.drawContent()
    }
}

@Composable
private fun ChCardArrowImage(
    backgroundColor: Color,
    tint: Color,
    modifier: Modifier = Modifier
) {
    // The chevron comes from the TC generated design resources, looked up by its drawable id.
    val icon = painterResource(id = TC.drawable.chevron.forwardIcon.id)

    // The 8 dp right corners match the card's outer right edge, and the square left corners join
    // the content box. Inside scaling with 8 dp padding keeps the icon at its own size.
    Image(
        painter = icon,
        contentDescription = null,
        modifier = modifier
            .wrapContentWidth()
            .background(
                backgroundColor, RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 8.dp,
                    bottomEnd = 8.dp,
                    bottomStart = 0.dp
                )
            )
            .padding(8.dp),
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.tint(color = tint)
    )
}

@Composable
private fun ChCardBadge(
    text: String?,
    style: MhCardBadgeStyle,
    textAlign: TextAlign,
    backgroundColor: Color,
    highlightColor: Color
) {
    // HUGGED_LEFT pins the badge to the start and HUGGED_RIGHT to the end. Any other style centers
    // it, which makes no difference for FULL because it fills the width.
    val badgePosition: Arrangement.Horizontal = when (style) {
        MhCardBadgeStyle.HUGGED_LEFT -> Arrangement.Start
        MhCardBadgeStyle.HUGGED_RIGHT -> Arrangement.End
        else -> Arrangement.Center
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = badgePosition,
        verticalAlignment = Alignment.Top
    ) {
        // Only FULL stretches the badge across the card. Other styles wrap the text, and the
        // arrangement above places them.
        Box(
            modifier = Modifier
                .then(
                    if (style == MhCardBadgeStyle.FULL) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.wrapContentWidth()
                    }
                )
                .background(
                    highlightColor,
                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // With FULL the Text also fills the width, so textAlign can move the text within the
            // badge. With other styles the Text wraps its content, so alignment has little effect.
            Text(
                modifier = if (style == MhCardBadgeStyle.FULL) {
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                } else {
                    Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                },
                text = text!!,
                color = backgroundColor,
                textAlign = textAlign,
                style = TC.typography.semantic.captionDefaultSmDefaultTypography.textStyle
            )
        }
    }
}
