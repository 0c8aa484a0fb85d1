/*
 * Renders a signed-in user's account section: the email address, a tappable logout label and, when
 * text is supplied, a tappable delete-account label, stacked and centred in one styled column.
 * Every styled call gets the same isEnabled flag as its isDarkMode argument. Taps are only
 * forwarded to the caller's callbacks; the section keeps no state.
 */
package be.velmevo.core.ui.settings

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import be.velmevo.core.extensions.toTextStyle
import be.velmevo.core.ui.compose.CustomClickableTextView
import be.velmevo.core.ui.compose.parseHtmlString
import com.velmevo.oneapps.cueappsdk.styling.AccountInfoStyle

@Composable
fun UserAccountInfoSection(
    style: AccountInfoStyle,
    isEnabled: Boolean,
    email: String,
    onLogoutClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    deleteAccountText: String?,
    logOutText: String,
    context: Context,
    modifier: Modifier = Modifier,
) {
    // style.contentPadding is added around the whole section, after any modifier the caller passed
    // in, and the content is anchored top-start.
    Box(
        modifier = modifier.padding(style.contentPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // Because isEnabled is passed as isDarkMode here and in every child below, one flag picks
        // the style variant for the whole section.
        Column(
            modifier = Modifier.style(style.container, isDarkMode = isEnabled)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StyledTextView(
                modifier = Modifier,
                text = email,
                style = style.account,
                isDarkMode = isEnabled,
            )
            // The logout text goes through parseHtmlString with the logout label style and the
            // same isEnabled flag, and the result becomes the clickable text below.
            AnnotatedString.Builder().parseHtmlString(
                logOutText,
                context,
                style.logoutButton.label,
                null,
                null,
                isEnabled,
            ).toAnnotatedString().let { text ->
                Box(
                    modifier = Modifier
                        .style(style.logoutButton.container, isDarkMode = isEnabled)
                        .padding(style.logoutButton.container?.padding),
                ) {
                    // Only this label reacts to taps; the styled Box around it gives the container
                    // look and padding but has no click handler.
                    CustomClickableTextView(
                        text = text,
                        style = style.logoutButton.label.toTextStyle(null, isEnabled),
                        onClick = {
                            onLogoutClick()
                        },
                    )
                }
            }
            // The delete label appears only when the text is non-null and not blank, so null, ""
            // or "   " all leave logout as the last item.
            deleteAccountText?.let { text ->
                if (text.isNotBlank()) {
                    // Unlike logout, style.deleteAccount serves as both the parse style and the
                    // text style, and there is no separate container.
                    AnnotatedString.Builder().parseHtmlString(
                        deleteAccountText,
                        context,
                        style.deleteAccount,
                        null,
                        null,
                        isEnabled,
                    ).toAnnotatedString().let { annotatedText ->
                        CustomClickableTextView(
                            text = annotatedText,
                            modifier = Modifier
                                .padding(style.deleteAccount.padding),
                            style = style.deleteAccount.toTextStyle(null, isEnabled),
                            onClick = {
                                onDeleteAccountClick()
                            },
                        )
                    }
                }
            }
        }
    }
}
