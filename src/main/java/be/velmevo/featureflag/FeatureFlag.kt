package be.velmevo.featureflag

/**
 * Debug features that are off unless switched on in the app's preferences under their key.
 */
enum class FeatureFlag(val key: String) {
    AdInfo("feature_flag_ad_info"),
    AdPreview("feature_flag_ad_preview"),
    Measurements("feature_flag_measurements"),
}
