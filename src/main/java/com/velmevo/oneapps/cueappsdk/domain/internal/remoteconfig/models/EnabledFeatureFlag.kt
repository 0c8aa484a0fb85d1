package com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models

/**
 * These feature flags are opt-in, meaning your feature is disabled by default.
 */
enum class EnabledFeatureFlag(override val key: String) : FeatureFlag {
    TABLET_ENABLED(key = "TabletLayoutEnabled"),
    Q42_PUZZLES_ENABLED(key = "Q42PuzzlesEnabled"),
    USER_MENU_HOME_NAV_BAR_ENABLED(key = "UserMenuHomeNavBarEnabled"),
}
