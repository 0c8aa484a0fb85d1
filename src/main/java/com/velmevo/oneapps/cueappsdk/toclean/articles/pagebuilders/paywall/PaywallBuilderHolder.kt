/*
 * Chooses one paywall builder for an article response and forwards every paywall query to it. The
 * response JSON is classified once when the holder is constructed, and the matching builder is
 * created from the same JSON and the injected services. The two flags are read from the builder
 * once and cached, while paywall building and context lookups go to the builder on every call.
 * Context is the data type that paywallContext returns from the builder.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PaywallContext
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase
import kotlinx.serialization.json.JsonElement

class PaywallBuilderHolder(
    jsonResponse: JsonElement,
    brandInfo: BrandInfo,
    appInfo: AppInfo,
    styleFactory: StyleFactory,
    glitrValuesService: GlitrValuesService,
    authenticationService: AuthenticationService,
    replacePaywallVariableUseCase: ReplacePaywallVariableUseCase,
    getPaywallTypeByZephrSDKVersionUseCase: GetPaywallTypeByZephrSDKVersionUseCase,
    disabled: Boolean,
) {

    /**
     * Property initializers run in declaration order, so this classification must come before
     * builder, which depends on it.
     */
    private val paywallType = getPaywallTypeByZephrSDKVersionUseCase.execute(jsonResponse)

    /**
     * The when is used as an expression, so it must cover every PaywallType; adding a type
     * requires a branch here.
     */
    val builder: PaywallBuilder = when (paywallType) {
        PaywallType.CueCustom ->
            CueCustomPaywallBuilder(
                jsonResponse,
                brandInfo,
                styleFactory,
                disabled,
                replacePaywallVariableUseCase,
            )

        // Only this branch uses the app environment and the tracking and authentication services.
        // The CueCustom branch takes the style factory and the variable-replacement use case
        // instead.
        PaywallType.ZephrSDK -> ZephrBuilder(
            json = jsonResponse,
            brandInfo = brandInfo,
            environment = appInfo.environment,
            glitrValuesService = glitrValuesService,
            authenticationService = authenticationService,
            disabled = disabled,
        )
    }

    /**
     * Evaluated on first read and then cached, so later changes inside the builder are not
     * reflected.
     */
    val isPaywallPopOverProtected by lazy {
        builder.isPaywallPopOverProtected()
    }

    val canDisplayFullArticle by lazy {
        builder.canDisplayFullArticle
    }

    /**
     * A null article is passed to the builder unchanged.
     */
    internal fun buildPaywall(article: CueDetailPage? = null): Paywall? {
        return builder.buildPaywall(article)
    }

    data class Context(
        override val subscriptionStatus: Int?,
        override val subscriptionType: String?,
        override val accessLoginShown: Boolean,
        override val accessWallType: String,
        override val wallId: String?,
        override val wallTrackingEventCategory: String,
        override val wallTrackingEventLabel: String,
        override val wallGATrackingEventCategory: String?,
    ) : PaywallContext

    /**
     * Unlike the lazy flags, this is not cached: each call asks the builder again.
     */
    fun paywallContext(): Context {
        return builder.paywallContext()
    }
}
