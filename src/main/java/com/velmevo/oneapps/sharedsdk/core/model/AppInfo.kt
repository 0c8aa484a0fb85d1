/*
 * App build identity plus the environment used to pick brand and Glitr settings.
 */
package com.velmevo.oneapps.sharedsdk.core.model

data class AppInfo(
    val appVersion: String,
    val appCode: String,
    val environment: Environment,
)

enum class Environment { DEV, PREVIEW, PROD }
