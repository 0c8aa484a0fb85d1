/*
 * Lays out the account consent popup as one scrolling column styled by AccountConsentScreenStyle,
 * with 16 dp between the title, the HTML body and the two full-width buttons. All texts come from
 * string resources. The popup info decides only whether anything is drawn, and it is handed back
 * to the listener of whichever button is pressed. Each styled element receives isDarkMode.
 */
package be.velmevo.core.ui.accountconsent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledButton
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.compose.HtmlTextView
import co.novemberfive.velmevo.ui.R
import com.velmevo.oneapps.cueappsdk.styling.AccountConsentScreenStyle
import com.velmevo.oneapps.sharedsdk.accountconsent.model.PopupInfoGrouped

/**
 * The consent the popup asks for: a title, the consent text (its HTML lists as bullet lines, its
 * links passed to linkClickListener) and the accept and deny buttons. Nothing is drawn until the
 * popup is known.
 */
@Composable
fun AccountConsentContent(
    popupInfo: PopupInfoGrouped?,
    style: AccountConsentScreenStyle,
    scrollState: ScrollState,
    isDarkMode: Boolean,
    linkClickListener: (String) -> Unit,
    acceptListener: (PopupInfoGrouped) -> Unit,
    denyListener: (PopupInfoGrouped) -> Unit,
) {
    // Returning early emits nothing, so a null popup leaves the screen empty until a recomposition
    // supplies one.
    val info = popupInfo ?: return
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).style(style.container, isDarkMode = isDarkMode),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The title and the button labels are plain styled text; only the body goes through
        // HtmlTextView.
        StyledTextView(text = stringResource(R.string.screens_account_consent_title), style = style.title, isDarkMode = isDarkMode)
        HtmlTextView(
            text = stringResource(R.string.screens_account_consent_text).bulletizeHtmlLists(),
            style = style.text,
            linkStyle = style.link,
            onLinkClick = linkClickListener,
            isDarkMode = isDarkMode,
        )
        // The lambda captures the non-null info, so the listener never receives null.
        StyledButton(modifier = Modifier.fillMaxWidth(), style = style.acceptButton.container, onClick = { acceptListener(info) }, isDarkMode = isDarkMode) {
            StyledTextView(text = stringResource(R.string.screens_account_consent_accept), style = style.acceptButton.label, isDarkMode = isDarkMode)
        }
        // Deny works the same way as accept, using the deny button's container and label styles.
        StyledButton(modifier = Modifier.fillMaxWidth(), style = style.denyButton.container, onClick = { denyListener(info) }, isDarkMode = isDarkMode) {
            StyledTextView(text = stringResource(R.string.screens_account_consent_deny), style = style.denyButton.label, isDarkMode = isDarkMode)
        }
    }
}
