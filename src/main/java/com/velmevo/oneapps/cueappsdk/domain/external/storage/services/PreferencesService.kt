/*
 * Host storage of string key-value pairs: plain preferences, and secure storage that can also
 * clear a key.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.storage.services

interface PreferencesService {
    fun getValue(key: String): String?
    fun setValue(key: String, value: String?)
}

interface SecureStorageService {
    fun getValue(key: String): String?
    fun setValue(key: String, value: String?)
    fun clearValue(key: String)
}
