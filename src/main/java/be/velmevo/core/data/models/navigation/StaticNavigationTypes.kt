package be.velmevo.core.data.models.navigation

/**
 * Settings pages opened by link; each is reached at onep://settings/<path>.
 */
enum class StaticNavigationTypes(val path: String) {
    SettingsAdPreferences("ad_preferences"),
    SettingsPreferences("preferences"),
    SettingsTechInfo("technical_information"),
    SettingsSelfServicePortal("self_service_portal"),
    SettingsEpaperAutomaticDeletion("epaper_automatic_deletion"),
    SettingsEpaper("epaper"),
    SettingsDarkMode("dark_mode"),
}
