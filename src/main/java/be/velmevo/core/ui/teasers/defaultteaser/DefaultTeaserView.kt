/*
 * Renders a teaser card in Jetpack Compose from a TeaserItem.DefaultTeaserItem, either as a plain
 * vertical stack or as a row with a fixed-width number column beside the content. TeaserView
 * paints the background and click handling, then passes each content row to TeaserContentView.
 * TeaserContentView dispatches on the content kind, and groups recurse through TeaserGroupView
 * back into TeaserContentView, so nested groups render as a tree. Images go through
 * TeaserImageView, which draws the picture, an optional bottom gradient and any overlay elements,
 * which OverlayElement dispatches to the tag, text and play-button composables. The theme name and
 * dark-mode flag travel down with the content so that styles can be resolved at each level.
 */
package be.velmevo.core.ui.teasers.defaultteaser

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import be.velmevo.core.data.models.grid.GroupWithBackGroundImage
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.extensions.GradientBrush
import be.velmevo.core.extensions.RelayTextView
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.backgroundFromName
import be.velmevo.core.extensions.backgroundFromViewStyle
import be.velmevo.core.extensions.mapAnchorsToAlignment
import be.velmevo.core.extensions.measureTextWidth
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import be.velmevo.core.extensions.toTextStyle
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.compose.CustomSpanWidthHorizontalGroupType
import be.velmevo.core.ui.compose.CustomSpanWidthHorizontalGroupView
import be.velmevo.core.ui.compose.spanSizeData
import be.velmevo.core.ui.compose.HtmlTextView
import be.velmevo.core.ui.teasers.spacer.HorizontalSpacerView

import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.velmevo.oneapps.core.models.CornerStyle
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.VerticalAlignment
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.styling.TagOverlayStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent

/**
 * Top-level teaser card. A null showTopSeparator counts as true, so the top separator is hidden
 * only by an explicit false, while the bottom separator needs an explicit true. A null minHeight
 * adds no minimum. A non-null data.number switches to the numbered row layout, where
 * showTopSeparator, showBottomSeparator and verticallyCentered are not read.
 */
@Composable
fun TeaserView(
    modifier: Modifier = Modifier,
    data: TeaserItem.DefaultTeaserItem,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    currentPlayingPodcastId: String?,
    showTopSeparator: Boolean? = null,
    showBottomSeparator: Boolean? = null,
    minHeight: Dp? = null,
    verticallyCentered: Boolean = false
) {
    val theme = data.theme
    // Unnumbered items use a single column; numbered items (the else branch) put the number in its
    // own column to the left of the content.
    if (data.number == null) {
        // minHeight null becomes 0.dp, so heightIn then adds no constraint. The background is set
        // on the outermost modifier, so it also covers the separators drawn inside this column.
        val backgroundModifier = modifier
            .heightIn(min = minHeight ?: 0.dp)
            .backgroundFromViewStyle(data.style, theme, isDarkMode)
        val onItemClick = callbacks.onItemClick
        val clickableModifier = if (onItemClick != null) {
            // Keyed on the callback and the item, so the lambda keeps the same identity across
            // recompositions until one of them changes.
            val onClick = remember(onItemClick, data) { { onItemClick.invoke(data) } }
            backgroundModifier.clickable(onClick = onClick)
        } else {
            backgroundModifier
        }

        // Centering matters only when minHeight makes the card taller than its content; otherwise
        // both arrangements look the same.
        Column(
            clickableModifier,
            verticalArrangement = if (verticallyCentered) {
                Arrangement.Center
            } else {
                Arrangement.Top
            }
        ) {
            // The separator also needs data.separatorStyle, so a true or null flag still draws
            // nothing for an item without a separator style.
            if (showTopSeparator != false) {
                // Default to null, meaning we show separator based on style
                data.separatorStyle?.let { separatorStyle ->
                    HorizontalSpacerView(
                        modifier = Modifier,
                        height = 1.0,
                        separatorStyle = separatorStyle,
                        theme = theme,
                        isDarkMode = isDarkMode
                    )
                }
            }
            // Example: minHeight 120.dp with exactly one row that is a horizontal Group gives
            // height(IntrinsicSize.Max) followed by heightIn(min = 120.dp). The row then has a
            // definite height, so the fillMaxHeight children of the horizontal group stretch to at
            // least 120dp. Two rows, a vertical group or a minHeight of 0.dp give the plain
            // Modifier.
            val heightModifier =
                if (minHeight != null && minHeight != 0.dp && data.verticallyStackedContentAreaRows.size == 1 &&
                    (data.verticallyStackedContentAreaRows.firstOrNull() as? TeaserContent.Group)?.direction == TeaserContent.Direction.Horizontal
                ) {
                    // only when a minHeight is defined and the single content is a horizontal group
                    Modifier
                        .height(IntrinsicSize.Max)
                        .heightIn(min = minHeight)
                } else {
                    Modifier
                }
            // data.style is used twice: once for the background on the outer modifier and once
            // through the style extension on this inner column.
            Column(
                Modifier
                    .then(heightModifier)
                    .fillMaxWidth()
                    .style(data.style, theme, isDarkMode),
                verticalArrangement = if (verticallyCentered) {
                    Arrangement.Center
                } else {
                    Arrangement.Top
                }) {
                // Rows render full width in list order. An empty list leaves only the separators,
                // if any.
                for (content in data.verticallyStackedContentAreaRows) {
                    TeaserContentView(
                        modifier = Modifier
                            .fillMaxWidth(),
                        content = content,
                        callbacks = callbacks,
                        contentSpecificData = data.contentSpecificData,
                        theme = theme,
                        isDarkMode = isDarkMode,
                        currentPlayingPodcastId = currentPlayingPodcastId
                    )
                }
            }
            // This uses the same separatorStyle as the top separator, so when both flags allow it
            // the card gets matching lines above and below.
            if (showBottomSeparator == true) { // Only shown when explicitly requested
                data.separatorStyle?.let { separatorStyle ->
                    HorizontalSpacerView(
                        modifier = Modifier,
                        height = 1.0,
                        separatorStyle = separatorStyle,
                        theme = theme,
                        isDarkMode = isDarkMode
                    )
                }
            }
        }
    } else {
        // Unlike the plain branch, this branch adds fillMaxWidth, so the Row spans the available
        // width and the weighted content column can take what remains after the number.
        val backgroundModifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight ?: 0.dp)
            .backgroundFromViewStyle(data.style, theme, isDarkMode)
        val onItemClick = callbacks.onItemClick
        val clickableModifier = if (onItemClick != null) {
            val onClick = remember(onItemClick, data) {
                { onItemClick.invoke(data) }
            }
            backgroundModifier.clickable(onClick = onClick)
        } else {
            backgroundModifier
        }

        Row(
            modifier = clickableModifier
        ) {
            // If the number's style is not a LabelStyle, labelStyle is null. The alignment then
            // falls back to centered and textWidth stays null, which makes the number column 0.dp
            // wide.
            val labelStyle = data.number?.style as? LabelStyle
            // Baseline has no per-child Row alignment here, so it is centered just like a null or
            // unknown value.
            val align = when (labelStyle?.verticalAlignment) {
                VerticalAlignment.Top -> Alignment.Top
                VerticalAlignment.Center -> Alignment.CenterVertically
                VerticalAlignment.Bottom -> Alignment.Bottom
                VerticalAlignment.Baseline -> Alignment.CenterVertically
                else -> Alignment.CenterVertically
            }
            // The column width is the measured width of "88" in the label's text style plus the
            // horizontal padding, with the measured value taken directly as dp. Example: "88"
            // measuring 20, left padding 8 and right padding 4 gives 32.dp. With left padding null
            // the right padding is dropped and the result is 20.dp.
            val textWidth = labelStyle?.toTextStyle(theme, isDarkMode)?.let {
                val measuredTextWidth = measureTextWidth(text = "88", style = it)

                val spacing = labelStyle.padding
                val paddingSpacing = spacing?.let {
                    // the right padding only counts when a left padding is set
                    val startEndSpacing = it.left?.let { leftPadding -> leftPadding + (it.right ?: 0.0) } ?: 0.0
                    startEndSpacing.toFloat().dp
                } ?: 0.dp

                measuredTextWidth.dp + paddingSpacing
            }
            // The fixed width keeps the content column starting at the same x position for every
            // item, whatever the digit count of its number.
            StyledTextView(
                modifier = Modifier
                    .align(align)
                    .width(textWidth
                        ?: 0.dp), // worst case witdh of 88 is used for every text so the item content has correct alignment
                text = data.number?.number.toString(),
                style = labelStyle,
                theme = theme,
                isDarkMode = isDarkMode
            )
            // weight(1f) gives this column the whole width left over after the number column.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // In the numbered layout the separator sits inside the content column, so it
                // starts after the number, and whether it shows depends only on separatorStyle.
                data.separatorStyle?.let { separatorStyle ->
                    HorizontalSpacerView(
                        modifier = Modifier,
                        height = 1.0,
                        separatorStyle = separatorStyle,
                        theme = theme,
                        isDarkMode = isDarkMode
                    )
                }
                Column(
                    Modifier
                        .style(data.style, theme, isDarkMode)
                ) {
                    // The number column width is passed down so that a horizontal group can
                    // include it in the span data of its children.
                    for (content in data.verticallyStackedContentAreaRows) {
                        TeaserContentView(
                            modifier = Modifier.fillMaxWidth(),
                            content = content,
                            callbacks = callbacks,
                            contentSpecificData = data.contentSpecificData,
                            theme = theme,
                            isDarkMode = isDarkMode,
                            numberBoxWidth = textWidth,
                            currentPlayingPodcastId = currentPlayingPodcastId
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out a group's children either side by side through CustomSpanWidthHorizontalGroupView or
 * stacked in a Box. In the Vertical case an optional background image is drawn first, with the
 * children placed over its bottom-start corner. The image parameter is read only in the Vertical
 * branch.
 */
@Composable
fun TeaserGroupView(
    modifier: Modifier = Modifier,
    group: TeaserContent.Group,
    image: TeaserContent.Image? = null,
    callbacks: BaseCallbacks,
    contentSpecificData: ContentSpecificData? = null,
    theme: String?,
    isDarkMode: Boolean,
    numberBoxWidth: Dp?,
    currentPlayingPodcastId: String?
) {
    // numberBoxWidth is converted from dp to pixels with the current density, and null gives 0f.
    // Example: 32.dp at density 2.0 gives 64f, passed below as 64.
    val density = LocalDensity.current
    val widthInPz = numberBoxWidth?.run {
        with(density) { this@run.toPx() }
    } ?: 0f

    when (group.direction) {
        TeaserContent.Direction.Horizontal -> {
            CustomSpanWidthHorizontalGroupView(
                modifier.fillMaxWidth()
                    .fillMaxHeight()
                    .height(IntrinsicSize.Max)
                    .style(group.style as? ViewStyle, theme, isDarkMode),
                content = {
                    for (childContent in group.value) {
                        // Each child gets a span type. An Image with an ImageStyle and Span width
                        // type becomes SpanTotal with the style's spanSize. Any other Image with
                        // an ImageStyle becomes Fixed. A Spacer is Fixed. Everything else,
                        // including text, nested groups and images without an ImageStyle, is
                        // FillSpace.
                        val type: CustomSpanWidthHorizontalGroupType
                        val spanSize: Int?
                        if (childContent.style is ImageStyle && childContent is TeaserContent.Image) {
                            if (childContent.widthType == TeaserContent.Image.WidthType.Span) {
                                type = CustomSpanWidthHorizontalGroupType.SpanTotal
                                // The type check above already guarantees an ImageStyle here, so
                                // the 0 fallback applies only when spanSize itself is null.
                                spanSize = (childContent.style as? ImageStyle)?.spanSize ?: 0
                            } else {
                                type = CustomSpanWidthHorizontalGroupType.Fixed
                                spanSize = null
                            }
                        } else {
                            type =
                                if (childContent is TeaserContent.Spacer) CustomSpanWidthHorizontalGroupType.Fixed else CustomSpanWidthHorizontalGroupType.FillSpace
                            spanSize = null
                        }

                        // The spanSizeData modifier tags each child with its span type, span size
                        // and the number column width in pixels for the horizontal group layout.
                        // numberBoxWidth is not forwarded, so groups nested in this one receive
                        // null and convert it to 0.
                        TeaserContentView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .spanSizeData(
                                    spanType = type,
                                    spanSize = spanSize,
                                    numberBoxWidth = widthInPz.toInt()
                                ),
                            content = childContent,
                            callbacks = callbacks,
                            contentSpecificData = contentSpecificData,
                            theme = theme,
                            isDarkMode = isDarkMode,
                            currentPlayingPodcastId = currentPlayingPodcastId
                        )
                    }
                }
            )
        }
        // The Box stacks its children, so the background image is drawn first and the content
        // column paints over it.
        TeaserContent.Direction.Vertical -> {
            Box(modifier.style(group.style as? ViewStyle, theme, isDarkMode)) {
                image?.let {
                    TeaserImageView(
                        Modifier.fillMaxWidth(),
                        it,
                        ContentScale.Crop,
                        theme,
                        isDarkMode
                    )
                }
                // With an image, the column is pinned to the bottom-start of the Box and inset by
                // the image style's contentPadding. Without an image it is a plain column sized by
                // its children.
                Column(
                    Modifier.then(
                        if (image != null) {
                            Modifier
                                .align(Alignment.BottomStart)
                                .padding((image.style as? ImageStyle)?.contentPadding)
                        } else {
                            Modifier
                        }
                    )
                ) {
                    for (childContent in group.value) {
                        // No modifier is passed, so these children use the default Modifier and
                        // are not stretched to the full width the way rows in TeaserView are.
                        TeaserContentView(
                            content = childContent,
                            callbacks = callbacks,
                            contentSpecificData = contentSpecificData,
                            theme = theme,
                            isDarkMode = isDarkMode,
                            currentPlayingPodcastId = currentPlayingPodcastId
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one teaser image. A known aspect ratio goes through AsyncImage with aspectRatio. An
 * unknown ratio uses a custom layout driven by the loaded image's intrinsic size. An optional
 * gradient is then laid over the bottom, and the overlay elements are drawn on top. A null scale
 * falls back to Crop.
 */
@Composable
fun TeaserImageView(
    modifier: Modifier,
    content: TeaserContent.Image,
    scale: ContentScale? = null,
    theme: String?,
    isDarkMode: Boolean
) {
    Box(modifier) {
        // This box holds the image and the optional gradient. The gradient is aligned to
        // bottom-start at full width with aspect ratio 2, so it is half as tall as it is wide, and
        // a null brush leaves it without a background.
        Box(Modifier.height(IntrinsicSize.Min)) {
            // A ratioValue of 0.0 is treated as unknown and routed to the intrinsic-size path
            // below.
            val ratio =
                if (content.value.ratioValue == 0.0) null else content.value.ratioValue

            if (ratio != null) {
                // Example: ratio 1.5 at 300dp width gives 200dp height. For the Fixed width type,
                // width(fixedWidth) comes before fillMaxWidth, and the first size modifier wins,
                // so the fixed width sticks. A null fixedWidth gives 0.dp. The same placeholder
                // drawable serves while loading and on error.
                AsyncImage(
                    model = content.value.url,
                    contentDescription = content.value.altText,
                    modifier = Modifier
                        .style(content.style as? ImageStyle, theme, isDarkMode)
                        .then(if (content.widthType == TeaserContent.Image.WidthType.Fixed) Modifier.width(
                            ((content.style as? ImageStyle)?.fixedWidth ?: 0).dp
                        ) else Modifier)
                        .fillMaxWidth()
                        .aspectRatio(ratio.toFloat()),
                    placeholder = painterResource(id = chameleonDrawables.image.placeholderIllustration.id),
                    error = painterResource(id = chameleonDrawables.image.placeholderIllustration.id),
                    contentScale = scale ?: ContentScale.Crop
                )
            } else {
                // Size.ORIGINAL asks the loader to keep the image's own pixel size, so the
                // painter's intrinsic width and height reflect the real picture used by the layout
                // below. Before the image loads, they come from the placeholder.
                val placeholder = painterResource(id = chameleonDrawables.image.placeholderIllustration.id)
                val currentContext = LocalContext.current
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(currentContext)
                        .data(content.value.url)
                        .size(Size.ORIGINAL)
                        .build(),
                    placeholder = placeholder, error = placeholder
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        // full available width, height following the image's intrinsic ratio
                        .layout { measurable, constraints ->
                            val w = measurable.maxIntrinsicWidth(Int.MAX_VALUE)
                            // Asked for its intrinsic width (no width bound), the image takes its own.
                            val constraints = if (constraints.hasBoundedWidth) constraints else constraints.copy(maxWidth = w)
                            // Example: an 800x400 picture has ratio 2.0, so a maxWidth of 360px
                            // gives a height of 180. The child is then measured at exactly
                            // 360x180.
                            val h = measurable.maxIntrinsicHeight(Int.MAX_VALUE)
                            val ratio = w.toFloat() / h
                            val height = (constraints.maxWidth / ratio).toInt()
                            val placeable = measurable.measure(
                                Constraints(
                                    minWidth = constraints.maxWidth,
                                    maxWidth = constraints.maxWidth,
                                    minHeight = height,
                                    maxHeight = height
                                )
                            )
                            // The reported size equals the forced measurement, so the box around
                            // it wraps the image exactly.
                            layout(constraints.maxWidth, height) {
                                placeable.place(0, 0)
                            }
                        }
                        .style(content.style as? ImageStyle, theme, isDarkMode),
                    contentScale = ContentScale.FillWidth
                )
            }

            (content.style as? ImageStyle)?.gradientColor?.let { gradientColor ->
                Box(
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .aspectRatio(2f)
                        .then(
                            GradientBrush(
                                gradientColor,
                                theme,
                                true,
                                isDarkMode
                            )?.let { gradientBrush ->
                                Modifier.background(gradientBrush)
                            } ?: Modifier
                        )
                )
            }
        }
        // The overlay layer comes after the image box in this Box, so it draws above both the
        // image and the gradient, inset by the image style's padding.
        Box(
            // overlay elements are laid out on top of the image
            Modifier
                .fillMaxSize()
                .padding((content.style as? ImageStyle)?.padding)
        ) {
            // Elements draw in list order, so later ones paint over earlier ones, and a null list
            // draws none.
            content.overlayElements?.forEach { element ->
                OverlayElement(element = element, theme = theme, isDarkMode = isDarkMode)
            }
        }
    }
}

/**
 * Dispatches one content node to its composable. numberBoxWidth is forwarded only to groups.
 * Images are always cropped. Content kinds not listed render nothing.
 */
@Composable
fun TeaserContentView(
    modifier: Modifier = Modifier,
    content: TeaserContent,
    callbacks: BaseCallbacks,
    contentSpecificData: ContentSpecificData?,
    theme: String?,
    isDarkMode: Boolean,
    numberBoxWidth: Dp? = null,
    currentPlayingPodcastId: String?
) {
    when (content) {
        is TeaserContent.Text -> {
            // The caller's modifier goes on the outer Box, while the text's own ViewStyle is
            // applied to the text view inside it.
            Box(modifier) {
                RelayTextView(
                    modifier = Modifier
                        .style(content.style as? ViewStyle, isDarkMode = isDarkMode),
                    subValues = content.values,
                    callbacks = callbacks,
                    data = contentSpecificData,
                    theme = theme,
                    isDarkMode = isDarkMode,
                    currentPlayingPodcastId = currentPlayingPodcastId
                ) {
                }
            }
        }

        is TeaserContent.Group -> {
            TeaserGroupView(
                modifier = modifier,
                group = content,
                callbacks = callbacks,
                contentSpecificData = contentSpecificData,
                theme = theme,
                isDarkMode = isDarkMode,
                numberBoxWidth = numberBoxWidth,
                currentPlayingPodcastId = currentPlayingPodcastId
            )
        }

        is TeaserContent.Image -> {
            TeaserImageView(modifier, content, ContentScale.Crop, theme, isDarkMode)
        }

        is GroupWithBackGroundImage -> {
            // A group with a background image reuses TeaserGroupView, but the image is drawn only
            // when the group's direction is Vertical.
            TeaserGroupView(
                modifier = modifier,
                group = content.group,
                image = content.backgroundImage,
                callbacks = callbacks,
                contentSpecificData = contentSpecificData,
                theme = theme,
                isDarkMode = isDarkMode,
                numberBoxWidth = numberBoxWidth,
                currentPlayingPodcastId = currentPlayingPodcastId
            )
        }

        is TeaserContent.Spacer -> {
            // A missing dimension fills the available space. Example: width 8 and no height gives
            // an 8dp-wide strip the full height of the row, and inside a horizontal group a spacer
            // gets the Fixed span type.
            Box(
                modifier
                    .then(
                        content.height?.let {
                            Modifier.height(it.dp)
                        } ?: Modifier.fillMaxHeight()
                    )
                    .then(
                        content.width?.let {
                            Modifier.width(it.dp)
                        } ?: Modifier.fillMaxWidth()
                    )
                    .style(content.style as? ViewStyle, theme, isDarkMode)
            )
        }

        else -> {}
    }
}

/**
 * Picks the overlay composable for the element's type. The BoxScope receiver lets each one align
 * itself inside the image's overlay Box. The `?: return` on a style that is not a TagOverlayStyle
 * ends this composable without drawing anything.
 */
@Composable
private fun BoxScope.OverlayElement(
    modifier: Modifier = Modifier,
    element: TeaserContent.OverlayElement,
    theme: String?,
    isDarkMode: Boolean,
) {
    when (element.type) {
        TeaserContent.OverlayElement.Type.PlayButton -> {
            PlayButtonOverlayElement(
                element = element,
                modifier = modifier,
                theme = theme,
                isDarkMode = isDarkMode
            )
        }

        TeaserContent.OverlayElement.Type.Text -> {
            // A text overlay renders only when content and its values are non-null and the values
            // list has at least one entry.
            element.content
                ?.values
                ?.map { it.value.isNotEmpty() }
                ?.takeIf { anyTrue -> anyTrue.isNotEmpty() }
                ?.let {
                    TextOverlayItem(
                        element = element,
                        style = element.style as? TagOverlayStyle ?: return,
                        modifier = modifier,
                        theme = theme,
                        isDarkMode = isDarkMode
                    )
                }
        }

        TeaserContent.OverlayElement.Type.Tag -> {
            if (element.text == null) return // no value means no label, so no overlay is shown
            // Tag overlays also need a TagOverlayStyle; any other style type returns without
            // drawing.
            TagOverlayElement(
                element = element,
                style = element.style as? TagOverlayStyle ?: return,
                modifier = modifier,
                theme = theme,
                isDarkMode = isDarkMode
            )
        }

        TeaserContent.OverlayElement.Type.PlayButtonLarge -> {
            PlayButtonLargeOverlayElement(
                element = element,
                modifier = modifier,
                theme = theme,
                isDarkMode = isDarkMode
            )
        }
    }
}

/**
 * Draws a tag label at the position given by its anchors. The outer box carries the container
 * style and the inner box the content style, around an HTML label styled by style.label.
 */
@Composable
private fun BoxScope.TagOverlayElement(
    element: TeaserContent.OverlayElement,
    style: TagOverlayStyle,
    theme: String?,
    isDarkMode: Boolean,
    modifier: Modifier = Modifier,
) {
    // The same alignment is used for wrapContentSize and align, so each box shrinks to its content
    // and sits at the anchored corner or edge instead of filling the overlay area.
    val alignment = mapAnchorsToAlignment(element.xAnchor, element.yAnchor)
    Box(
        modifier
            .wrapContentSize(alignment)
            .align(alignment)
            .style(style.container, theme, isDarkMode)
    ) {
        Box(
            Modifier
                .wrapContentSize(alignment)
                .style(style.content, theme, isDarkMode)
        ) {
            // The caller returns early on a null text, so the empty-string fallback is only
            // reached when this composable is called from elsewhere.
            HtmlTextView(
                text = element.text ?: "",
                style = style.label,
                theme = theme,
                isDarkMode = isDarkMode
            )
        }
    }
}

/**
 * Same container and content boxes as the tag overlay, but it renders the element's rich content
 * values through RelayTextView. It passes a fresh BaseCallbacks, a null podcast id and no
 * content-specific data, so this text does not use the card's callbacks.
 */
@Composable
private fun BoxScope.TextOverlayItem(
    element: TeaserContent.OverlayElement,
    style: TagOverlayStyle,
    theme: String?,
    isDarkMode: Boolean,
    modifier: Modifier = Modifier,
) {
    val alignment = mapAnchorsToAlignment(element.xAnchor, element.yAnchor)
    Box(
        modifier
            .wrapContentSize(alignment)
            .align(alignment)
            .style(style.container, theme, isDarkMode)
    ) {
        Box(
            Modifier
                .wrapContentSize(alignment)
                .style(style.content, theme, isDarkMode)
        ) {
            RelayTextView(
                modifier = Modifier,
                subValues = element.content?.values ?: emptyList(),
                callbacks = BaseCallbacks(),
                theme = theme,
                isDarkMode = isDarkMode,
                currentPlayingPodcastId = null
            ) {
            }
        }
    }
}

/**
 * Small play button: a 32dp square clipped to a circle only for the Circle corner style, filled
 * with the style's background color and holding a tinted play icon at half size. A null IconStyle
 * leaves no clip and passes null color names to the color lookups.
 */
@Composable
private fun BoxScope.PlayButtonOverlayElement(
    element: TeaserContent.OverlayElement,
    theme: String?,
    isDarkMode: Boolean,
    modifier: Modifier = Modifier,
) {
    val style = element.style as? IconStyle

    val shape = when (style?.cornerStyle) {
        CornerStyle.Circle -> CircleShape
        else -> null
    }

    val shapeModifier = if (shape != null) {
        // The clip is applied before the background, so the background is painted inside the
        // circle; in the reverse order the color would fill the full square.
        modifier.clip(shape)
    } else modifier

    val backgroundModifier = shapeModifier.backgroundFromName(
        theme = theme,
        colorName = style?.backgroundColor,
        isDarkMode = isDarkMode
    )

    val size = 32.dp

    val alignment = mapAnchorsToAlignment(element.xAnchor, element.yAnchor)


    Box(
        modifier = backgroundModifier
            .height(size)
            .width(size)
            .align(alignment)
    ) {
        // fillMaxSize(0.5f) inside the 32dp box gives a 16dp icon, centered.
        Image(
            modifier = Modifier
                .fillMaxSize(0.5f)
                .align(Alignment.Center),
            imageVector = ImageVector.vectorResource(id = chameleonDrawables.playIcon.id),
            contentDescription = "",
            colorFilter = ColorFilter.tint(
                be.velmevo.core.extensions.Color(
                    colorName = style?.tintColor,
                    theme = theme,
                    isDarkMode = isDarkMode
                )
            )
        )
    }
}

/**
 * Large play button: the same construction as the small one at 64dp. The icon box is 60% of that
 * (38.4dp), and a 3dp start inset moves the drawn glyph 1.5dp right of center.
 */
@Composable
private fun BoxScope.PlayButtonLargeOverlayElement(
    element: TeaserContent.OverlayElement,
    theme: String?,
    isDarkMode: Boolean,
    modifier: Modifier = Modifier,
) {
    val style = element.style as? IconStyle
    val shape = when (style?.cornerStyle) {
        CornerStyle.Circle -> CircleShape
        else -> null
    }

    val shapeModifier = if (shape != null) {
        modifier.clip(shape)
    } else modifier

    val backgroundModifier = shapeModifier.backgroundFromName(
        theme = theme,
        colorName = style?.backgroundColor,
        isDarkMode = isDarkMode
    )

    val size = 64.dp

    val alignment = mapAnchorsToAlignment(element.xAnchor, element.yAnchor)


    Box(
        modifier = backgroundModifier
            .height(size)
            .width(size)
            .align(alignment)
    ) {
        Image(
            modifier = Modifier
                .fillMaxSize(0.6f)
                .align(Alignment.Center)
                .padding(start = 3.dp),
            imageVector = ImageVector.vectorResource(id = chameleonDrawables.playIcon.id),
            contentDescription = "",
            colorFilter = ColorFilter.tint(
                be.velmevo.core.extensions.Color(
                    colorName = style?.tintColor,
                    theme = theme,
                    isDarkMode = isDarkMode
                )
            )
        )
    }
}
