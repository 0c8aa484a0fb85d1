/*
 * Serializable argument holder carrying a nullable user type string.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.engageReaders

import kotlinx.serialization.Serializable

@Serializable
data class EngageReadersSetUserTypeArguments(
    val userType: String?
)
