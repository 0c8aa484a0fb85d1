package be.velmevo.core.domain.services.device

import android.content.res.Configuration
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import kotlinx.coroutines.flow.Flow

/**
 * The screen's layout type (compact, medium, wide) as the app's configuration changes.
 */
interface AndroidScreenInformationService {
    val currentLayoutType: ScreenLayoutType
    val currentScreenLayoutTypeFlow: Flow<ScreenLayoutType>
    fun setConfiguration(newConfig: Configuration)
    fun getScreenLayoutTypeForWidth(width: Int): ScreenLayoutType
    fun getSupportedDisplayModes(): List<ScreenLayoutType>
}
