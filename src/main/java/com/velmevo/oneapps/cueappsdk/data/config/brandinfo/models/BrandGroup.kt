package com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models

/**
 * Identifier to know the brand asking for a config
 */
enum class BrandGroup {
    /**
     * Each entry needs a branch in every exhaustive when over BrandGroup.
     */
    dev,
    mhaa,
    mhlu,
    mhnr,
    mhbe,
    mhli,
    mhnl,
}
