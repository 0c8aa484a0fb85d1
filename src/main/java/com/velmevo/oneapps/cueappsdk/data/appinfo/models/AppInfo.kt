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
 * The backend environment the app talks to. The content API host of a brand is
 * "<urlPrefix>.<brand base url>", its website "<webUrlPrefix>.<brand base url>";
 * sportsEnvironment names the environment for the sports widgets.
 */
enum class Environment(
    val urlPrefix: String,
    val webUrlPrefix: String,
    val selfServiceUrlPrefix: String,
    val sportsEnvironment: String,
) {
    DevTest("devtest-cue-app", "test", "test-myaccount.", "test"),
    Test("test-cue-app", "test", "test-myaccount.", "test"),
    PlanB("preview-cue-app", "preview", "preview-myaccount.", "preview"),
    Prod("prod-cue-app", "www", "myaccount.", "production");

    /** The name a cheat code gives this environment by, e.g. "planb". */
    val data: String get() = name.lowercase()
}
