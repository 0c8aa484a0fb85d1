package com.velmevo.oneapps.sharedsdk

/** How the paywall state of an article view was decided. */
enum class PaywallType(val value: String) { USER_DEFINED("user_defined") }
