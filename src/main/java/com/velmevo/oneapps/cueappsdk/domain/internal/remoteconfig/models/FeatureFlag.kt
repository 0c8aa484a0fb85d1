package com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models

/** A remote config switch, stored under [key]. */
interface FeatureFlag {
    val key: String
}
