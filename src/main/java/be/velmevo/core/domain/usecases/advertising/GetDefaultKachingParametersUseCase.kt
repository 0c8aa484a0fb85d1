/*
 * Reads the version name and the current dark-mode flag on each call and returns both as string
 * parameters, so a change of colour scheme applies from the next ad request.
 */
package be.velmevo.core.domain.usecases.advertising

import be.velmevo.core.data.datasources.packageinfo.PackageInfoDataSource
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.kaching.advertisement.CustomParameterValue
import com.velmevo.oneapps.core.coreAppContext
import javax.inject.Inject

/** The ad targeting parameters every ad request carries: the app version and the colour scheme. */
class GetDefaultKachingParametersUseCase @Inject constructor(
    private val packageInfoDataSource: PackageInfoDataSource,
    private val darkModeRepository: DarkModeRepository
) {
    /**
     * Dark mode is checked against the app context, not an activity, and sent as "true" or
     * "false".
     */
    fun execute(): Map<String, CustomParameterValue> = mapOf(
        KEY_APP_VERSION to CustomParameterValue.String(packageInfoDataSource.versionName),
        KEY_DARK_MODE to CustomParameterValue.String(darkModeRepository.isDarkMode(coreAppContext).toString())
    )

    /**
     * Keys under which the two values are sent with each request.
     */
    companion object {
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_DARK_MODE = "dark_mode"
    }
}
