/*
 * The screen that blocks the app while remote config demands an update: a title, a message and
 * one button that leads to the store.
 */
package be.velmevo.core.ui.forcedupdate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import be.velmevo.core.theming.chameleonColors

/**
 * Texts and the store action the screen shows; the caller fills them, and the view adds no text of
 * its own.
 */
data class ForcedUpdateViewConfiguration(
    val title: String,
    val message: String,
    val buttonLabel: String,
    val onUpdateClick: () -> Unit,
)

/**
 * Fills the whole screen with the adaptive background colour and centres its content, with 32 dp
 * padding on each side.
 */
@Composable
fun ForcedUpdateView(configuration: ForcedUpdateViewConfiguration, isDarkMode: Boolean) {
    /**
     * Theme colours for the given mode; the foreground fill colours both texts, while the button
     * keeps its Material3 colours.
     */
    val colors = chameleonColors(isDarkMode)
    val textColor = Color(colors.semanticForegroundBaseAdaptiveDefaultFill.androidGraphicsColor)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(colors.semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor))
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is larger and centred; the message uses the default text size.
        Text(configuration.title, color = textColor, fontSize = 22.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Text(configuration.message, color = textColor, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        // The only control; onUpdateClick runs on each tap, and nothing here closes the screen.
        Button(onClick = configuration.onUpdateClick) { Text(configuration.buttonLabel) }
    }
}
