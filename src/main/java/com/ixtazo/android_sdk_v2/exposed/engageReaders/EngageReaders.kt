package com.ixtazo.android_sdk_v2.exposed.engageReaders

import android.app.Application

/**
 * The EngageReaders settings JS was initialized with; made by [EngageReadersManager] once JS
 * reports success.
 */
class EngageReaders(
    val erTag: String,
    val isEnabled: Boolean,
    val userSubscription: String?,
    val userType: String?,
    val dailyDownloadTokens: List<String>,
    val context: Application,
)
