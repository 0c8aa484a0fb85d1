/*
 * Chooses the paywall from an integer "version" inside a "zephr" object. Version 1 selects the
 * Zephr SDK paywall. An absent version silently selects the custom CUE paywall. Any other version
 * logs an error and then falls back to the custom paywall.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallType

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import org.koin.core.annotation.Factory

@Factory
class DefaultGetPaywallTypeByZephrSDKVersionUseCase() : GetPaywallTypeByZephrSDKVersionUseCase {

    /**
     * Determines the appropriate PaywallType based on a Zephr SDK version embedded in the provided
     * JSON payload.
     */
    override fun execute(json: JsonElement): PaywallType {
        // jsonObject throws when the payload, or a present "zephr" value, is not a JSON object, so
        // only a missing key reaches the null path.
        val zephr = json.jsonObject["zephr"]?.jsonObject

        // intOrNull gives null for non-integer content such as 1.5 or JSON null, which is then
        // treated as undefined, not unknown.
        val zephrVersion = zephr?.get("version")?.jsonPrimitive?.intOrNull

        return when (zephrVersion) {
            ZEPHR_SDK_VERSION_1 -> {
                PaywallType.ZephrSDK
            }
            ZEPHR_SDK_VERSION_UNDEFINED -> {
                PaywallType.CueCustom
            }
            else -> {
                logError(
                    "Unknown Zephr SDK version: $zephrVersion",
                    metaData = mapOf(
                        "location" to "PaywallBuilderHolder",
                        "zephrVersion" to zephrVersion.toString(),
                    ),
                )
                PaywallType.CueCustom
            }
        }
    }

    companion object {
        private const val ZEPHR_SDK_VERSION_1 = 1
        private val ZEPHR_SDK_VERSION_UNDEFINED: Int? = null
    }
}
