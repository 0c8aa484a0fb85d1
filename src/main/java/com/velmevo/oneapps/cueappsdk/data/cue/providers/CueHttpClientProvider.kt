package com.velmevo.oneapps.cueappsdk.data.cue.providers

import com.velmevo.oneapps.cueappsdk.Platform
import com.velmevo.oneapps.cueappsdk.platform

/**
 * Exhaustive over Platform, so adding a platform breaks compilation until mapped here.
 */
fun getPlatformString(): String = when (platform()) {
    Platform.IOS -> "ios"
    Platform.Android -> "android"
    Platform.Other -> "other"
}
