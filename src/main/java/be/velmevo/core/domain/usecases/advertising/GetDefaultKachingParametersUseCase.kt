package be.velmevo.core.domain.usecases.advertising

import android.app.Application
import be.velmevo.kaching.advertisement.CustomParameterValue
import javax.inject.Inject

/**
 * The parameters every ad request of the app carries, whatever the page: the platform and the
 * app's version.
 */
class GetDefaultKachingParametersUseCase @Inject constructor(
    private val application: Application,
) {
    fun execute(): Map<String, CustomParameterValue> = mapOf(
        KEY_PLATFORM to CustomParameterValue.String(PLATFORM),
        KEY_APP_VERSION to CustomParameterValue.String(
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        ),
    )

    private companion object {
        const val KEY_PLATFORM = "platform"
        const val KEY_APP_VERSION = "app_version"
        const val PLATFORM = "android"
    }
}
