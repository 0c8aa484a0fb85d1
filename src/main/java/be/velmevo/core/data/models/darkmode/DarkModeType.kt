package be.velmevo.core.data.models.darkmode

/**
 * The stored dark mode choice; value is what the preference holds.
 */
enum class DarkModeType(val value: String) {
    Light("light"),
    Dark("dark"),
    System("system")
}
