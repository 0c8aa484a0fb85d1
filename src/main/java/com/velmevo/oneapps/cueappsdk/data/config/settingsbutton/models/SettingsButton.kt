package com.velmevo.oneapps.cueappsdk.data.config.settingsbutton.models

/**
 * A button at the top of the settings screen: its label, what it does and how it looks.
 */
data class SettingsButton(
    val label: String,
    val behaviour: SettingsButtonBehaviour,
    val styleIdentifier: String,
    val theme: String? = null,
)

enum class SettingsButtonBehaviour { LOGIN, REGISTER, ABO }
