package com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models

/**
 * How the consent notice asks: Didomi's default notice, or the German two-way notice ("subscribe
 * or accept all").
 */
enum class ConsentMethod { DidomiDefault, DidomiTwoWayGermany }
