package com.velmevo.oneapps.sharedsdk.helper

import android.content.Context
import java.util.UUID

interface IDeviceInformation {
    val deviceUuid: String
}

/** The device id is made once per installation and kept in the SDK's preferences. */
class DeviceInformation(context: Context) : IDeviceInformation {
    override val deviceUuid: String = context
        .getSharedPreferences("sharedsdk_device", Context.MODE_PRIVATE)
        .let { preferences ->
            preferences.getString("device_uuid", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("device_uuid", it).apply() }
        }
}
