/*
 * Turns a raw link string into a HyperlinkInfo that says what kind of destination it is and what
 * navigation should receive. execute first substitutes the brand and web placeholders and prepends
 * https to bare web addresses. getUrlType then picks one UrlType in a fixed priority order, and a
 * builder for that type fills in the target URL, the full URL and the query parameters. Brand,
 * web, base URL and deeplink scheme are read from their use cases on every call, not cached.
 * Parameters come from the URL's own query string, or else from utm tags built from the referrer
 * host.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.isFeatureEnabled
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkInfo
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkType
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases.AddDeviceConsentToUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetBaseUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetBrandUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetWebUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.EnabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.GetHyperLinkTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.GetPuzzleIdFromUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsBundleUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsPuzzlesUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSelligentUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSubscriptionShopUrlUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.models.ErrorCode

import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.encodeURLPath
import io.ktor.http.formUrlEncode

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

/**
 * Apart from the fixed deeplink table it keeps no state, so each execute call depends only on its
 * arguments and on what the injected use cases and remote config return at that moment.
 */
@Factory
class DefaultGetUrlInfoUseCase(
    private val getHyperLinkTypeUseCase: GetHyperLinkTypeUseCase,
    private val addDeviceConsentToUrlUseCase: AddDeviceConsentToUrlUseCase,
    private val isSelligentUrlUseCase: IsSelligentUrlUseCase,
    private val isSubscriptionShopUrlUseCase: IsSubscriptionShopUrlUseCase,
    private val isBundleUrlUseCase: IsBundleUrlUseCase,
    private val getBrandUrlUseCase: GetBrandUrlUseCase,
    private val getWebUrlUseCase: GetWebUrlUseCase,
    private val getDeeplinkUriSchemeUseCase: GetDeeplinkUriSchemeUseCase,
    private val getBaseUrlUseCase: GetBaseUrlUseCase,
    private val isPuzzlesUrlUseCase: IsPuzzlesUrlUseCase,
    private val getPuzzleIdFromUrlUseCase: GetPuzzleIdFromUrlUseCase,
    @Provided private val remoteConfigService: RemoteConfigService,
) : GetUrlInfoUseCase {
    companion object {
        /**
         * Matched as a plain substring, both here for brand URLs and by the bundle check, so it
         * counts wherever it appears in the URL, whatever separator comes before it.
         */
        const val EXTERNAL_NAVIGATION_URL_PARAM = "navigation=external"
        private const val UTM_MEDIUM_REFERRAL = "referral"
        private const val MAIL_PREFIX = "mailto:"
    }

    /**
     * Each value maps to exactly one branch of the exhaustive when in execute, so adding a value
     * forces a matching builder there.
     */
    private enum class UrlType {
        Invalid, BrandUrl, NonBrandUrl, Deeplink, Mail, Selligent, SubscriptionShop, Puzzles, Bundle
    }

    /**
     * mapOf keeps insertion order and the lookup takes the first key that the text after the
     * scheme starts with, so entry order decides any overlapping prefixes. Keys ending in a slash
     * expect an id after them: "article/123?x=1" gives Article with target "123".
     */
    private val deeplinkMapper = mapOf(
        "home" to HyperlinkType.Home,
        "article/" to HyperlinkType.Article,
        "tag/" to HyperlinkType.Tag,
        "section/" to HyperlinkType.Section,
        "epaper" to HyperlinkType.Epaper,
        "extrapage/" to HyperlinkType.ExtraPage,
        "podcast/" to HyperlinkType.Podcast,
        "login" to HyperlinkType.Login,
        "register" to HyperlinkType.Register,
        "announcements/" to HyperlinkType.FamilyAnnouncement,
        "didomi_vendors" to HyperlinkType.DidomiVendors,
        "refresh" to HyperlinkType.Refresh,
        "trigger_email_verification" to HyperlinkType.TriggerEmailVerification,
        "didomi_settings" to HyperlinkType.DidomiSettings,
        "push_notifications_page" to HyperlinkType.PushNotificationsPage,
        "logout" to HyperlinkType.Logout,
    )

    override fun execute(url: String, referrerHost: String?): HyperlinkInfo {
        // Urls can contain dynamic placeholders for web + brand urls, replace them
        val urlWithReplacedDynamicValues = replacePlaceholders(url)
        // Runs after placeholder replacement, so a link that only begins with the brand URL once
        // substituted still gets its protocol.
        val completeUrl = addProtocolIfNeeded(urlWithReplacedDynamicValues)

        val urlType = getUrlType(completeUrl)
        return when (urlType) {
            UrlType.Invalid -> {
                logWarn("Invalid deeplink url: $url", errorCode = ErrorCode.UnhandledDeeplinkError.code)
                HyperlinkInfo(HyperlinkType.Invalid)
            }

            UrlType.Selligent -> HyperlinkInfo(HyperlinkType.SelligentUrl, completeUrl, completeUrl, getUrlParameters(completeUrl, referrerHost))
            UrlType.BrandUrl -> getHyperlinkInfoForBrandUrl(completeUrl, referrerHost)
            UrlType.NonBrandUrl -> getHyperlinkInfoForNonBrandUrl(completeUrl)
            // Deeplink and Mail builders receive the caller's original string rather than
            // completeUrl, so their target and full URL keep the text as passed in.
            UrlType.Deeplink -> getHyperlinkInfoForDeeplink(url)
            UrlType.Mail -> getHyperlinkInfoForMail(url)
            UrlType.SubscriptionShop -> getHyperlinkForSubscriptionShop(completeUrl)
            UrlType.Puzzles -> getHyperlinkForPuzzles(completeUrl)
            UrlType.Bundle -> getHyperlinkForBundle(completeUrl)
        }
    }

    /**
     * Replacement values are inserted as they are, and the percent-encoded forms of the
     * placeholders are replaced too, so a placeholder that sits inside an encoded link is still
     * substituted.
     */
    private fun replacePlaceholders(url: String): String {
        // Dynamic URLs can use two placeholders: 'brand_url' and 'web_url'
        val brandUrl = getBrandUrlUseCase.execute()
        val webUrl = getWebUrlUseCase.execute()
        return url
            .replace("{{brand_url}}", brandUrl)
            .replace("{{brand_url}}".encodeURLPath(), brandUrl) // Sometimes placeholder can be urlEncoded as well
            .replace("{{web_url}}", webUrl)
            .replace("{{web_url}}".encodeURLPath(), webUrl)
    }

    private fun addProtocolIfNeeded(url: String): String {
        val brandUrl = getBrandUrlUseCase.execute()
        val deeplinkScheme = getDeeplinkUriSchemeUseCase.execute()
        // Partial web urls without a protocol get https added
        return if ((
                url.startsWith("www") ||
                    url.startsWith(brandUrl)
                ) &&
            !url.startsWith("https://") &&
            !url.startsWith("http://") &&
            !url.startsWith(deeplinkScheme)
        ) {
            "https://$url"
        } else {
            url
        }
    }

    /**
     * Order matters: the subscription shop, bundle and puzzle checks run before the http test, so
     * a matching link on the brand host never becomes BrandUrl or Selligent. Puzzles needs both
     * the remote flag and a URL match.
     */
    private fun getUrlType(url: String): UrlType {
        val deeplinkScheme = getDeeplinkUriSchemeUseCase.execute()
        val baseUrl = getBaseUrlUseCase.execute()
        val isPuzzlesUrl = isPuzzlesUrlUseCase.execute(url)
        val isPuzzlesFeatureEnabled = remoteConfigService.isFeatureEnabled(EnabledFeatureFlag.Q42_PUZZLES_ENABLED)

        return when {
            url.isEmpty() -> UrlType.Invalid
            isSubscriptionShopUrlUseCase.execute(url) -> UrlType.SubscriptionShop
            isBundleUrlUseCase.execute(url, EXTERNAL_NAVIGATION_URL_PARAM) -> UrlType.Bundle
            isPuzzlesFeatureEnabled && isPuzzlesUrl -> UrlType.Puzzles
            url.startsWith("http://") || url.startsWith("https://") -> {
                // Selligent links are only recognised on the base host; the same link on another
                // host is NonBrandUrl.
                if (hasBaseUrlHost(url, baseUrl)) {
                    if (isSelligentUrlUseCase.execute(url)) UrlType.Selligent else UrlType.BrandUrl
                } else {
                    UrlType.NonBrandUrl
                }
            }

            url.startsWith(deeplinkScheme) -> {
                UrlType.Deeplink
            }

            url.startsWith(MAIL_PREFIX) -> {
                UrlType.Mail
            }

            else -> {
                // Any string that is not http(s), the app scheme or mailto ends here, including
                // relative paths.
                logWarn(
                    "Unhandled deeplink url: $url",
                    mapOf("url" to url, "location" to "UrlParser"),
                    errorCode = ErrorCode.UnhandledDeeplinkError.code,
                )
                UrlType.Invalid
            }
        }
    }

    /**
     * A URL that fails to parse, or an empty base host, gives false, which sends an http(s) link
     * to NonBrandUrl.
     */
    private fun hasBaseUrlHost(url: String, baseUrl: String): Boolean {
        val host = runCatching { Url(url).host }.getOrNull() ?: return false
        val baseHost = if (baseUrl.contains("://")) {
            runCatching { Url(baseUrl).host }.getOrNull() ?: return false
        } else {
            // A base URL without a scheme is cut before its path and port:
            // "news.example.com:8080/x" gives "news.example.com".
            baseUrl.substringBefore('/').substringBefore(':')
        }
        if (baseHost.isEmpty()) return false
        // Subdomains match through the leading dot: base "example.com" accepts "m.example.com" but
        // not "badexample.com". The comparison ignores case.
        return host.equals(baseHost, ignoreCase = true) || host.endsWith(".$baseHost", ignoreCase = true)
    }

    private fun getHyperlinkInfoForBrandUrl(fullUrl: String, referrerHost: String?): HyperlinkInfo {
        // Checked before the type lookup, so such a link is never mapped to an in-app screen.
        if (fullUrl.contains(EXTERNAL_NAVIGATION_URL_PARAM)) {
            return HyperlinkInfo(HyperlinkType.ExternallyHandledInternalUrl, fullUrl, fullUrl, getUrlParameters(fullUrl, referrerHost))
        }
        val hyperlinkType = getHyperLinkTypeUseCase.execute(fullUrl)
        // Only an InternalUrl result is turned into Home; other types on the homepage stay as they
        // are.
        return if (hyperlinkType == HyperlinkType.InternalUrl && isUrlBrandHomepage(fullUrl)) {
            HyperlinkInfo(HyperlinkType.Home, fullUrl, fullUrl, getUrlParameters(fullUrl, referrerHost))
        } else {
            HyperlinkInfo(hyperlinkType, fullUrl, fullUrl, getUrlParameters(fullUrl, referrerHost))
        }
    }

    private fun isUrlBrandHomepage(urlString: String): Boolean {
        val url = Url(urlString)
        val brandUrl = Url(getBrandUrlUseCase.execute())
        val webUrl = Url(getWebUrlUseCase.execute())

        val path = url.encodedPath
        return (url.host == brandUrl.host || url.host == webUrl.host) && (path == "" || path == "/")
    }

    private fun getHyperlinkInfoForNonBrandUrl(url: String): HyperlinkInfo {
        val consentUri = addDeviceConsentToUrlUseCase.execute(url)
        // The consent-augmented URL becomes the target and full URL, but the parameters are read
        // from the URL before consent was added, and no referrer is passed.
        return HyperlinkInfo(HyperlinkType.ExternalUrl, consentUri, consentUri, getUrlParameters(url))
    }

    private fun getHyperlinkInfoForDeeplink(url: String): HyperlinkInfo {
        val unknownMessage = url.removePrefix(getDeeplinkUriSchemeUseCase.execute())

        // Find the appropriate key, using the unknownMessage, in the deeplinkMapper
        val foundHyperLinkMapValue = deeplinkMapper.entries.find { unknownMessage.startsWith(it.key) }
        return if (foundHyperLinkMapValue != null) {
            HyperlinkInfo(
                hyperlinkType = foundHyperLinkMapValue.value,
                targetUrl = getValueFromDeeplink(url, foundHyperLinkMapValue.key),
                fullUrl = url,
                parameters = getUrlParameters(url),
            )
        } else if (unknownMessage.isEmpty()) {
            // A bare scheme with nothing after it opens Home without parameters; text that matches
            // no key becomes Invalid without a log entry.
            HyperlinkInfo(HyperlinkType.Home, fullUrl = url, targetUrl = url)
        } else {
            HyperlinkInfo(HyperlinkType.Invalid)
        }
    }

    private fun getValueFromDeeplink(url: String, keyWithSlash: String): String = url
        .split(keyWithSlash, limit = 2)
        .last()
        .split("?")
        .first()

    private fun getHyperlinkInfoForMail(url: String) =
        HyperlinkInfo(
            hyperlinkType = HyperlinkType.Mail,
            targetUrl = url.removePrefix(MAIL_PREFIX).split("?").first(),
            fullUrl = url,
            parameters = null,
        )

    private fun getHyperlinkForSubscriptionShop(url: String): HyperlinkInfo {
        val consentUri = addDeviceConsentToUrlUseCase.execute(url)
        // Like external links, consent is added only to the target and full URL, not to the
        // parameters.
        return HyperlinkInfo(HyperlinkType.SubscriptionShop, consentUri, consentUri, getUrlParameters(url))
    }

    private fun getHyperlinkForPuzzles(url: String) =
        HyperlinkInfo(
            hyperlinkType = HyperlinkType.Puzzles,
            targetUrl = getPuzzleIdFromUrlUseCase.execute(url),
            fullUrl = url,
            parameters = getUrlParameters(url),
        )

    /**
     * Bundle links are passed on unchanged, without consent or a referrer.
     */
    private fun getHyperlinkForBundle(url: String) =
        HyperlinkInfo(
            hyperlinkType = HyperlinkType.Bundle,
            targetUrl = url,
            fullUrl = url,
            parameters = getUrlParameters(url),
        )

    private fun getUrlParameters(fullUrl: String, referrerHost: String? = null): String? {
        val url = Url(fullUrl)
        return when {
            // An existing query string always wins: the referrer is used only when the URL has no
            // parameters, so "a=1&b=2" is returned as is.
            url.parameters.isEmpty().not() -> url.parameters.formUrlEncode()
            referrerHost != null -> buildReferrerInfo(fullUrl, referrerHost)
            else -> null
        }
    }

    /**
     * Reached only when the URL has no parameters, so the result holds just the two tags, for
     * example "utm_source=news.site&utm_medium=referral". It is never null here.
     */
    private fun buildReferrerInfo(fullUrl: String, referrerHost: String): String? {
        val builder = URLBuilder(fullUrl).apply {
            parameters.append("utm_source", referrerHost)
            parameters.append("utm_medium", UTM_MEDIUM_REFERRAL)
        }
        return builder.parameters.build().formUrlEncode()
    }
}
