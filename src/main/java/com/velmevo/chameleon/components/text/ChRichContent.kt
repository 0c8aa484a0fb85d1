/*
 * Renders a string as styled text with clickable links. A remembered ChTextParser turns the text
 * and styles into the composable output, and each link click goes to the caller's callback or,
 * when there is none, to the platform URI handler after a URL check.
 */
package com.velmevo.chameleon.components.text

import android.util.Log
import android.webkit.URLUtil
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import be.velmevo.chameleon.CustomTypography
import com.velmevo.chameleon.components.parsing.ChTextParser

@Composable
fun ChRichContent(
    text: String,
    textColor: Color,
    typography: CustomTypography,
    modifier: Modifier = Modifier,
    linkTypography: CustomTypography? = null,
    align: TextAlign = TextAlign.Left,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Integer.MAX_VALUE,
    onUrlClick: ((String) -> Unit)? = null,
) {

    val uriHandler = LocalUriHandler.current
    val currentOnUrlClick by rememberUpdatedState(onUrlClick)
    val currentUriHandler by rememberUpdatedState(uriHandler)
    // The parser is rebuilt only when text, color or either typography changes; onUrlClick and
    // uriHandler are not keys, so the click lambda reads their latest values through updated state.
    val chTextParser = remember(text, textColor, typography, linkTypography) {
        ChTextParser(
            text = text,
            typography = typography,
            linkTypography = linkTypography,
            textColor = textColor,
            onUrlClick = {
                currentOnUrlClick?.invoke(it) ?: defaultUrlHandler(currentUriHandler, it)
            },
        )
    }
    chTextParser.StyledText(
        modifier = modifier,
        align = align,
        overflow = overflow,
        maxLines = maxLines,
    )
}

private fun defaultUrlHandler(uriHandler: UriHandler, url: String) {
    if (URLUtil.isValidUrl(url)) {
        uriHandler.openUri(url)
    } else {
        // An invalid URL is only logged at debug level, so the click has no visible effect.
        Log.d("Default url handler", "The given url: $url is not valid")
    }
}
