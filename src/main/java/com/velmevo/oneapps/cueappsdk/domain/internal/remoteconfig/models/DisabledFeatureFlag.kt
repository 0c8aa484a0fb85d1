package com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models

/**
 * These feature flags are opt-out, meaning your feature is enabled by default.
 */
enum class DisabledFeatureFlag(override val key: String) : FeatureFlag {
    ZEPHR_INLINE_OUTCOME_DISABLED(key = "ZephrInlineOutcomeDisabled"),
    EDITORIAL_LABEL_DISABLED(key = "EditorialLabelDisabled"),
    DATADOG_DISABLED(key = "DatadogDisabled"),
    DATADOG_RUM_DISABLED(key = "DatadogRumDisabled"),
    T2S_DISABLED(key = "T2SDisabled"),
}
