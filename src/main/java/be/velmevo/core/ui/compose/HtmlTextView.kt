/*
 * Turns a small HTML-like markup into a styled AnnotatedString and renders it, together with
 * inline images and animated editorial labels. HtmlTextView calls parseHtmlString, which merges
 * paragraph breaks and hands the text to recurse. recurse walks the text token by token: it pushes
 * a SpanStyle from htmlTags for each known opening tag, pops it at the matching closing tag and
 * swaps brand icon placeholders for inline content ids. Those ids are the same strings
 * HtmlTextView maps to imageInlineContent, so the two must stay in step. The other composables
 * build InlineTextContent whose Placeholder sizes are worked out in sp from measured or themed
 * sizes.
 */
package be.velmevo.core.ui.compose

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterEnd
import androidx.compose.ui.Alignment.Companion.CenterStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.Pixel
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.backgroundFromName
import be.velmevo.core.extensions.backgroundFromViewStyle
import be.velmevo.core.extensions.calcPlaceHolderBounds
import be.velmevo.core.extensions.composition
import be.velmevo.core.extensions.getBackgroundColor
import be.velmevo.core.extensions.length
import be.velmevo.core.extensions.toSpanStyle
import be.velmevo.core.extensions.toTextStyle
import be.velmevo.core.styling.BorderStyleMapping
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonDrawables
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.styling.EditorialLabelStyle
import com.velmevo.oneapps.cueappsdk.toclean.models.IconPlaceholder
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * recurse pushes the href under this tag, and HtmlTextView's click handler looks annotations up by
 * the same tag, so both sides must use this constant.
 */
private const val ANNOTATION_TAG_LINK = "link"
/**
 * Ticker height used by editorialLabelInlineContent when the ticker style gives no height.
 */
const val ICON_HEIGHT_FALLBACK = 8.0

/**
 * Order matters: recurse takes the first entry whose start regex matches at the current position,
 * and it recognises the last, catch-all entry by identity to drop unknown tags. Closing tags are
 * matched as literal prefixes with startsWith, not as regexes. Each style lambda receives the
 * label style, the optional link style, the theme and the dark-mode flag.
 */
private val htmlTags: List<HtmlTag> = listOf(
    HtmlTag(
        startTagRegex = Regex("<i>"),
        endTag = "</i>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode).copy(
                fontStyle = FontStyle.Italic
            )
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<b>"),
        endTag = "</b>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode).copy(
                fontWeight = FontWeight.Bold
            )
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<strong>"),
        endTag = "</strong>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode).copy(
                fontWeight = FontWeight.Bold
            )
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<u>"),
        endTag = "</u>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode).copy(
                textDecoration = TextDecoration.Underline
            )
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<sub>"),
        endTag = "</sub>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode).copy(
                baselineShift = BaselineShift.Subscript
            )
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<sup>"),
        endTag = "</sup>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode).copy(
                baselineShift = BaselineShift.Superscript
            )
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<s>"),
        endTag = "</s>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode).copy(
                textDecoration = TextDecoration.LineThrough
            )
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<p>"),
        endTag = "</p>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode)
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<note>"),
        endTag = "</note>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode)
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<a href=\"([^\"]*)\"[^>]*>"),
        endTag = "</a>",
        style = { style, linkStyle, theme, isDarkMode ->
            // do some weird fallback gymnastics to make sure style is never null
            linkStyle.let {
                // The link span uses linkStyle as a whole when one is given, not merged with the
                // label style, and falls back to the label style otherwise.
                if (it == null) {
                    style
                } else {
                    it
                }
            }.toSpanStyle(theme, isDarkMode)
        },
        annotationTag = ANNOTATION_TAG_LINK
    ),
    HtmlTag(
        startTagRegex = Regex("<small>"),
        endTag = "</small>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode)
                .let {
                    // Scales the label's font size to 80%, so 15sp becomes 12sp.
                    val fontSize = style.toSpanStyle(theme, isDarkMode).fontSize * 0.8
                    it.copy(fontSize = fontSize)
                }
        }
    ),
    HtmlTag(
        startTagRegex = Regex("<[^>]*>"),
        endTag = "<[^>]*>",
        style = { style, _, theme, isDarkMode ->
            style.toSpanStyle(theme, isDarkMode)
        }
    )
)

/**
 * Renders marked-up text through CustomClickableTextView and reports link taps with the href of
 * the tapped link.
 */
@Composable
fun HtmlTextView(
    modifier: Modifier = Modifier,
    text: String,
    style: LabelStyle?,
    linkStyle: LabelStyle? = null,
    onLinkClick: ((String) -> Unit)? = null,
    theme: String? = null,
    isDarkMode: Boolean,
) {
    // Without a label style nothing is parsed, and the raw string, tags included, goes to a plain
    // Text.
    style?.let {
        val context = LocalContext.current
        val builder = AnnotatedString.Builder()
        // The builder is created anew on each recomposition, so the whole string is parsed again
        // each time.
        val annotatedString = builder.parseHtmlString(text, context = context, it, linkStyle, theme, isDarkMode).toAnnotatedString()

        // Keys are drawable ids as strings, the same values recurse passes to appendInlineContent,
        // so a brand icon placeholder in the text shows up as the matching image.
        val inlineContentMap = mapOf(
            chameleonDrawables.logoMainLogo.id.toString() to imageInlineContent(chameleonDrawables.logoMainLogo, it, theme),
            chameleonDrawables.logoPremiumMainLogo.id.toString() to imageInlineContent(chameleonDrawables.logoPremiumMainLogo, it, theme),
            chameleonDrawables.logoSquareMainLogo.id.toString() to imageInlineContent(chameleonDrawables.logoSquareMainLogo, it, theme)
        )

        // Each tap offset is checked against link annotations that cover it, and onLinkClick gets
        // every href found there; taps outside links do nothing.
        CustomClickableTextView(
            annotatedString,
            modifier = modifier.wrapContentHeight(),
            style = it.toTextStyle(theme, isDarkMode),
            onClick = { offset ->
                annotatedString.getStringAnnotations(ANNOTATION_TAG_LINK, offset, offset).forEach { span ->
                    onLinkClick?.invoke(span.item)
                }
            },
            inlineContent = inlineContentMap
        )
    } ?: run {
        // Fallback for a null style: markup is shown literally and links do nothing.
        Text(text = text, modifier = modifier)
    }
}

/**
 * Builds an inline image sized from the label's font size, so the logo scales with the surrounding
 * text.
 */
@Composable
fun imageInlineContent(
    chameleonDrawable: Drawable,
    style: LabelStyle,
    theme: String? = null
): InlineTextContent {
    val imageVector = ImageVector.vectorResource(id = chameleonDrawable.id)
    // Font size comes from fontSizeOverride, then the themed typography, and is 0 when neither
    // gives one.
    val fontSizePoints = style.fontSizeOverride ?: ThemeManager
        .chameleonStyling
        .typography(
            style.typographyIdentifier.orEmpty(),
            theme
        )
        ?.fontSize
        ?.points
        ?: 0
    // Bounds are passed to the placeholder in sp, so the image also follows the user's font scale.
    val bounds = calcPlaceHolderBounds(imageVector, fontSizePoints.toInt())
    val placeholder = Placeholder(
        width = bounds.width().sp,
        height = bounds.height().sp,
        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
    )
    // The image fills whatever box the placeholder reserves and is centred on the text line.
    return InlineTextContent(placeholder = placeholder) {
        Image(
            imageVector = imageVector,
            contentDescription = "",
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Builds an inline label chip, with an optional pulsing ticker, whose placeholder must match in
 * advance the size that the Box below will take.
 */
@Composable
fun editorialLabelInlineContent(
    style: EditorialLabelStyle,
    text: String,
    showIcon: Boolean,
    theme: String?,
    isDarkMode: Boolean
): InlineTextContent {
    val labelStyle = style.label
    val tickerStyle = style.ticker

    // The label is measured here so that the placeholder can be sized before the content is
    // composed.
    val textMeasurer = rememberTextMeasurer()

    val labelSize = textMeasurer.measure(
        text.applyLabelStyle(labelStyle),
        labelStyle.toTextStyle(theme, isDarkMode)
    ).size

    // Measured pixels are turned into dp, then divided by fontScale, because a Placeholder in sp
    // is scaled by fontScale again. For example, with density 2 and fontScale 1.5, a 120 px label
    // gives 60 dp, then ceil(60 / 1.5) = 40 sp, which renders as 40 × 1.5 × 2 = 120 px again.
    val labelWidth = labelSize.width / LocalDensity.current.density

    val labelWidthFix = ceil(labelWidth / LocalDensity.current.fontScale)

    val labelHeight = labelSize.height / LocalDensity.current.density

    val labelHeightFix = labelHeight / LocalDensity.current.fontScale

    // With no icon the ticker takes no space, so its width and its share of padding drop to zero.
    val tickerHeight = if (showIcon) {
        tickerStyle.height ?: ICON_HEIGHT_FALLBACK
    } else {
        0.0
    }

    // The ticker is treated as a square, so its width equals its height, converted the same way.
    val tickerWidth = tickerHeight / LocalDensity.current.fontScale

    val composition = style.container.composition
        ?.let { ThemeManager.chameleonStyling.composition(it, theme) }

    // With an icon, the left padding is at least the ticker height, so text laid out after the
    // ticker does not overlap it.
    val compositionPaddingLeft = if (showIcon) {
        max(
            composition?.paddingLeft?.points?.toDouble() ?: 0.0,
            tickerHeight
        )
    } else {
        composition?.paddingLeft?.points?.toDouble() ?: 0.0
    }

    // The total horizontal padding is the label's left and right padding, plus the composition's
    // left and right padding, plus the item spacing, which counts only when a ticker sits next to
    // the text.
    val compositionPaddingHorizontal = (labelStyle.padding?.left ?: 0.0) + (labelStyle.padding?.right ?: 0.0) +
        compositionPaddingLeft +
        (composition?.paddingRight?.points?.toDouble() ?: 0.0) +
        (if (showIcon) (composition?.itemSpacing?.points?.toDouble() ?: 0.0) else 0.0)

    val compositionPaddingHorizontalFix = compositionPaddingHorizontal / LocalDensity.current.fontScale

    // rightMargin is added to the width here and applied as end padding on the Box, so the
    // reserved space includes the gap after the chip.
    val labelMargin = style.rightMargin / LocalDensity.current.fontScale

    // Vertical size is the label height plus the label's and the composition's top and bottom
    // padding; the ticker does not add height.
    val compositionPaddingVertical = (labelStyle.padding?.top ?: 0.0) +
        (labelStyle.padding?.bottom ?: 0.0) +
        (composition?.paddingTop?.points?.toDouble() ?: 0.0) +
        (composition?.paddingBottom?.points?.toDouble() ?: 0.0)

    val compositionPaddingVerticalFix = compositionPaddingVertical / LocalDensity.current.fontScale

    val placeholder = Placeholder(
        width = (labelWidthFix + tickerWidth + compositionPaddingHorizontalFix + labelMargin).sp,
        height = (labelHeightFix + compositionPaddingVerticalFix).sp,
        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
    )

    // An empty text gives a ticker-only chip, with the ticker centred.
    val hasText = text.isNotEmpty()

    return InlineTextContent(placeholder) {
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(end = style.rightMargin.dp)
                .backgroundFromViewStyle(style.container, theme, isDarkMode)
                .then(
                    if (showIcon && hasText) {
                        // special treatment for tickers with text
                        Modifier.composition(
                            composition?.copy(paddingLeft = Pixel(compositionPaddingLeft.toFloat()))
                        )
                    } else {
                        // Without both a ticker and text, the themed composition is used as it is;
                        // with both, paddingLeft is replaced by the larger value worked out above.
                        Modifier.composition(composition)
                    }
                )
        ) {
            if (showIcon) {
                // The ticker sits at the start when there is text and in the middle when it stands
                // alone.
                PulsatingCircleView(
                    modifier = Modifier
                        .align(if (hasText) { CenterStart } else { Center }),
                    style = tickerStyle,
                    viewStyle = style.tickerAnimation,
                    theme = theme,
                    isDarkMode = isDarkMode
                )
            }
            // only show label in case of non-empty text
            if (hasText) {
                // The label is pinned to the end and kept to one line; unbounded height lets it
                // draw past the placeholder height rather than be clipped.
                StyledTextView(
                    modifier = Modifier
                        .wrapContentHeight(
                            align = Alignment.CenterVertically,
                            unbounded = true
                        )
                        .align(CenterEnd),
                    text = text,
                    style = labelStyle,
                    theme = theme,
                    isDarkMode = isDarkMode,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Draws a dot in the tint colour with a ring that grows and fades on a loop behind it.
 */
@Composable
fun PulsatingCircleView(
    modifier: Modifier = Modifier,
    style: IconStyle?,
    viewStyle: ViewStyle? = null,
    theme: String? = null,
    isDarkMode: Boolean
) {
    // If the tint colour can't be resolved, the composable returns early and draws nothing.
    val tickerColor = style?.tintColor.orEmpty().getColor(theme, isDarkMode)?.let { Color(it) } ?: return

    // A missing view style gives colour 0, which is fully transparent, so that ring layer is
    // invisible.
    val borderColor = Color(
        viewStyle?.let {
            BorderStyleMapping.fromViewStyle(it, theme, isDarkMode).borderColor
        } ?: 0
    )
    val canvasColor = Color(
        viewStyle?.getBackgroundColor(theme, isDarkMode) ?: 0
    )

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // 8 is the default ticker height here when the style gives none.
    val tickerHeight = style?.height?.toFloat() ?: 8f
    val circleRadius = tickerHeight * 3
    // Radius and alpha share the same 2500 ms linear loop, so the ring reaches three times the
    // ticker height at the moment it becomes fully transparent, then restarts.
    val radius = infiniteTransition.animateFloat(
        initialValue = tickerHeight,
        targetValue = circleRadius,
        animationSpec = infiniteRepeatable(
            animation = tween(2500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    val alphaCircle = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(2500, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    Box(
        modifier
            .size(tickerHeight.dp)
            .drawBehind {
                // The animated value is halved into a radius, so for an 8 dp ticker the ring grows
                // from 4 dp, the dot's own edge, to 12 dp, reaching beyond the Box, since
                // drawBehind does not clip.
                val circleRadius = (radius.value / 2).dp.toPx()
                // A filled disc in the border colour is drawn first.
                drawCircle(
                    color = borderColor,
                    radius = circleRadius,
                    center = Offset((tickerHeight / 2).dp.toPx(), (tickerHeight / 2).dp.toPx()),
                    alpha = alphaCircle.value
                )
                // A 2 dp outline in the background colour is then drawn at the same radius, on top
                // of the fill.
                drawCircle(
                    color = canvasColor,
                    radius = circleRadius,
                    center = Offset((tickerHeight / 2).dp.toPx(), (tickerHeight / 2).dp.toPx()),
                    alpha = alphaCircle.value,
                    style = Stroke(width = 2.dp.toPx())
                )
            },
        contentAlignment = Center
    ) {
        // The solid dot fills the ticker size and is drawn above both ring layers.
        Box(
            Modifier
                .clip(CircleShape)
                .align(Alignment.Center)
                .size(tickerHeight.dp).background(tickerColor)
        )
    }
}

/**
 * Builds an inline icon from a vector resource, tinted when the style's tint resolves.
 */
@Composable
fun typographyIdentifierInlineContent(
    id: Int,
    iconStyle: IconStyle?,
    height: Int? = null,
    theme: String? = null,
    isDarkMode: Boolean
): InlineTextContent {
    val imageVector = ImageVector.vectorResource(id)
    // Height is chosen in order from the height argument, the icon style's height, the
    // typography's font size without a theme, and then 16.
    val height = height
        ?: iconStyle?.height
        ?: ThemeManager
            .chameleonStyling
            .typography(iconStyle?.typographyIdentifier.orEmpty())
            ?.fontSize
            ?.points
        ?: 16
    val bounds = calcPlaceHolderBounds(imageVector, height.toInt())
    val placeholder = Placeholder(
        width = bounds.width().sp,
        height = bounds.height().sp,
        placeholderVerticalAlign = PlaceholderVerticalAlign.Center
    )

    val colorTintInt = iconStyle?.tintColor.orEmpty().getColor(theme, isDarkMode)

    // With a tint the vector is drawn as a tinted Icon; without one it is drawn as an Image in its
    // own colours, in the same placeholder either way.
    return colorTintInt?.let { colorTintInt ->
        InlineTextContent(placeholder) {
            androidx.compose.material.Icon(
                imageVector = imageVector,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .backgroundFromName(iconStyle?.backgroundColor, isDarkMode = isDarkMode),
                tint = Color(colorTintInt)
            )
        }
    } ?: InlineTextContent(placeholder) {
        Image(
            imageVector = imageVector,
            contentDescription = "",
            modifier = Modifier
                .backgroundFromName(iconStyle?.backgroundColor, isDarkMode = isDarkMode)
                .fillMaxSize()
        )
    }
}

/**
 * Entry point for the parser. It appends styled text to this builder and returns the builder for
 * chaining.
 */
fun AnnotatedString.Builder.parseHtmlString(
    inputString: String,
    context: Context,
    style: LabelStyle,
    linkStyle: LabelStyle?,
    theme: String?,
    isDarkMode: Boolean
): AnnotatedString.Builder = apply {
    // Adjacent paragraphs become a blank line: "<p>A</p> <p>B</p>" becomes "<p>A\n\nB</p>" before
    // parsing, so only the outer tags remain.
    recurse(inputString.replace("</p> *<p>".toRegex(), "\n\n"), this, context, style, linkStyle, theme, isDarkMode)
}

/**
 * Walks the string one token at a time: a closing tag, an opening tag, or a run of plain text up
 * to the next tag. Styles sit on the builder's stack, so every pop must pair with an earlier push:
 * openTags holds each open tag with the stack index of the style it pushed.
 */
private fun recurse(string: String, builder: AnnotatedString.Builder, context: Context, style: LabelStyle, linkStyle: LabelStyle?, theme: String?, isDarkMode: Boolean, openTags: MutableList<Pair<HtmlTag, Int>> = mutableListOf()) {
    // Each call handles one token at the start of this string and recurses on the rest, so stack
    // depth grows with the number of tags and text runs.
    var currentString = string
    var matchResult: MatchResult? = null
    var startTag: HtmlTag? = null

    // Only matches at index 0 count; the loop stops at the first table entry that matches there.
    for (htmlTag in htmlTags) {
        matchResult = htmlTag.startTagRegex.matchAt(currentString, 0)
        if (matchResult != null) {
            startTag = htmlTag
            break
        }
    }

    // Closing tags are checked before opening tags. A closing tag pops the style of its tag's latest
    // open opener and whatever was pushed after it, so "<b><i>x</b></i>" still closes both; one
    // whose tag is not open pops nothing.
    val endTag = htmlTags.firstOrNull { currentString.startsWith(it.endTag) }

    when {
        // For "<b>Hi</b> there", the "</b>" step finds the b entry recorded when "<b>" was read,
        // pops its style, and then " there" is appended unstyled.
        endTag != null -> {
            // Identity comparison means only an opener from the same table entry can be closed by
            // this closing tag.
            val open = openTags.indexOfLast { it.first === endTag }
            if (open >= 0) {
                // Tags with an annotation pushed a style and then an annotation: popping down to
                // the style's index unwinds both.
                builder.pop(openTags[open].second)
                // Entries from the matched opener onward are removed because the pop above has
                // already discarded their styles.
                openTags.subList(open, openTags.size).clear()
            }
            // The closing tag is dropped even when nothing was popped.
            currentString = currentString.removeRange(0, endTag.endTag.length)
            recurse(currentString, builder, context, style, linkStyle, theme, isDarkMode, openTags)
        }
        // The catch-all only wins when no specific tag matched, because it comes last in the
        // table.
        startTag === htmlTags.last() -> {
            // Unknown tags, opening or closing, are dropped without touching the style stack.
            currentString = currentString.removeRange(0, matchResult?.range?.length ?: 0)
            recurse(currentString, builder, context, style, linkStyle, theme, isDarkMode, openTags)
        }
        startTag != null -> {
            // pushStyle returns the style's stack index, which is what pop needs later to unwind
            // to this point.
            openTags += startTag to builder.pushStyle(startTag.style.invoke(style, linkStyle, theme, isDarkMode))
            // Only the link entry has an annotation tag; group 1 of its regex is the quoted href,
            // and an empty string is used if it is missing.
            startTag.annotationTag?.let { tag ->
                builder.pushStringAnnotation(
                    tag,
                    matchResult?.groups?.get(1)?.value.orEmpty()
                )
            }
            // Only the matched opening tag is removed; its text is handled by later calls.
            currentString = currentString.removeRange(0, matchResult?.range?.length ?: 0)
            recurse(currentString, builder, context, style, linkStyle, theme, isDarkMode, openTags)
        }
        else -> {
            // This branch runs only when the string does not start with a tag, so any tag found
            // lies at index 1 or later, and each split makes progress.
            var firstIndex: Int? = null

            // Split the text at the first tag occurrence further along the string
            for (htmlTag in htmlTags) {
                // The loop only checks whether any tag appears anywhere; the position is then
                // taken over all entries at once.
                if (htmlTag.startTagRegex.containsMatchIn(currentString) ||
                    currentString.contains(htmlTag.endTag)
                ) {
                    // Earliest start of any opening-tag match, or -1 when none is found.
                    val indexStart = htmlTags
                        .map { it.startTagRegex.find(currentString, 0)?.range?.first ?: -1 }
                        .filter { it != -1 }
                        .minOrNull() ?: -1
                    // Earliest position of any literal closing tag, or -1 when none is found.
                    val indexEnd = htmlTags
                        .map { currentString.indexOf(it.endTag) }
                        .filter { it != -1 }
                        .minOrNull() ?: -1

                    // The nearer of the two wins. For "Hi</b> there" both searches give 2, so "Hi"
                    // is split off.
                    firstIndex = when {
                        indexStart != -1 && indexEnd != -1 -> min(indexStart, indexEnd)
                        indexStart != -1 -> indexStart
                        else -> indexEnd
                    }
                    break
                }
            }

            // The plain-text prefix is parsed first so that it is appended before the tag, in its
            // original order.
            if (firstIndex != null) {
                // This prefix has no tags, so parsing it ends in the placeholder and append path.
                val string1 = currentString.substring(0, firstIndex)
                recurse(string1, builder, context, style, linkStyle, theme, isDarkMode, openTags)

                // The rest begins with the tag and goes back to the top-level checks.
                val string2 = currentString.removeRange(0, firstIndex)
                recurse(string2, builder, context, style, linkStyle, theme, isDarkMode, openTags)
            } else {
                // Only text with no tags left reaches this point. The placeholders are checked in
                // map order, not by position; the text before and after the first key found is
                // parsed again for the remaining placeholders.
                val iconDrawables = mapOf(
                    IconPlaceholder.BrandIconPlus to chameleonDrawables.logoPremiumMainLogo,
                    IconPlaceholder.BrandIcon to chameleonDrawables.logoMainLogo,
                    IconPlaceholder.BrandIconSquare to chameleonDrawables.logoSquareMainLogo
                )
                // At most one placeholder is replaced per call; the text on either side is parsed
                // again for the remaining placeholders.
                for (iconPlaceholder in iconDrawables.keys) {
                    val index = currentString.indexOf(iconPlaceholder.placeholder)
                    if (index >= 0) {
                        val nextIndex = index + iconPlaceholder.placeholder.length
                        recurse(currentString.substring(0, index), builder, context, style, linkStyle, theme, isDarkMode)
                        // The id string matches the keys in HtmlTextView's inline content map; the
                        // alternate text takes up that range of the built string, which is what
                        // tap offsets count against.
                        builder.appendInlineContent(iconDrawables[iconPlaceholder]?.id.toString(), "can't be an empty string")
                        recurse(currentString.substring(nextIndex), builder, context, style, linkStyle, theme, isDarkMode)
                        return
                    }
                }
                // Text with no tags and no placeholders is appended with whatever styles are
                // currently on the stack.
                builder.append(currentString)
            }
        }
    }
}
