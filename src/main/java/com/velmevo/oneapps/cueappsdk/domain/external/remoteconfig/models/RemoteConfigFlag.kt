/*
 * Defines the typed flags for RemoteConfigService.getBoolean, each carrying the remote key string
 * it is read under.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.models

/**
 * Key values must match the remote config entries exactly, including case.
 */
enum class RemoteConfigFlag(val key: String) {
    AUTHENTICATION_DISABLED("AuthenticationDisabled"),
    PAYWALL_DISABLED("PaywallDisabled"),
    FORCED_UPDATE_REQUIRED("ShouldForceUpdate"),
    ACCESS_DENIED_LOGOUT_ENABLED("AccessDeniedLogoutEnabled"),
    DARK_MODE_DISABLED("DarkModeDisabled"),
    DATADOG_DISABLED("DatadogDisabled"),
    DATADOG_RUM_DISABLED("DatadogRumDisabled"),
    CLICK_TO_LIVE_ENABLED("ClickToLiveEnabled"),
    USER_MENU_HOME_NAV_BAR_ENABLED("UserMenuHomeNavBarEnabled"),
}
