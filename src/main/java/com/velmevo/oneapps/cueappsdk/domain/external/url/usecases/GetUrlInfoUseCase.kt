/*
 * Declares the mapping from a link string, together with the host it was followed from when that
 * is known, to a HyperlinkInfo. The file's imports cover Ktor URL parsing, building and encoding,
 * remote config feature flags, AddDeviceConsentToUrlUseCase, the base, brand and web URL lookups,
 * the deeplink URI scheme, a hyperlink type lookup and puzzle id extraction. They also bring in
 * checks for bundle, puzzle and subscription shop URLs, a warning logger and error codes.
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


interface GetUrlInfoUseCase {
    /**
     * referrerHost defaults to null. The return type is non-null, so any url, even one that fits
     * no known case, yields a HyperlinkInfo or an exception.
     */
    fun execute(url: String, referrerHost: String? = null): HyperlinkInfo
}
