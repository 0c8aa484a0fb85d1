/*
 * Maps theme style models such as ViewStyle, ImageStyle, LabelStyle, ButtonStyle, Padding and
 * Composition onto Compose modifiers, colours, brushes and composables. Most helpers look up named
 * tokens (colours, dimensions, shadows, borders, gradients, compositions) through ThemeManager's
 * styling, using an optional theme and a dark-mode flag. When a style or token is null or does not
 * resolve, they return the receiver Modifier unchanged, so calls chain freely. RelayTextView makes
 * two passes over teaser values: the first registers inline icon content and works out a shared
 * line height and line limit, and the second builds an annotated string whose inline keys must
 * match those registered. The remaining helpers cover shimmer placeholders, conditional modifiers,
 * width overrides, anchor alignment, text measurement and scroll fading edges.
 */
package be.velmevo.core.extensions

import android.graphics.Rect
import android.os.Build
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.LineHeightStyle.Trim
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.Composition
import be.velmevo.core.styling.BorderStyleMapping
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonAssets
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.compose.CustomTextView
import be.velmevo.core.ui.compose.HtmlTextView
import be.velmevo.core.ui.compose.editorialLabelInlineContent
import be.velmevo.core.ui.compose.typographyIdentifierInlineContent
import be.velmevo.core.ui.helper.PodcastItemViewHelper

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.CornerStyle
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.styling.EditorialLabelStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.Value
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.XAnchor
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.YAnchor

import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Inline-content keys shared by both passes of RelayTextView: the first pass stores content under
 * these constants and the second appends the same constants. A mismatch would leave a placeholder
 * with no content.
 */
const val INLINE_CONTENT_KEY_EDITORIAL_LABEL_WITHOUT_LIVE_ICON = "EditorialLabelWithoutLiveIcon"
const val INLINE_CONTENT_KEY_EDITORIAL_LABEL_WITH_LIVE_ICON = "EditorialLabelWithLiveIcon"

/**
 * Applies a ViewStyle as shadow, corner clip, opacity, background, border, then composition or
 * plain padding. A null style returns the receiver unchanged.
 */
fun Modifier.style(
    style: ViewStyle?,
    theme: String? = null,
    isDarkMode: Boolean
): Modifier {
    if(style == null) return this
    // An explicit cornerRadius wins over the borderRadius token, and an unresolved token gives 0.
    // Example: cornerRadius null and a borderRadius token resolving to 8 points gives 8.dp.
    val cornerRadius = style.cornerRadius?.dp ?: style.borderRadius?.let {
        (ThemeManager.chameleonStyling.dimension(it, theme)?.points ?: 0).toFloat().dp
    } ?: 0.dp
    // The order matters. The shadow comes before the clip, so the clip does not cut it away. Alpha
    // comes before background and border, so it fades them and the content alike. Padding comes
    // last, so it insets the content inside the painted background and border.
    return this
        .shadowFromViewStyle(style, theme)
        .clip(RoundedCornerShape(cornerRadius))
        .alpha(style.opacity?.toFloat() ?: 1f)
        .backgroundFromViewStyle(style, theme, isDarkMode)
        .borderFromViewStyle(style, theme, isDarkMode)
        .then(
            if (style.composition != null) Modifier.applyComposition(style.composition)
            else Modifier.padding(style.padding)
        )
}

/**
 * Resolves a composition token and pads by its insets. A null or unknown id leaves the receiver
 * unchanged.
 */
fun Modifier.applyComposition(compostionId: String?, theme: String? = null): Modifier {
    if(compostionId == null) return this
    return ThemeManager.chameleonStyling.composition(compostionId, theme)?.let {
        padding(it.toPadding())
    } ?: this
}

/**
 * Paints borderColor, insets by padding, then paints backgroundColor inside. The padding therefore
 * shows as a frame in the border colour. Example: padding 2 on every side with both colours set
 * gives a 2dp ring around the inner background.
 */
fun Modifier.style(
    style: ImageStyle?,
    theme: String? = null,
    isDarkMode: Boolean
): Modifier {
    if(style == null) return this
    return this
        .backgroundFromName(style.borderColor, theme, isDarkMode)
        .padding(style.padding)
        .backgroundFromName(style.backgroundColor, theme, isDarkMode)
}

/**
 * A null Padding is a no-op, so callers can pass optional style padding straight through.
 */
fun Modifier.padding(padding: Padding?): Modifier {
    if(padding == null) return this
    return padding(padding.toComposePadding())
}

/**
 * Missing sides count as 0, and left/right map to start/end, so they mirror in right-to-left
 * layouts. Example: Padding(left = 8, others null) gives start 8dp and 0dp elsewhere.
 */
fun Padding.toComposePadding(): PaddingValues {
    return PaddingValues(
        start = (left ?: 0.0).toFloat().dp,
        top = (top ?: 0.0).toFloat().dp,
        end = (right ?: 0.0).toFloat().dp,
        bottom = (bottom ?: 0.0).toFloat().dp,
    )
}

/**
 * Pads by the composition's four insets; a null composition is a no-op.
 */
fun Modifier.composition(composition: Composition?): Modifier {
    if(composition == null) return this
    return padding(composition.toComposePadding())
}

/**
 * Each side converts point values straight to dp, with no null handling, since these fields are
 * read without safe calls.
 */
fun Composition.toComposePadding(): PaddingValues {
    return PaddingValues(
        start = paddingLeft.points.dp,
        top = paddingTop.points.dp,
        end = paddingRight.points.dp,
        bottom = paddingBottom.points.dp,
    )
}

/**
 * Adds a background only when the name is non-empty and getColor resolves it. Otherwise the
 * receiver is returned unchanged.
 */
fun Modifier.backgroundFromName(
    colorName: String?,
    theme: String? = null,
    isDarkMode: Boolean
): Modifier {
    if (!colorName.isNullOrEmpty()) {
        getColor(colorName, theme, isDarkMode)?.let {
            return background(Color(it))
        }
    }
    return this
}

/**
 * Unlike backgroundFromName, this always adds a background whenever a style is given, using the
 * style's own background colour resolution.
 */
fun Modifier.backgroundFromViewStyle(style: ViewStyle?, theme: String? = null, isDarkMode: Boolean): Modifier {
    if (style == null) return this
    return background(Color(style.getBackgroundColor(theme, isDarkMode)))
}

/**
 * Adds a border only when BorderStyleMapping yields a colour. The width defaults to 1dp.
 */
fun Modifier.borderFromViewStyle(style: ViewStyle, theme: String? = null, isDarkMode: Boolean = false): Modifier {
    val mapping = BorderStyleMapping.fromViewStyle(style, theme, isDarkMode)
    return mapping.borderColor?.let { borderColor ->
        val width = mapping.borderWidth?.toFloat()?.dp ?: 1.dp
        val shape = when (mapping.cornerStyle) {
            // RoundedCornerShape(50) is a 50 percent corner, which gives pill-shaped ends; any
            // other corner style uses the mapped radius, or square corners when it is absent.
            CornerStyle.Rounded -> RoundedCornerShape(50)
            else -> RoundedCornerShape(mapping.cornerRadius?.dp ?: 0.dp)
        }
        this.border(width, Color(borderColor), shape = shape)
    } ?: this
}

/**
 * Turns a boxShadow token into a Compose shadow. The token's blur points become the elevation, and
 * its colour is used for both ambient and spot light. A missing or unresolved token is a no-op.
 */
fun Modifier.shadowFromViewStyle(style: ViewStyle, theme: String? = null): Modifier {
    return style.boxShadow?.let {
        ThemeManager.chameleonStyling.boxShadow(it, theme)
    }?.let { shadow ->
        val elevation = shadow.blur.points.dp
        val shadowColor = shadow.color.composeColor
        this.shadow(elevation, ambientColor = shadowColor, spotColor = shadowColor)
    } ?: this
}

/**
 * Wrapped in composed so each element gets its own placeholder state and shimmer animation when
 * this modifier is shared.
 */
fun Modifier.defaultPlaceholder(visible: Boolean) = composed {
    placeholder(visible, highlight = PlaceholderHighlight.shimmer())
}

/**
 * Composable because it remembers an infinite transition, so it must be called during composition,
 * not inside a modifier factory lambda.
 */
@Composable
fun Modifier.shimmerEffect(shape: RoundedCornerShape = RoundedCornerShape(4.dp), color: Color): Modifier {
    // The offset moves linearly from -100 to 1000 px every 1800 ms and restarts. The 300 px
    // highlight band is centred on it, and the gradient clamps to the base colour outside the
    // band. Example: at 900 ms the offset is -100 + 0.5 × 1100 = 450, so the band spans 300 to 600
    // px.
    val infiniteTransition = rememberInfiniteTransition(label = "shimmer")

    // Animate the “sweep” offset from left to right
    val shimmerOffset by infiniteTransition.animateFloat(
        initialValue = -100f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1800,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmerX"
    )

    // Build a gradient that goes horizontally across.
    val shimmerGradient = Brush.linearGradient(
        colors = listOf(
            color,
            Color(0xFFE0E0E0),
            Color(0xFFD6D6D6),
            Color(0xFFE0E0E0),
            color
        ),
        start = Offset(shimmerOffset - 150f, 0f),
        end = Offset(shimmerOffset + 150f, 0f)
    )

    // Apply that to the background
    return background(
        brush = shimmerGradient,
        shape = shape
    )
}

/**
 * The lambdas run on a fresh Modifier, not the receiver, and the result is appended with then().
 * The receiver's chain is kept, and the default ifFalse appends nothing.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this },
): Modifier {
    return if(condition) then(Modifier.ifTrue())
    else then(Modifier.ifFalse())
}

/**
 * Same as conditional, but keyed on nullness, and the non-null value is passed into ifNotNull.
 */
fun <T> Modifier.nullConditional(
    argument: T?,
    ifNotNull: Modifier.(T) -> Modifier,
    ifNull: Modifier.() -> Modifier = { this },
): Modifier {
    return if(argument != null) then(Modifier.ifNotNull(argument))
    else then(Modifier.ifNull())
}

/**
 * Draws a separator bar in the border token's colour. A horizontal bar gets its height from the
 * border width, and a vertical bar gets its width from it; the other dimension comes from the
 * surrounding layout. The width in points is truncated by toInt, so 1.5 becomes 1dp. An unresolved
 * border or missing colour leaves the receiver unchanged.
 */
fun Modifier.applyBorderModifier(
    borderName: String?,
    isHorizontal: Boolean,
    theme: String? = null,
    isDarkMode: Boolean
): Modifier {
    val border = borderName?.let {
        ThemeManager.chameleonStyling.border(borderName, theme, isDarkMode)
    } ?: return this

    return border.color?.let {
        val color = Color(it.androidGraphicsColor)
        val width = border.width.points.toInt().dp
        this then if(isHorizontal) Modifier.background(color)
            .height(width)
        else Modifier.background(color).width(width)
    } ?: this
}

/**
 * Lets a child reach into its parent's horizontal padding by raising maxWidth by twice that
 * padding. When the reported width exceeds the incoming constraints, Compose centres the oversize
 * placeable, so it overhangs equally on both sides. Example: with maxWidth 300px and horizontal =
 * 16dp at density 2, the child measures up to 364px and overhangs 32px on each side.
 */
fun Modifier.ignoreHorizontalParentPadding(
    horizontal: Dp,
) = this.layout { measurable, constraints ->
    val overrideConstraints = constraints.copy(
        maxWidth = constraints.maxWidth + (2 * horizontal.roundToPx()),
    )

    val placeable = measurable.measure(overrideConstraints)

    layout(
        width = placeable.width,
        height = placeable.height,
    ) {
        placeable.place(0, 0)
    }
}

/**
 * Link-aware variant. A null style gives unstyled Text. With a container, the caller's modifier
 * styles a Box, and HtmlTextView sits centred inside with the label padding. Without one,
 * HtmlTextView is drawn directly.
 */
@Composable
fun StyledTextView(
    modifier: Modifier = Modifier,
    text: String,
    style: LabelViewStyle?,
    theme: String? = null,
    isDarkMode: Boolean,
    onClick: (String) -> Unit,
) {
    if(style == null) {
        Text(
            modifier = modifier,
            text = text
        )
        return
    }

    style.container?.let { container ->
        Box(
            modifier = modifier.style(container, isDarkMode = isDarkMode),
            contentAlignment = Alignment.TopStart
        ) {
            HtmlTextView(
                text = text,
                style = style.label,
                linkStyle = style.link,
                onLinkClick = onClick,
                theme = theme,
                isDarkMode = isDarkMode,
                modifier = Modifier
                    .padding(style.label.padding)
                    .align(Alignment.Center)
            )
        }
    } ?: HtmlTextView(
        text = text,
        style = style.label,
        linkStyle = style.link,
        onLinkClick = onClick,
        theme = theme,
        isDarkMode = isDarkMode
    )

}

/**
 * Renders a row of teaser parts (labels, icons, editorial labels, a play button with duration) as
 * one ellipsised text with inline icons. The first loop fills inlineContentMap and computes the
 * tallest line height and the smallest line limit. The second builds the annotated string using
 * the same keys. Label types only count toward height and limit when their value is non-empty.
 */
@Composable
fun RelayTextView(
    modifier: Modifier,
    subValues: List<Value>,
    callbacks: BaseCallbacks,
    data: ContentSpecificData? = null,
    theme: String? = null,
    isDarkMode: Boolean,
    currentPlayingPodcastId: String?,
    onClick: (url: String) -> Unit,
) {
    // Rebuilt on every composition. Each key here must equal the id string passed to
    // appendInlineContent in the second pass.
    val inlineContentMap: MutableMap<String, InlineTextContent> = mutableMapOf()
    // Stays null until a part supplies a height, and null becomes TextUnit.Unspecified in the
    // ParagraphStyle.
    var maxHeightForLine: TextUnit? = null
    // Int.MAX_VALUE means no limit until a non-empty label with numberOfLines lowers it.
    var maxLineLimit = Int.MAX_VALUE
    // Remembered so the play-button clickable keeps the same interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Resolved once for this theme and mode; the second pass resolves the same assets again to
    // rebuild the matching key.
    val assets = chameleonAssets(theme, isDarkMode)

    subValues.forEach {
        when (it.type) {
            // Uses as? so a style that is not an IconStyle becomes null instead of throwing.
            Value.Type.PlusIcon -> {
                inlineContentMap[
                    assets.teaserPremiumMainDefaultAsset.id.toString()
                ] = typographyIdentifierInlineContent(
                    assets.teaserPremiumMainDefaultAsset.id,
                    it.style as? IconStyle,
                    theme = theme,
                    isDarkMode = isDarkMode
                )
            }
            // This cast is as IconStyle?, so the style must be an IconStyle or null; any other
            // type throws ClassCastException.
            Value.Type.ExternalIcon -> {
                inlineContentMap[
                    chameleonDrawables.external.linkIcon.id.toString()
                ] = typographyIdentifierInlineContent(
                    chameleonDrawables.external.linkIcon.id,
                    it.style as IconStyle?,
                    theme = theme,
                    isDarkMode = isDarkMode
                )
            }

            Value.Type.SponsoredIcon -> {
                inlineContentMap[
                    chameleonDrawables.logoSponsoredContentLogo.id.toString()
                ] = typographyIdentifierInlineContent(
                    chameleonDrawables.logoSponsoredContentLogo.id,
                    it.style as? IconStyle,
                    theme = theme,
                    isDarkMode = isDarkMode
                )
            }

            // The key is the drawable resource id converted to a string, and the second pass
            // appends the same string.
            Value.Type.AdvertorialIcon -> {
                inlineContentMap[
                    co.novemberfive.velmevo.ui.R.drawable.ic_advertorial.toString(),
                ] = typographyIdentifierInlineContent(
                    co.novemberfive.velmevo.ui.R.drawable.ic_advertorial,
                    it.style as? IconStyle,
                    theme = theme,
                    isDarkMode = isDarkMode
                )
            }

            Value.Type.LongPlusIcon -> {
                inlineContentMap[
                    chameleonDrawables.logoPremiumLongLogo.id.toString()
                ] = typographyIdentifierInlineContent(
                    chameleonDrawables.logoPremiumLongLogo.id,
                    it.style as? IconStyle,
                    theme = theme,
                    isDarkMode = isDarkMode
                )
            }

            Value.Type.PlayButtonDuration -> {
                // The key is always the play icon id, whichever icon is chosen, so the second pass
                // can append it without knowing the playback state. Nothing playing (a null id)
                // never matches, so the play icon is shown.
                if (currentPlayingPodcastId != null && (data as? PodcastData)?.cdnId == currentPlayingPodcastId) {
                    // Both branches require a ButtonStyle, since the hard cast throws otherwise.
                    // Only the drawable differs between them, so a state change just swaps the
                    // icon under the same key.
                    inlineContentMap[
                        chameleonDrawables.play.icon.id.toString(),
                    ] = typographyIdentifierInlineContent(
                        chameleonDrawables.pauseButtonIcon.id,
                        (it.style as ButtonStyle).icon,
                        24,
                        theme,
                        isDarkMode
                    )
                } else {
                    inlineContentMap[
                        chameleonDrawables.play.icon.id.toString(),
                    ] = typographyIdentifierInlineContent(
                        chameleonDrawables.playButtonIcon.id,
                        (it.style as ButtonStyle).icon,
                        24,
                        theme,
                        isDarkMode
                    )
                }

            }
            // Always registered, even for an empty value, because the second pass always appends
            // this key. Only a non-empty value can raise the shared line height.
            Value.Type.EditorialLabelWithLiveIcon -> {
                val inlineTextContent = editorialLabelInlineContent(
                    it.style as EditorialLabelStyle,
                    it.value,
                    true,
                    theme,
                    isDarkMode
                )
                val lineHeight = inlineTextContent.placeholder.height
                // Takes the first non-empty height, then keeps the larger one. Example: a label
                // line height of 20 followed by a placeholder height of 24 leaves 24.
                if ((maxHeightForLine == null && it.value.isNotEmpty())) {
                    maxHeightForLine = lineHeight
                } else {
                    val maxHeight = maxHeightForLine
                    val previousHeight = maxHeight?.value ?: 0f
                    if (previousHeight < lineHeight.value && it.value.isNotEmpty()) {
                        maxHeightForLine = lineHeight
                    }
                }
                inlineContentMap[INLINE_CONTENT_KEY_EDITORIAL_LABEL_WITH_LIVE_ICON] = inlineTextContent

            }
            // Registered only for non-empty values, matching the second pass, which appends this
            // key under the same condition.
            Value.Type.EditorialLabelWithoutLiveIcon -> {
                if(it.value.isNotEmpty()) {
                    val inlineTextContent = editorialLabelInlineContent(
                        it.style as EditorialLabelStyle,
                        it.value,
                        false,
                        theme,
                        isDarkMode
                    )
                    val lineHeight = inlineTextContent.placeholder.height
                    if ((maxHeightForLine == null && it.value.isNotEmpty())) {
                        maxHeightForLine = lineHeight
                    } else {
                        val maxHeight = maxHeightForLine
                        val previousHeight = maxHeight?.value ?: 0f
                        if (previousHeight < lineHeight.value && it.value.isNotEmpty()) {
                            maxHeightForLine = lineHeight
                        }
                    }
                    inlineContentMap[INLINE_CONTENT_KEY_EDITORIAL_LABEL_WITHOUT_LIVE_ICON] = inlineTextContent
                }
            }

            Value.Type.CommentingIcon -> {
                inlineContentMap[
                    chameleonDrawables.commentIcon.id.toString(),
                ] = typographyIdentifierInlineContent(
                    chameleonDrawables.commentIcon.id,
                    it.style as? IconStyle,
                    theme = theme,
                    isDarkMode = isDarkMode
                )
            }

            // Location, RelatedLabel and Advertiser are absent here, so they never affect the line
            // height or line limit, although the second pass still renders them.
            Value.Type.Headline,
            Value.Type.Intro,
            Value.Type.AdLabel,
            Value.Type.TaxonomyLabel,
            Value.Type.Timestamp,
            Value.Type.Duration,
            Value.Type.TaxonomySubLabel,
            -> {
                val style = it.style as? LabelStyle
                if (it.value.isNotEmpty()) {
                    // The tightest limit wins. Example: a Headline with numberOfLines 3 and an
                    // Intro with 2 give maxLines 2. A null style or null numberOfLines leaves the
                    // limit unchanged.
                    maxLineLimit = minOf(maxLineLimit, style?.numberOfLines ?: Int.MAX_VALUE)
                    // Null when there is no LabelStyle or no line height. A null height counts as
                    // 0 when compared, so it never replaces a set height. If it comes first,
                    // though, it leaves the height null for the next part to fill.
                    val lineHeight = style
                        ?.toTextStyle(theme, isDarkMode)
                        ?.lineHeight
                    if ((maxHeightForLine == null && it.value.isNotEmpty())) {
                        maxHeightForLine = lineHeight
                    } else if ((maxHeightForLine?.value ?: 0f) < (lineHeight?.value ?: 0f) &&
                        it.value.isNotEmpty()
                    )
                        maxHeightForLine = lineHeight
                }
            }

            else -> Unit
        }
    }

    // Starts as the caller's modifier. The PlayButtonDuration branch may replace it while the
    // string is built. That runs before CustomTextView is called, so the final value is the one
    // used, and each PlayButtonDuration part adds another style and clickable.
    var textModifier = modifier
    val annotatedText = buildAnnotatedString {
        // One paragraph style wraps the whole string, so every line uses the tallest height found
        // in the first pass. Centring with no trim spreads the extra space evenly above and below,
        // including on the first and last lines.
        withStyle(
            ParagraphStyle(
                lineHeight = maxHeightForLine ?: TextUnit.Unspecified,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        ) {
            // Second pass, in the original order. Space appends a literal blank and exists only
            // here; a type with no branch adds nothing.
            subValues.forEach {
                when (it.type) {
                    Value.Type.Space -> append(" ")
                    // Skipped entirely when the style is not a LabelStyle. Otherwise the value is
                    // transformed by applyLabelStyle and appended under the label's span style,
                    // and empty values add nothing.
                    Value.Type.Headline,
                    Value.Type.Intro,
                    Value.Type.AdLabel,
                    Value.Type.TaxonomyLabel,
                    Value.Type.Timestamp,
                    Value.Type.Duration,
                    Value.Type.Location,
                    Value.Type.RelatedLabel,
                    Value.Type.TaxonomySubLabel,
                    Value.Type.Advertiser,
                    -> {
                        (it.style as? LabelStyle)?.let { labelStyle ->
                            withStyle(labelStyle.toSpanStyle(theme, isDarkMode)) {
                                if (it.value.isNotEmpty()) {
                                    val updatedText = it.value.applyLabelStyle(
                                        labelStyle
                                    )

                                    append(updatedText)
                                }
                            }
                        }
                    }

                    // The key is recomputed with the same theme and mode as the first pass, so it
                    // matches the registered asset id.
                    Value.Type.PlusIcon -> {
                        appendInlineContent(
                            chameleonAssets(theme, isDarkMode).teaserPremiumMainDefaultAsset.id.toString(),
                            "premium"
                        )
                    }

                    Value.Type.ExternalIcon -> {
                        appendInlineContent(chameleonDrawables.external.linkIcon.id.toString(), "external link")
                    }

                    Value.Type.SponsoredIcon -> {
                        appendInlineContent(chameleonDrawables.logoSponsoredContentLogo.id.toString(), "sponsored")
                    }

                    Value.Type.AdvertorialIcon -> {
                        appendInlineContent(co.novemberfive.velmevo.ui.R.drawable.ic_advertorial.toString(), "advertorial")
                    }

                    Value.Type.LongPlusIcon -> {
                        appendInlineContent(chameleonDrawables.logoPremiumLongLogo.id.toString(), "premium")
                    }

                    // The container style and click handler go on the whole text modifier, not on
                    // a span, so tapping anywhere in the text acts as the play button. A tap
                    // starts this podcast through PodcastItemViewHelper unless its cdnId equals
                    // the playing id, in which case onPausePodcast is invoked.
                    Value.Type.PlayButtonDuration -> {
                        // Apply play button style
                        val playButtonStyle = it.style as? ButtonStyle
                        // A null container returns the modifier unchanged, because
                        // style(ViewStyle?) does that for null.
                        textModifier = textModifier.style(playButtonStyle?.container, theme, isDarkMode)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                role = Role.Button,
                                onClick = {
                                    if (currentPlayingPodcastId != (data as? PodcastData)?.cdnId) {
                                        PodcastItemViewHelper.playPodcast(
                                            data,
                                            callbacks,
                                            false,
                                            true,
                                            (data as? PodcastData)?.cdnId,
                                        )
                                    } else {
                                        callbacks.onPausePodcast?.invoke()
                                    }
                                }
                            )
                        // The hard cast requires a ButtonStyle here, even though the line above
                        // tolerates other types. The icon key is always the play icon id, matching
                        // the first pass, followed by a space and the duration text.
                        withStyle((it.style as ButtonStyle).label.toSpanStyle(theme, isDarkMode)) {
                            appendInlineContent(chameleonDrawables.play.icon.id.toString(), "play")
                            append(" ")
                            append(it.value)
                        }
                    }
                    Value.Type.CommentingIcon -> {
                        appendInlineContent(chameleonDrawables.commentIcon.id.toString(), "comment")
                    }
                    Value.Type.EditorialLabelWithLiveIcon -> {
                        appendInlineContent(INLINE_CONTENT_KEY_EDITORIAL_LABEL_WITH_LIVE_ICON, "live")
                    }
                    // Appended only for non-empty values, so it never refers to a key the first
                    // pass skipped.
                    Value.Type.EditorialLabelWithoutLiveIcon -> {
                        if(it.value.isNotEmpty()) {
                            appendInlineContent(INLINE_CONTENT_KEY_EDITORIAL_LABEL_WITHOUT_LIVE_ICON, "live")
                        }
                    }

                }
            }
        }
    }

    // Ellipsis marks text cut by the smallest numberOfLines, and inlineContentMap supplies the
    // icon placeholders for the appended keys.
    CustomTextView(
        text = annotatedText,
        modifier = textModifier.wrapContentHeight(),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLineLimit,
        inlineContent = inlineContentMap,
    )
}

/**
 * A null style falls back to plain Text in the scheme's foreground colour, which keeps overflow and
 * maxLines but drops all other styling.
 */
@Composable
fun StyledTextView(
    modifier: Modifier = Modifier,
    text: String,
    style: LabelStyle?,
    theme: String? = null,
    isDarkMode: Boolean,
    lineHeightTrim: Trim = Trim.None,
    lineBreak: LineBreak = LineBreak.Simple,
    hyphens: Hyphens = Hyphens.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    if(style == null) {
        Text(
            modifier = modifier,
            text = text,
            color = chameleonColors(isDarkMode).semanticForegroundBaseAdaptiveDefaultFill.composeColor,
            overflow = overflow,
            maxLines = maxLines,
        )
        return
    }

    // A non-null style adds its padding, passes the text through applyLabelStyle for this theme,
    // and folds trim, line break and hyphens into the TextStyle from toTextStyle.
    Text(
        modifier = modifier
            .padding(style.padding),
        text = text.applyLabelStyle(style, theme),
        overflow = overflow,
        maxLines = maxLines,
        style = style.toTextStyle(
            theme = theme,
            isDarkMode = isDarkMode,
            lineHeightTrim = lineHeightTrim,
            lineBreak = lineBreak,
            hyphens = hyphens
        )
    )
}

/**
 * Picks a rendering path. A link handler sends the call to the HTML variant, which drops the trim,
 * line-break and hyphen arguments. Otherwise a container wraps the label in a styled Box that
 * receives the caller's modifier, while the label gets a fresh Modifier. With no container, the
 * label takes the caller's modifier.
 */
@Composable
fun StyledTextView(
    modifier: Modifier = Modifier,
    text: String,
    style: LabelViewStyle?,
    theme: String? = null,
    isDarkMode: Boolean,
    lineHeightTrim: Trim = Trim.None,
    lineBreak: LineBreak = LineBreak.Simple,
    hyphens: Hyphens = Hyphens.Unspecified,
    onLinkClick: ((String) -> Unit)? = null,
) {
    // Both overloads return Unit, so return with the delegated call ends this one right after
    // rendering.
    if (onLinkClick != null) return StyledTextView(modifier, text, style, theme = theme, isDarkMode = isDarkMode, onClick = onLinkClick)
    if(style == null) {
        Text(
            modifier = modifier,
            text = text
        )
        return
    }

    style.container?.let { container ->
        Box(
            modifier = modifier.style(container, isDarkMode = isDarkMode),
            contentAlignment = Alignment.TopStart
        ) {
            StyledTextView(
                modifier = Modifier,
                text = text,
                style = style.label,
                theme = theme,
                isDarkMode = isDarkMode,
                lineHeightTrim = lineHeightTrim,
                lineBreak = lineBreak,
                hyphens = hyphens
            )
        }
    } ?: StyledTextView(
        modifier = modifier,
        text = text,
        style = style.label,
        theme = theme,
        isDarkMode = isDarkMode,
        lineHeightTrim = lineHeightTrim,
        lineBreak = lineBreak,
        hyphens = hyphens
    )
}

/**
 * A themed Material button. A null style falls back to a default Button and ignores the elevation
 * arguments. Otherwise it takes the background colour, the corner radius (0 when absent), a 1dp
 * border in the named colour or an invisible zero-width stroke, and padding from the composition
 * token or else style.padding.
 */
@Composable
fun StyledButton(
    modifier: Modifier = Modifier,
    style: ViewStyle?,
    onClick: () -> Unit,
    theme: String? = null,
    isDarkMode: Boolean,
    defaultElevation: Dp? = 2.dp,
    pressedElevation: Dp? = 8.dp,
    disabledElevation: Dp? = 0.dp,
    content: @Composable RowScope.() -> Unit,
) {
    // Only a null style takes the run branch, which draws a default Button and returns early.
    val background = style?.let {
        it.getBackgroundColor(theme, isDarkMode)
    } ?: run {
        Button(
            onClick = onClick,
            modifier = modifier,
            content = content
        )
        return
    }

    // The composition's padding wins when the lookup returns something; otherwise the style's own
    // padding is used.
    val padding = ThemeManager.chameleonStyling.composition(style.composition ?: "")?.toPadding()
        ?: style.padding
    val cornerRadius = style.cornerRadius?.dp ?: 0.dp

    // Null elevation arguments fall back to 2, 8 and 0 dp, and missing padding sides become 0dp.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = defaultElevation ?: 2.dp,
            pressedElevation = pressedElevation ?: 8.dp,
            disabledElevation = disabledElevation ?: 0.dp
        ),
        shape = RoundedCornerShape(cornerRadius),
        border = style.borderColor?.let {
            BorderStroke(
                width = 1.dp,
                color = Color(it, theme = theme, isDarkMode = isDarkMode)
            )
        } ?: run {
            BorderStroke(0.dp, Color.Transparent)
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(background)
        ),
        contentPadding = PaddingValues(
            start = padding?.left?.toFloat()?.dp ?: 0.dp,
            top = padding?.top?.toFloat()?.dp ?: 0.dp,
            end = padding?.right?.toFloat()?.dp ?: 0.dp,
            bottom = padding?.bottom?.toFloat()?.dp ?: 0.dp
        ),
        content = content
    )
}

/**
 * Scales a vector down to the font size, keeping its aspect ratio, and never scales it up.
 * Example: a 24×16 vector at fontSize 12 gives 12 × 1.5 = 18, so Rect(0, 0, 18, 12). At fontSize
 * 20, which is at least 16, it keeps Rect(0, 0, 24, 16). The default sizes are dp values compared
 * with the raw fontSize.
 */
fun calcPlaceHolderBounds(vector: ImageVector, fontSize: Int): Rect {
    val defaultWidth = vector.defaultWidth.value
    val defaultHeight = vector.defaultHeight.value
    return if(fontSize < defaultHeight) {
        val sizeWidth = (fontSize * (defaultWidth / defaultHeight)).roundToInt()
        Rect(0, 0, sizeWidth, fontSize)
    } else {
        Rect(0, 0, defaultWidth.toInt(), defaultHeight.toInt())
    }
}

/**
 * A null name gives Color.Unspecified, so callers can tell it from an unresolved name. An
 * unresolved name becomes Color(0), which is fully transparent.
 */
fun Color(
    colorName: String?,
    theme: String? = null,
    isDarkMode: Boolean
): Color {
    return when {
        colorName == null -> Color.Unspecified
        else -> {
            val argb = getColor(
                colorName,
                theme,
                isDarkMode
            )
            Color(argb ?: 0)
        }
    }
}

/** The colour of this token name, as [Color] with the name passed first. */
@JvmName("colorOfName")
fun String.Color(theme: String? = null, isDarkMode: Boolean): Color = Color(colorName = this, theme = theme, isDarkMode = isDarkMode)

/**
 * Builds a top-to-bottom gradient from a gradient token. A null or unresolved name gives null.
 */
fun GradientBrush(
    gradientName: String?,
    theme: String? = null,
    reversed: Boolean = false,
    isDarkMode: Boolean
): Brush? {
    return when {
        gradientName == null -> null
        else -> {
            val gradient = ThemeManager.chameleonStyling.gradient(
                gradientName,
                theme = theme,
                isDarkMode = isDarkMode
            ) ?: return null
            // When reversed, each stop p moves to 1 − p and the list is flipped, so the positions
            // stay ascending. Example: stops 0.0 A, 0.3 B, 1.0 C become 0.0 C, 0.7 B, 1.0 A.
            val colors = gradient.colors
              .map { percentage ->
                  val percent = if(reversed) 1.0f - percentage.percentage else percentage.percentage
                  percent to Color(percentage.color.androidGraphicsColor)
            }
              .let { if(reversed) it.reversed() else it }

            Brush.verticalGradient(*colors.toTypedArray())
        }
    }
}

/**
 * Covers all nine anchor pairs. Leading and Trailing map to Start and End, so they mirror in
 * right-to-left layouts.
 */
fun mapAnchorsToAlignment(xAnchor: XAnchor, yAnchor: YAnchor) = when (xAnchor) {
    XAnchor.Leading -> when (yAnchor) {
        YAnchor.Top -> Alignment.TopStart
        YAnchor.Bottom -> Alignment.BottomStart
        YAnchor.Center -> Alignment.CenterStart
    }
    XAnchor.Trailing -> when (yAnchor) {
        YAnchor.Top -> Alignment.TopEnd
        YAnchor.Bottom -> Alignment.BottomEnd
        YAnchor.Center -> Alignment.CenterEnd
    }
    XAnchor.Center -> when (yAnchor) {
        YAnchor.Top -> Alignment.TopCenter
        YAnchor.Bottom -> Alignment.BottomCenter
        YAnchor.Center -> Alignment.Center
    }
}

/**
 * Measures during composition with a remembered measurer and converts the pixel width to dp.
 * Example: 90px at density 3 returns 30f.
 */
@Composable
fun measureTextWidth(text: String, style: TextStyle): Float {
    val measurer = rememberTextMeasurer()
    val textSize = measurer.measure(text = text, style = style)
    val density = LocalDensity.current
    return with(density) { textSize.size.width.toDp().value }
}

/**
 * Fades the content at its scroll edges. It applies only from API 29; below that it adds nothing,
 * so no fade appears.
 */
fun Modifier.fadingEdges(
    scrollState: ScrollState,
    topEdgeHeight: Dp = 72.dp,
    bottomEdgeHeight: Dp = 72.dp
): Modifier = this
    .then(
        if (Build.VERSION.SDK_INT >= 29) {
            Modifier
                .drawWithContent {
                    // draw the content as a layer for blendMode/ clipping
                    val contentHeight = size.height
                    val nativeCanvas = drawContext.canvas.nativeCanvas
                    // An offscreen layer makes DstIn multiply only this content's alpha by the
                    // gradients, instead of also cutting whatever was drawn behind.
                    val checkpoint = nativeCanvas.saveLayer(null , null)

                    // Destination
                    drawContent() // These are the contents that will be "cut"

                    // Source
                    // 1) Top (gradient that hides from the top)
                    val colors = listOf(Color.Transparent, Color.Black)
                    // The visible top is taken as scrollState.value. Each rect covers the full
                    // size, and the gradient clamps, so content above startY takes the transparent
                    // end and is erased, while content below endY is kept.
                    val topStart = scrollState.value.toFloat()
                    // The fade never exceeds the distance already scrolled. Example: with a 72dp
                    // edge at density 2 (144px) and value 300, the fade runs from 300 to 444.
                    val topGradientHeight = min(topEdgeHeight.toPx(), topStart)
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = colors,
                            startY = topStart,
                            endY = topStart + topGradientHeight
                        ),
                        blendMode = BlendMode.DstIn
                    )

                    // 2) Bottom (gradient that hides from the bottom)
                    val bottomList = listOf(Color.Black, Color.Transparent)
                    // The visible bottom is contentHeight − maxValue + value. Example: content
                    // 2000, maxValue 1200 and value 300 give 1100; with 900 still to scroll, the
                    // fade runs 144px, from 956 to 1100.
                    val bottomEnd = contentHeight - scrollState.maxValue + scrollState.value
                    val bottomGradientHeight = min(
                        bottomEdgeHeight.toPx(),
                        scrollState.maxValue.toFloat() - scrollState.value
                    )
                    // At the end of the scroll the remaining distance is 0, so no bottom rect is
                    // drawn and the last content stays fully opaque.
                    if (bottomGradientHeight != 0f) {
                        drawRect(
                            brush = Brush.verticalGradient(
                                colors = bottomList,
                                startY = bottomEnd - bottomGradientHeight,
                                endY = bottomEnd
                            ),
                            blendMode = BlendMode.DstIn
                        )
                    }

                    // Restoring to the checkpoint composites the masked layer back onto the
                    // canvas.
                    nativeCanvas.restoreToCount(checkpoint)
                }
        } else Modifier
    )
