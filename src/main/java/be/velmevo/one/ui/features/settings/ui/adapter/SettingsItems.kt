/*
 * The rows of the settings list, in the order SettingsViewModel builds them: section headers and
 * items, each item carrying the kind of action a tap on it starts.
 */
package be.velmevo.one.ui.features.settings.ui.adapter

import androidx.annotation.DrawableRes

interface ViewType

data class HeaderItem(val title: String) : ViewType

abstract class SettingsItem : ViewType {
    abstract val iconId: Int
    abstract val title: String
    abstract val type: ItemType

    enum class ItemType {
        PREFERENCES,
        DARK_MODE,
        SELF_SERVICE_ACCOUNT,
        SELF_SERVICE_SUBSCRIPTION,
        SELF_SERVICE_HELP,
        FEEDBACK,
        PRIVACY,
        TECH_INFO,
        EPAPER_AUTOMATIC_DELETION,
        EPAPER_MOBILE_DATA,
        LOGOUT,
        DELETE_ACCOUNT,
    }
}

data class DefaultSettingsItem(
    @DrawableRes override val iconId: Int,
    override val title: String,
    override val type: ItemType,
) : SettingsItem()

data class SettingsSwitchItem(
    @DrawableRes override val iconId: Int,
    override val title: String,
    override val type: ItemType,
    val isChecked: Boolean,
) : SettingsItem()

/**
 * The logged-in row shows the account's email as title, under the caption when one is given.
 */
data class LoggedInIndicator(
    @DrawableRes override val iconId: Int,
    override val title: String,
    override val type: ItemType,
    val caption: String? = null,
) : SettingsItem()
