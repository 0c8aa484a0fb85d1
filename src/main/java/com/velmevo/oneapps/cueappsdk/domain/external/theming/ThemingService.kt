package com.velmevo.oneapps.cueappsdk.domain.external.theming

interface ThemingService {
    /**
     * The names of the sub themes the app's theme defines (Accent, AccentSoft…).
     */
    val subThemes: List<String>
}

fun ThemingService.getFormattedSubThemes(): List<String> = subThemes.map { it.lowercase() }
