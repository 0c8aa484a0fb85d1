/*
 * Answers the SDK's screen questions by reading the application's display metrics and forwarding
 * layout queries to AndroidScreenInformationService.
 */
package be.velmevo.core.domain.services.device

import android.app.Application
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives the content SDK the screen density and the layout types it builds pages for.
 */
@Singleton
class SharedCodebaseScreenInformationService @Inject constructor(
    private val application: Application,
    private val androidScreenInformationService: AndroidScreenInformationService,
) : ScreenInformationService {

    /**
     * Read from the display metrics on every call; a value of 2.0 means two pixels per dp.
     */
    override fun getDensity(): Float = application.resources.displayMetrics.density

    /**
     * Passed through as is; any change comes from the Android service's own configuration
     * handling.
     */
    override fun getLayoutType(): ScreenLayoutType = androidScreenInformationService.currentLayoutType

    override fun getAvailableLayoutTypes(): List<ScreenLayoutType> =
        androidScreenInformationService.getSupportedDisplayModes()
}
