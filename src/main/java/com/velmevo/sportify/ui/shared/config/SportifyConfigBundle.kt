package com.velmevo.sportify.ui.shared.config

/**
 * What the host app gives the web embeds: the consent script to inject and the site's base URL.
 */
data class SportifyConfigBundle(
    val didomiConsent: String?,
    val baseUrl: String?,
)
