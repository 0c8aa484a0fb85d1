package com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models

/**
 * A screen of the onboarding; styleIdentifier is the id the app's onboarding screens carry.
 */
enum class OnboardingStep(val styleIdentifier: String) {
    PushNotifications("pushNotifications"),
    PushSegments("pushSegments"),
    Login("loginWeb"),
    MyRegion("myRegion"),
    MyRegionSearch("myRegionSearch"),
}
