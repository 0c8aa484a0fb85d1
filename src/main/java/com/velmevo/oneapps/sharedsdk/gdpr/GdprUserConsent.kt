package com.velmevo.oneapps.sharedsdk.gdpr

/** The consent purposes and vendors the shared SDK's trackers respect. */
data class GdprUserConsent(
    val cookies: Boolean,
    val marketResearch: Boolean,
    val selectPersonalizedContent: Boolean,
    val createContentProfile: Boolean,
    val selectPersonalizedAds: Boolean,
    val createAdsProfile: Boolean,
    val improveProducts: Boolean,
    val measureContentPerformance: Boolean,
    val measureAdPerformance: Boolean,
    val selectBasicAds: Boolean,
    val socialMedia: Boolean,
    val glitr: Boolean,
    val cxense: Boolean,
)
