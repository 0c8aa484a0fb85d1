package be.velmevo.core.domain.services.appearance

import android.app.Application
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import com.velmevo.oneapps.cueappsdk.domain.external.appearance.AppearanceService
import com.velmevo.oneapps.cueappsdk.domain.external.publishers.BooleanPublisher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Tells the SDK whether the app is drawn dark, following the app's dark mode setting.
 */
@Singleton
class SharedCodeBaseAppearanceService @Inject constructor(
    application: Application,
    darkModeRepository: DarkModeRepository,
) : AppearanceService {
    private val isInDarkModePublisher = BooleanPublisher(darkModeRepository.isDarkMode(application))

    init {
        darkModeRepository.isDarkModeStream(application)
            .onEach { isInDarkModePublisher.publish(it) }
            .launchIn(CoroutineScope(SupervisorJob()))
    }

    override fun isInDarkModePublisher(): BooleanPublisher = isInDarkModePublisher
}
