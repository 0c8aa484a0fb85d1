/*
 * Builds an AnnotatedString from text that holds simple inline tags, and renders it with a
 * Material3 Text. parse() walks the matches of one regex and copies the plain text between them.
 * It parses each tag's inner text again with a new parser, so nested tags are styled, then wraps
 * the result in a link span or a bold span. The i, em and u tags lose their markup but add no
 * style.
 */
package com.velmevo.chameleon.components.parsing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.localRichContentParsing

/**
 * Turns rich text into styled text: `<a href="url">…</a>` becomes a link that calls [onUrlClick],
 * `<b>`/`<strong>` takes [linkTypography]'s weight. Other tags are dropped. With rich parsing
 * switched off the text is shown as it is.
 */
class ChTextParser(
    private val text: String,
    private val typography: CustomTypography,
    private val linkTypography: CustomTypography?,
    private val textColor: Color,
    private val onUrlClick: (String) -> Unit,
) {
    fun parse(): AnnotatedString = buildAnnotatedString {
        // Bold text and link text both take linkTypography's font weight, or typography's when no
        // link typography is given.
        val strong = SpanStyle(fontWeight = (linkTypography ?: typography).fontWeight)
        var position = 0
        TAG.findAll(text).forEach { match ->
            append(text.substring(position, match.range.first))
            // For "Hi <b>you</b>!", the match spans indices 3..12. "Hi " is appended and position
            // becomes 13, and after the loop the tail "!" is appended.
            position = match.range.last + 1
            // Group 3 is the inner text. Parsing it recursively styles a <b> inside an <a>.
            // Because the group is lazy, a tag nested in a tag of the same name ends at the first
            // closing tag.
            val inner = ChTextParser(match.groupValues[3], typography, linkTypography, textColor, onUrlClick).parse()
            when (match.groupValues[1].lowercase()) {
                "a" -> withLink(LinkAnnotation.Clickable(match.groupValues[2]) { onUrlClick(match.groupValues[2]) }) {
                    withStyle(strong) { append(inner) }
                }
                "b", "strong" -> withStyle(strong) { append(inner) }
                else -> append(inner)
            }
        }
        append(text.substring(position))
    }

    @Composable
    fun StyledText(
        modifier: Modifier = Modifier,
        align: TextAlign = TextAlign.Left,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        // parse() runs again on every recomposition, because its result is not remembered.
        val content = if (localRichContentParsing.current) parse() else AnnotatedString(text)
        Text(
            text = content,
            modifier = modifier,
            color = textColor,
            style = typography.textStyle,
            textAlign = align,
            overflow = overflow,
            maxLines = maxLines,
        )
    }

    private companion object {
        /**
         * IGNORE_CASE lets <B> match, which is why the tag name is lowercased before the when.
         * DOT_MATCHES_ALL lets content span line breaks. The closing tag must repeat the opening
         * name (\1).
         */
        val TAG = Regex("""<(a|b|strong|i|em|u)\b(?:[^>]*?href\s*=\s*"([^"]*)")?[^>]*>(.*?)</\1>""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    }
}
