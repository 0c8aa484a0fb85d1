package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueCustomPaywall
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Which paywall implementation a page response asks for. */
enum class PaywallType { CueCustom, ZephrSDK }

/**
 * Builds the paywall of a page and tells whether the article may be shown in full.
 */
interface PaywallBuilder {
    /** False when the paywall cuts the article off after its intro. */
    val canDisplayFullArticle: Boolean

    /** True when the paywall pops over a fully loaded article. */
    fun isPaywallPopOverProtected(): Boolean

    fun buildPaywall(article: CueDetailPage?): Paywall?

    fun paywallContext(): PaywallBuilderHolder.Context
}

/**
 * The CUE custom paywall: described by the page response's "paywall" object. Without one (free
 * content) or when disabled, the article is shown in full.
 */
class CueCustomPaywallBuilder(
    jsonResponse: JsonElement,
    private val brandInfo: BrandInfo,
    private val styleFactory: StyleFactory,
    private val disabled: Boolean,
    private val replacePaywallVariableUseCase: ReplacePaywallVariableUseCase,
) : PaywallBuilder {
    private val paywall: CueCustomPaywall? = if (disabled) null else
        ((jsonResponse as? JsonObject)?.get("paywall"))?.let {
            runCatching { Json.cueAppSDK.decodeFromJsonElement(CueCustomPaywall.serializer(), it) }.getOrNull()
        }

    override val canDisplayFullArticle: Boolean get() = paywall == null || paywall.popOver

    override fun isPaywallPopOverProtected(): Boolean = paywall?.popOver == true

    override fun buildPaywall(article: CueDetailPage?): Paywall? = paywall?.let { Paywall.CueCustomPaywall(paywallModel = null) }

    override fun paywallContext(): PaywallBuilderHolder.Context = PaywallBuilderHolder.Context(
        subscriptionStatus = null,
        subscriptionType = null,
        accessLoginShown = paywall != null,
        accessWallType = if (paywall == null) "none" else paywall.wallType,
        wallId = paywall?.wallId,
        wallTrackingEventCategory = "paywall",
        wallTrackingEventLabel = paywall?.wallId ?: "none",
        wallGATrackingEventCategory = null,
    )
}

/**
 * The Zephr paywall: the page response's "zephr" object holds the outcome per slot
 * ("outcomes": {"info-proposal-top": {...}}) and whether the article is protected.
 */
class ZephrBuilder(
    json: JsonElement,
    private val brandInfo: BrandInfo,
    private val environment: Environment,
    private val glitrValuesService: GlitrValuesService,
    private val authenticationService: AuthenticationService,
    private val disabled: Boolean,
) : PaywallBuilder {
    private val zephr: JsonObject? = if (disabled) null else (json as? JsonObject)?.get("zephr") as? JsonObject
    private val outcomes: JsonObject? = zephr?.get("outcomes") as? JsonObject
    private val protected: Boolean = zephr?.get("protected")?.jsonPrimitive?.booleanOrNull ?: false

    override val canDisplayFullArticle: Boolean get() = !protected || authenticationService.isLoggedIn

    override fun isPaywallPopOverProtected(): Boolean = protected && !authenticationService.isLoggedIn

    /** The outcome for a slot, with the user's ids as placeholder values; null when Zephr sends none. */
    fun getDataForType(type: ZephrType, detailPage: CueDetailPage?): GridData.Zephr? {
        val outcome = outcomes?.get(type.id) ?: return null
        return GridData.Zephr(
            outcomeJson = outcome.toString(),
            placeholderReplacements = mapOf(
                "cookieId" to glitrValuesService.cookieId,
                "userId" to if (authenticationService.isLoggedIn) authenticationService.userId else "",
            ),
        )
    }

    override fun buildPaywall(article: CueDetailPage?): Paywall? {
        val outcome = outcomes?.get("paywall") ?: return null
        return Paywall.ZephrPaywall(
            placeholderReplacements = mapOf("cookieId" to glitrValuesService.cookieId),
            outcomeJson = outcome.toString(),
        )
    }

    override fun paywallContext(): PaywallBuilderHolder.Context = PaywallBuilderHolder.Context(
        subscriptionStatus = null,
        subscriptionType = null,
        accessLoginShown = isPaywallPopOverProtected(),
        accessWallType = if (protected) "zephr" else "none",
        wallId = (zephr?.get("wallId"))?.jsonPrimitive?.contentOrNull,
        wallTrackingEventCategory = "zephr",
        wallTrackingEventLabel = type(),
        wallGATrackingEventCategory = null,
    )

    private fun type(): String = if (protected) "protected" else "open"
}
