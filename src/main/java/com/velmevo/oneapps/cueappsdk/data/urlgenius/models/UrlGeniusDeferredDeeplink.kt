package com.velmevo.oneapps.cueappsdk.data.urlgenius.models

/** The link a new install was opened with before the app was installed (a deferred deep link). */
data class UrlGeniusDeferredDeeplink(val deeplink: String)
