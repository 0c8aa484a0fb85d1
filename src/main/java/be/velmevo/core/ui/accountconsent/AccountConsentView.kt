/*
 * Collects a grouped consent popup flow and a dark-mode flow into Compose state, fetches the
 * consent screen style from ThemeManager, and passes both with the three listeners to
 * AccountConsentContent in a full-size Material surface. A string extension turns HTML list items
 * into bullet lines.
 */
package be.velmevo.core.ui.accountconsent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import be.velmevo.core.theming.ThemeManager

import com.velmevo.oneapps.cueappsdk.styling.AccountConsentScreenStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.sharedsdk.accountconsent.model.PopupInfoGrouped

import kotlinx.coroutines.flow.Flow

@Composable
fun AccountConsentComposeView(
    modifier: Modifier = Modifier,
    popupInfoFlow: Flow<PopupInfoGrouped>,
    acceptListener: (PopupInfoGrouped) -> Unit,
    denyListener: (PopupInfoGrouped) -> Unit,
    linkClickListener: (String) -> Unit,
    isDarkModeFlow: Flow<Boolean>,
) {
    val rememberedScrollState = rememberScrollState()
    // Runs on every recomposition, so the file-level scrollState holds the state of the most
    // recently composed screen.
    scrollState = rememberedScrollState

    // Stays null until the flow first emits, so the content must handle a null popup.
    val popupInfo by popupInfoFlow.collectAsStateWithLifecycle(initialValue = null)

    val isDarkMode: Boolean by isDarkModeFlow.collectAsStateWithLifecycle(initialValue = false)

    // A null style returns early and nothing is drawn, while a non-null style of another class
    // throws on the cast.
    val style = ThemeManager.styleFactory.coreStyle(StyleType.Core.AccountConsentScreen) as AccountConsentScreenStyle? ?: return


    MaterialTheme {
        Surface(modifier = modifier.fillMaxSize()) {

            AccountConsentContent(
                popupInfo,
                style,
                rememberedScrollState,
                isDarkMode,
                linkClickListener,
                acceptListener,
                denyListener
            )
        }
    }
}

/**
 * Turns HTML list markup into plain text lines, each list item prefixed with a bullet.
 */
fun String.bulletizeHtmlLists(): String =
    this.replace(Regex("<ul[^>]*>"), "")
        .replace(Regex("</ul>"), "")
        .replace(Regex("<li[^>]*>"), "\n\u2022\u00a0")
        .replace(Regex("</li>"), "")

private var scrollState: ScrollState? = null
