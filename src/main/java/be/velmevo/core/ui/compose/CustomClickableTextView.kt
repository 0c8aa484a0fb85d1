/*
 * Keeps the last text layout in state and uses it to map each tap position to a character offset,
 * which it hands to onClick.
 */
package be.velmevo.core.ui.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/**
 * Text that reports which character was tapped, so links inside it can be followed.
 */
@Composable
fun CustomClickableTextView(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    onClick: (offset: Int) -> Unit,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    // Null until the first layout, so a tap before then is dropped.
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = text,
        modifier = modifier.pointerInput(onClick) {
            // pointerInput is keyed on onClick, so a new callback restarts the detector instead of
            // a stale one being called.
            detectTapGestures { position -> layout?.let { onClick(it.getOffsetForPosition(position)) } }
        },
        style = style,
        inlineContent = inlineContent,
        onTextLayout = { layout = it }
    )
}
