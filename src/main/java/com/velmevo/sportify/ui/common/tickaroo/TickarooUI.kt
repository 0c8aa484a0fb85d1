/*
 * Embeds a Tickaroo live feed as an HTML view loaded from the model's URL. Consent and base URL
 * come from the ambient config bundle, and tapped links go to the ambient action handler.
 */
package com.velmevo.sportify.ui.common.tickaroo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmevo.sportify.events.handleLinkIfCan
import com.velmevo.sportify.ui.common.html.ConfigurableHTMLView
import com.velmevo.sportify.ui.local.localActionHandler
import com.velmevo.sportify.ui.local.localConfigBundle
import com.velmevo.sportify.ui.shared.model.Tickaroo

@Composable
fun TickarooUI(
    tickaroo : Tickaroo,
    modifier: Modifier = Modifier,
) {
    val configBundle = localConfigBundle.current
    val actionHandler = localActionHandler.current
    val url = tickaroo.url
    // Nothing is rendered when the feed has no URL or an empty one.
    if(url.isNullOrEmpty()) return

    ConfigurableHTMLView(
        null,
        url = tickaroo.url,
        modifier = modifier,
        didomiConsent = configBundle.didomiConsent,
        baseUrl = configBundle.baseUrl,
        onLinkClicked = { actionHandler.handleLinkIfCan(it) },
    )
}
