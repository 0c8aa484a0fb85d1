/*
 * Lists the three build types the app tells apart: debug, beta and release.
 */
package be.velmevo.core.data.models.buildtype

enum class BuildType {
    DEBUG,
    BETA,
    RELEASE,
}
