/*
 * Decides whether the UI should render dark, either as a one-shot answer or as a Flow, by matching
 * the stored preference value against DarkModeType and, for System, reading the night bits of the
 * given context's configuration. Both paths first check a capability flag and always answer false
 * when it is off. systemSettingStream holds the last device night state pushed through
 * systemConfigurationChanged and exists only to make the stream recompute when the device setting
 * changes.
 */
package be.velmevo.core.data.repositories.darkmode

import android.content.Context
import android.content.res.Configuration
import be.velmevo.core.data.datasources.darkmode.DarkModeDataSource
import be.velmevo.core.data.models.darkmode.DarkModeType
import be.velmevo.core.domain.services.remoteconfig.CueRemoteConfig
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.models.RemoteConfigFlag
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

@Singleton
class DefaultDarkModeRepository @Inject constructor(
    brandInfo: Lazy<BrandInfo>,
    remoteConfig: CueRemoteConfig,
    private val darkModeDataSource: DarkModeDataSource
) : DarkModeRepository {

    /**
     * Starts at null so combine can emit as soon as the data source does; the combiner ignores
     * this value and re-reads the configuration itself.
     */
    private val systemSettingStream = MutableStateFlow<Boolean?>(null)

    /**
     * Evaluated once, on first access, for the singleton's lifetime: the brand must support dark
     * mode and the remote DARK_MODE_DISABLED flag must be false, so later remote-config changes
     * are not picked up.
     */
    val hasDarkModeCapabilities by lazy {
        brandInfo.get()
            .let {
                it.hasDarkModeCapabilities && !remoteConfig.getBoolean(RemoteConfigFlag.DARK_MODE_DISABLED)
            }
    }

    override fun isDarkMode(context: Context?): Boolean {
        return if (hasDarkModeCapabilities) {
            val darkMode = darkModeDataSource.darkMode
            // A stored value that matches no entry, such as nothing saved yet, falls back to
            // System, so the device setting decides.
            when (DarkModeType.entries.find { it.value == darkMode } ?: DarkModeType.System) {
                DarkModeType.Dark -> true
                DarkModeType.Light -> false
                DarkModeType.System -> isSystemInDarkMode(context)
            }
        } else {
            false
        }
    }

    override fun isDarkModeStream(context: Context?): Flow<Boolean> {
        return if (hasDarkModeCapabilities) {
            // Emits again whenever either the preference or the system state changes; StateFlow
            // drops equal consecutive values, so pushing the same night state twice causes no new
            // emission.
            darkModeDataSource.darkModeFlow.combine(systemSettingStream) { darkModeType, _ ->
                when (darkModeType) {
                    DarkModeType.Dark.value -> true
                    DarkModeType.Light.value -> false
                    DarkModeType.System.value -> isSystemInDarkMode(context)
                    else -> isSystemInDarkMode(context)
                }
            }
        } else {
            flowOf(false)
        }
    }

    override fun systemConfigurationChanged(context: Context?) {
        systemSettingStream.value = isSystemInDarkMode(context)
    }

    /**
     * Yields false when the context or any link in the chain is null; masking with
     * UI_MODE_NIGHT_MASK drops the type bits so only the night state is compared.
     */
    private fun isSystemInDarkMode(context: Context?): Boolean {
        return context
            ?.resources
            ?.configuration
            ?.uiMode
            ?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
