package com.velmevo.oneapps.cueappsdk.data.config.settingsbutton.models

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.models.Event

/**
 * A button at the top of the settings screen: its label, what it does and how it looks.
 */
data class SettingsButton(
    val label: String,
    val behaviour: SettingsButtonBehaviour,
    val styleIdentifier: String,
    val theme: String? = null,
) {
    /** What tapping the button does, and the event the tap is tracked with. */
    val function: SettingsButtonBehaviour get() = behaviour
    val eventType: Event?
        get() = when (behaviour) {
            SettingsButtonBehaviour.LOGIN -> Event.SETTINGS_LOGIN_CLICK
            SettingsButtonBehaviour.REGISTER -> Event.SETTINGS_REGISTER_CLICK
            SettingsButtonBehaviour.ABO -> Event.SETTINGS_ABO_CLICK
        }
}

enum class SettingsButtonBehaviour { LOGIN, REGISTER, ABO }
