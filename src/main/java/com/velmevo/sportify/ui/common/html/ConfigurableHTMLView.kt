/*
 * Hosts a WebView with JavaScript and DOM storage on, filled once in the factory. Later changes to
 * html or url do not reload the view. Navigations are handed to the caller instead of loading, and
 * the consent script runs after every finished page.
 */
package com.velmevo.sportify.ui.common.html

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A web embed: html (loaded against baseUrl) when given, otherwise the page at url. The consent
 * script is run once a page has loaded; links the page opens go to onLinkClicked.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ConfigurableHTMLView(
    html: String?,
    url: String?,
    modifier: Modifier = Modifier,
    didomiConsent: String? = null,
    baseUrl: String? = null,
    onLinkClicked: (String) -> Unit = {},
) {
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    // Returning true cancels every navigation inside the WebView; the URL only
                    // reaches onLinkClicked.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        onLinkClicked(request.url.toString())
                        return true
                    }

                    override fun onPageFinished(view: WebView, url: String?) {
                        // Skipped when the consent script is null or blank.
                        didomiConsent?.takeIf { it.isNotBlank() }?.let { view.evaluateJavascript(it, null) }
                    }
                }
                // html takes precedence over url and is loaded against baseUrl. When both are null
                // the WebView stays empty.
                if (html != null) {
                    loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
                } else if (url != null) {
                    loadUrl(url)
                }
            }
        },
    )
}
