package com.velmevo.oneapps.cueappsdk.data.zephr.models

/**
 * The places in an article where a Zephr (registration/paywall) feature can be shown; rawValue is
 * the feature slot name Zephr knows it by.
 */
enum class ZephrType(val id: String) {
    INFO_PROPOSAL_TOP("info-proposal-top"),
    INFO_BELOW_HERO("info-below-hero"),
    INFO_IN_ARTICLE("info-in-article"),
}
