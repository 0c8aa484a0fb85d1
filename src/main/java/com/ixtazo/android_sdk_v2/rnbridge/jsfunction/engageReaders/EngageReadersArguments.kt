/*
 * Serializable argument and result shapes for EngageReaders calls over the bridge. The nullable
 * initialize fields have no defaults, so on decoding they must be present, even when null.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.engageReaders

import kotlinx.serialization.Serializable

@Serializable
data class EngageReadersInitializeArguments(
    val erTag: String,
    val isEnabled: Boolean,
    val userSubscription: String?,
    val userType: String?,
    val dailyDownloadTokens: List<String>?,
    val debug: Boolean,
)

@Serializable
data class EngageReadersSetUserSubscriptionArguments(val userSubscription: String)

@Serializable
data class EngageReadersSetDailyDownloadTokensArguments(val dailyDownloadTokens: List<String>)

/**
 * error defaults to null, so a successful reply may leave it out.
 */
@Serializable
data class EngageReadersFunctionCallResult(val success: Boolean, val error: String? = null)
