// Stand-in for Datadog's core Configuration (not served by any registry).
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

class Configuration private constructor(
    val clientToken: String,
    val env: String,
    val variant: String,
    val site: DatadogSite,
) {
    class Builder(
        private val clientToken: String,
        private val env: String,
        private val variant: String,
    ) {
        private var site = DatadogSite.US1

        fun useSite(site: DatadogSite): Builder = apply { this.site = site }

        fun build(): Configuration = Configuration(clientToken, env, variant, site)
    }
}
