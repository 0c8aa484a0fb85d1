/*
 * Shared Compose building blocks for the sport screens: a full-width container with a brand soft
 * fill and a minimum height, loading and error views placed inside it, image helpers for remote
 * and resource images, caption-style text helpers built on design-token typography and colors, and
 * a divider and spacer. The loading and error views are BoxScope extensions, so they can only be
 * called inside a Box, such as SportifyBox, whose area they centre in. The error view reads its
 * title and button label from localTranslations.current, so it needs a composition that provides
 * those translations.
 */
package com.velmevo.sportify.ui.common

import androidx.compose.ui.graphics.toArgb
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC
import coil.compose.AsyncImage
import com.velmevo.chameleon.components.ChButtonAppearance
import com.velmevo.chameleon.components.ChButton
import com.velmevo.chameleon.components.ChButtonSize
import com.velmevo.chameleon.components.ChButtonWidth
import com.velmevo.chameleon.components.ChLoader
import com.velmevo.chameleon.components.ChLoaderSize
import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChCaptionSizes
import com.velmevo.chameleon.components.text.ChFontStyles
import com.velmevo.chameleon.components.text.ChFontWeights
import com.velmevo.chameleon.components.text.ChHeading
import com.velmevo.chameleon.components.text.ChHeadingSizes
import com.velmevo.chameleon.components.text.ChParagraph
import com.velmevo.sportify.ui.local.localTranslations
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

/**
 * The caller's modifier is applied first, so its padding or size runs before the full width, the
 * 200dp minimum height and the background. The minimum height gives centred loading and error
 * content a fixed area even when there is little content. Children without their own alignment sit
 * at the top-left.
 */
@Composable
fun SportifyBox(
    modifier: Modifier = Modifier,
    content:
        @Composable
        BoxScope.() ->
        Unit,
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 200.dp)
                .shapedClippedBackground(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor),
        contentAlignment = Alignment.TopStart,
        content = content,
    )
}

/**
 * The small loader is aligned to the centre of the enclosing box, which is the middle of at least
 * 200dp when that box is SportifyBox.
 */
@Composable
fun BoxScope.SportifyLoadingView() {
    ChLoader(
        modifier = Modifier.align(Alignment.Center),
        size = ChLoaderSize.SM,
    )
}

/**
 * Shows a translated title, then the given message centred across the full width, then a retry
 * button only when a handler is supplied. Passing null shows the error with no way to retry.
 */
@Composable
fun BoxScope.SportifyErrorView(
    error: String,
    handler: SportifyErrorReloadHandler?,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ChHeading(
            text = localTranslations.current.errorTitle,
            sizes = ChHeadingSizes.LG,
        )
        Spacer(modifier = Modifier.size(8.dp))
        ChParagraph(
            text = error,
            modifier = Modifier.fillMaxWidth(),
            styles = ChFontStyles.ALT,
            weights = ChFontWeights.DEFAULT,
            align = TextAlign.Center,
        )
        // A null handler skips the button entirely. When a handler is present, onClick is a bound
        // reference to its reload, so each tap calls reload on the handler captured in this
        // composition.
        handler?.let {
            ChButton(
                onClick = it::reload,
                appearance = ChButtonAppearance.TERTIARY,
                size = ChButtonSize.LG,
                width = ChButtonWidth.FULL,
                text = localTranslations.current.errorButtonRetry,
                iconLeft = TC.drawable.refresh.icon.id,
            )
        }
    }
}

/**
 * Loads the image at url and sizes it square or otherwise from logoSize.size. The null content
 * description marks it as decorative for accessibility services.
 */
@Composable
fun RemoteDrawable(
    url: String?,
    logoSize: LogoSize,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.size(logoSize.size),
    )
}

/**
 * The size is fixed at 12 by 8 dp, a 3:2 ratio, and the caller's modifier is applied before that
 * size.
 */
@Composable
fun RemoteFlag(
    url: String?,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier.size(width = 12.dp, height = 8.dp),
    )
}

/**
 * Unlike the remote helpers, modifier has no default value, so every caller must pass one.
 */
@Composable
fun LocalDrawable(
    @DrawableRes drawableRes: Int,
    logoSize: LogoSize,
    modifier: Modifier,
) {
    Image(
        painter = painterResource(drawableRes),
        contentDescription = null,
        modifier = modifier.size(logoSize.size),
    )
}

@Composable
@Deprecated("Replace with ChCaption(size = LG, fontWeight = Strong")
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    strikethrough: Boolean = false,
) {
    // The style is read once so that both branches below start from the same base style.
    val textStyle =
        TC
            .typography
            .semantic
            .captionDefaultLgStrongTypography
            .textStyle

    // The overflow default is Clip, unlike the Ellipsis default of the other helpers, so with one
    // line the excess text is cut off with no ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style =
            if (strikethrough) {
                // copy keeps every other attribute of the style and only adds the line-through
                // decoration.
                textStyle.copy(textDecoration = TextDecoration.LineThrough)
            } else {
                textStyle
            },
    )
}

/**
 * Uses ChCaption at its default size in the soft foreground color, which is dimmer than the
 * default color used by TitleText. The weight can be chosen by the caller.
 */
@Composable
fun SubTitleText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    weights: ChFontWeights = ChFontWeights.DEFAULT,
) {
    ChCaption(
        text = text,
        modifier = modifier,
        weights = weights,
        align = textAlign,
        color = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor.toArgb().toLong(),
        overflow = overflow,
        maxLines = maxLines,
    )
}

/**
 * maxLines defaults to Int.MAX_VALUE, so the text wraps freely. The ellipsis only shows when a
 * caller lowers the line limit.
 */
@Composable
@Deprecated("This is deprecated use CHCaption(size = LG,maxlines,overflow")
fun NormalText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        text = text,
        modifier = modifier,
        color = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style =
            TC
                .typography
                .semantic
                .captionDefaultLgDefaultTypography
                .textStyle,
    )
}

/**
 * SmallTitle and SmallText differ only in typography: the strong small caption here, the default
 * small caption there.
 */
@Composable
@Deprecated("This is deprecated use CHCaption(size = SM,weight = STRONG)")
fun SmallTitle(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        text = text,
        modifier = modifier,
        color = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style =
            TC
                .typography
                .semantic
                .captionDefaultSmStrongTypography
                .textStyle,
    )
}

@Deprecated("This is deprecated use CHCaption(size = SM)")
@Composable
fun SmallText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Text(
        text = text,
        modifier = modifier,
        color = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style =
            TC
                .typography
                .semantic
                .captionDefaultSmDefaultTypography
                .textStyle,
    )
}

/**
 * A small caption in the soft foreground color. Unlike SubTitleText, it has no weight parameter.
 */
@Composable
fun SubSmallText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    ChCaption(
        text = text,
        modifier = modifier,
        align = textAlign,
        sizes = ChCaptionSizes.SM,
        color = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor.toArgb().toLong(),
        overflow = overflow,
        maxLines = maxLines,
    )
}

/**
 * A 1dp line in the brand border color.
 */
@Composable
fun SportDivider() {
    HorizontalDivider(
        thickness = 1.dp,
        color = TC.colors.semantic.borderBrandAdaptiveDefaultFill.composeColor,
    )
}

/**
 * The spacer is square, so it adds the same 18dp gap whether it is placed in a Row or a Column.
 */
@Composable
fun SportsSpacer() {
    Spacer(Modifier.size(18.dp))
}
