/*
 * Contract that picks a PaywallType from a kotlinx.serialization JsonElement. The return type is
 * non-null, so every call ends in a PaywallType or an exception, never null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallType

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive


interface GetPaywallTypeByZephrSDKVersionUseCase {
    fun execute(json: JsonElement): PaywallType
}
