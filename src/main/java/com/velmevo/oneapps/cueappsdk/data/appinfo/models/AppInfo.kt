package com.velmevo.oneapps.cueappsdk.data.appinfo.models

/**
 * What the host app tells the SDK about itself; sent along with every content request.
 */
data class AppInfo(
    val appVersion: String,
    val appCode: String,
    val environment: Environment,
    val device: DeviceType,
    val platform: String,
    val zephrSdkSchemaVersion: String? = null,
) {
    val deviceType: DeviceType get() = device
}

enum class DeviceType(val value: String) {
    Android("android"), AndroidTablet("android-tablet"), IOS("ios"), IPad("ipad"),
}

/**
 * The backend environment the app talks to; sportsEnvironment names it for the sports widgets.
 */
enum class Environment(val sportsEnvironment: String) {
    DevTest("test"), Test("test"), PlanB("preview"), Prod("production"),
}
