package be.velmevo.core.domain.services.consent

import android.app.Application
import android.content.Context
import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.SecureStorageService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The SDK's key-value store for values kept across launches, such as the Zephr cookie, in a
 * private preferences file of the app.
 */
@Singleton
class SharedCodebaseSecureStorageService @Inject constructor(application: Application) : SecureStorageService {
    private val preferences = application.getSharedPreferences("shared_codebase_secure_storage", Context.MODE_PRIVATE)

    override fun getValue(key: String): String? = preferences.getString(key, null)

    override fun setValue(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun clearValue(key: String) {
        preferences.edit().remove(key).apply()
    }
}
