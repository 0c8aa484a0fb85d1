package com.velmevo.oneapps.cueappsdk.domain.external.tracking.models

/** Clicks of the onboarding and settings login, register and subscribe buttons. */
enum class Event {
    ONBOARDING_LOGIN_CLICK, ONBOARDING_REGISTER_CLICK, SETTINGS_LOGIN_CLICK, SETTINGS_REGISTER_CLICK, SETTINGS_ABO_CLICK,
}

/** What the puzzles web page reports. */
enum class PuzzleEvent(val rawValue: String) {
    PUZZLE_GAME_STARTED("puzzle_game_started"), PUZZLE_GAME_COMPLETED("puzzle_game_completed");

    companion object {
        fun fromRawValue(value: String?): PuzzleEvent? = entries.firstOrNull { it.rawValue == value }
    }
}
