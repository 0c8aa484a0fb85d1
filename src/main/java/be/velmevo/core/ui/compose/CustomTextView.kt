/*
 * A thin wrapper over Material3 Text that limits which parameters callers can set; colour and font
 * come from the surrounding theme and the annotated spans.
 */
package be.velmevo.core.ui.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow

/**
 * Styled text with inline icons, cut after maxLines with the given overflow.
 */
@Composable
fun CustomTextView(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    // The default Clip cuts the text without an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
    )
}
