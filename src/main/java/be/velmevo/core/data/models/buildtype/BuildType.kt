package be.velmevo.core.data.models.buildtype

/** The build types of the app, by their Gradle names. */
enum class BuildType(val value: String) {
    DEBUG("debug"),
    BETA("beta"),
    RELEASE("release")
}
