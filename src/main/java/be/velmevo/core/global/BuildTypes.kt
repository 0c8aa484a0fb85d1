package be.velmevo.core.global

import be.velmevo.core.data.models.buildtype.BuildType
import be.velmevo.one.BuildConfig

/**
 * The app's build type; any type other than debug and beta counts as release.
 */
fun getBuildType(): BuildType = when (BuildConfig.BUILD_TYPE) {
    "debug" -> BuildType.DEBUG
    "beta" -> BuildType.BETA
    else -> BuildType.RELEASE
}
