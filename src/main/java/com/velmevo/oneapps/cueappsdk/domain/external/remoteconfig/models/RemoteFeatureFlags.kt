/*
 * Holds remote config keys as plain string constants, for lookups through the String overload of
 * RemoteConfigService.getBoolean or the FeatureFlag extensions.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.models

/**
 * A collection of feature flags used by the application.
 */
object RemoteFeatureFlags {

    /**
     * Several values repeat RemoteConfigFlag keys, so changing a key means editing both places;
     * FORCED_UPDATE_REQUIRED reads "ShouldForceUpdate", and entries such as TABLET_ENABLED or
     * CIAM_AUTHENTICATION_ENABLED exist only here.
     */
    const val AUTHENTICATION_DISABLED = "AuthenticationDisabled"
    const val PAYWALL_DISABLED = "PaywallDisabled"
    const val FORCED_UPDATE_REQUIRED = "ShouldForceUpdate"
    const val ACCESS_DENIED_LOGOUT_ENABLED = "AccessDeniedLogoutEnabled"
    const val DARK_MODE_DISABLED = "DarkModeDisabled"
    const val Q42_PUZZLES_ENABLED = "Q42PuzzlesEnabled"
    const val TABLET_ENABLED = "TabletLayoutEnabled"
    const val DATADOG_DISABLED = "DatadogDisabled"
    const val DATADOG_RUM_DISABLED = "DatadogRumDisabled"
    const val EDITORIAL_LABEL_DISABLED = "EditorialLabelDisabled"
    const val ZEPHR_INLINE_OUTCOME_DISABLED = "ZephrInlineOutcomeDisabled"
    const val T2S_DISABLED = "T2SDisabled"
    const val CLICK_TO_LIVE_ENABLED = "ClickToLiveEnabled"
    const val USER_MENU_HOME_NAV_BAR_ENABLED = "UserMenuHomeNavBarEnabled"
    const val CIAM_AUTHENTICATION_ENABLED = "CiamAuthenticationEnabled"
}
