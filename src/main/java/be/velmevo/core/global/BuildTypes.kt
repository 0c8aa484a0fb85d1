package be.velmevo.core.global

import be.velmevo.core.data.models.buildtype.BuildType
import be.velmevo.one.BuildConfig

/** The build type this app was built as; an unknown name counts as release. */
fun getBuildType(): BuildType =
    BuildType.entries.find { it.value == BuildConfig.BUILD_TYPE } ?: BuildType.RELEASE
