/*
 * Lays out a call-to-action cell as a full-width styled box holding a vertically centred column,
 * with a text label above a styled button. All styling comes from the cell's optional style, and a
 * missing piece is passed on as null rather than stopping the render. The click handler comes from
 * the caller, which is how the bind and preview lambdas differ.
 */
package be.velmevo.core.ui.common.mySection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import be.velmevo.core.data.models.grid.CallToActionCell
import be.velmevo.core.extensions.StyledButton
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style

import com.velmevo.oneapps.core.models.Alignment

@Composable
fun CallToActionView(
    modifier: Modifier = Modifier,
    data: CallToActionCell,
    isDarkMode: Boolean,
    onClick: () -> Unit
) {
    data.style.let { style ->

        val horizontalAlignment = when (style?.contentContainer?.contentAlignment) {
            // Maps the content container's model alignment to Compose horizontal alignment: Right
            // becomes End and Center becomes CenterHorizontally, while a null style or any other
            // value falls back to Start.
            Alignment.Right -> androidx.compose.ui.Alignment.End
            Alignment.Center -> androidx.compose.ui.Alignment.CenterHorizontally
            else -> androidx.compose.ui.Alignment.Start
        }

        Box(
            modifier = modifier
                .fillMaxWidth()
                .style(style?.container, isDarkMode = isDarkMode)
        ) {
            // The column places children at Start, and each child then applies the mapped
            // alignment itself through Modifier.align.
            Column(
                modifier = Modifier
                    .style(style?.contentContainer, isDarkMode = isDarkMode)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = androidx.compose.ui.Alignment.Start
            ) {

                StyledTextView(
                    Modifier.align(horizontalAlignment),
                    data.data.text,
                    style?.label,
                    isDarkMode = isDarkMode
                )

                // The button fills the width only when the action container's fillMaxWidth flag is
                // exactly true; null or false keeps its natural width.
                StyledButton(
                    modifier = Modifier
                        .let { if (style?.action?.container?.fillMaxWidth == true) it.fillMaxWidth() else it }
                        .align(horizontalAlignment),
                    style = style?.action?.container,
                    onClick = onClick,
                    isDarkMode = isDarkMode,
                    content = {
                        StyledTextView(
                            text = data.data.buttonText.orEmpty(),
                            style = style?.action?.label,
                            isDarkMode = isDarkMode
                        )
                    }
                )
            }
        }
    }
}
