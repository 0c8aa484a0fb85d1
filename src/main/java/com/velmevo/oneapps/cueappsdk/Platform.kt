package com.velmevo.oneapps.cueappsdk

/**
 * The platform the SDK runs on; the Android build reports Android (see platform()).
 */
public enum class Platform { IOS, Android, Other }

/** The platform of this build: the SDK here runs in the Android app. */
public fun platform(): Platform = Platform.Android
