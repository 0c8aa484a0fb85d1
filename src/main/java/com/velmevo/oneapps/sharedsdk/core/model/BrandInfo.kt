/*
 * Describes a brand's URLs and consent settings for one environment. Subclasses supply the host
 * and codes, and the base derives the app URL, the environment-specific web domain and the consent
 * purpose id from them.
 */
package com.velmevo.oneapps.sharedsdk.core.model

sealed class BrandInfo(private val environment: Environment) {

    abstract val brand: Brand

    abstract val brandUrl: String

    abstract val analyticsBrandCode: String

    abstract val accountConsentBrandCode: String

    abstract val accountConsentPopupTrigger: Int

    abstract val deeplinkUriScheme: String

    val application: String = ApplicationType.NEWS.value

    val weburlPrefix: String
        get() {
            return when (environment) {
                Environment.DEV -> {
                    "test"
                }
                Environment.PROD -> {
                    "www"
                }
                Environment.PREVIEW -> {
                    "preview"
                }
            }
        }

    val appUrl: String
        get() {
            return "https://newsapp.$brandUrl"
        }

    val domainUrl: String
        get() {
            return "https://$weburlPrefix.$brandUrl"
        }

    val accountConsentPurposeId: String
        get() {
            // Only the codes "mhbe" and "mhli" resolve. Any other code throws, so callers must not
            // read this for other brands.
            return when (accountConsentBrandCode) {
                "mhbe" -> "3392ebb4-aed8-4c33-ac7a-c22fa2a07848"
                "mhli" -> "294ddf7a-9af2-4c77-afd8-5fc0f69badaf"
                else -> {
                    throw UnsupportedOperationException("only the brand groups have a matched purpose")
                }
            }
        }
}
