package be.velmevo.core.domain.services.appearance

import android.app.Application
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import com.velmevo.oneapps.cueappsdk.domain.external.appearance.AppearanceService
import com.velmevo.oneapps.cueappsdk.domain.external.publishers.BooleanPublisher
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Tells the SDK whether the app is drawn dark, following the app's dark mode setting. The dark
 * mode repository reads the brand info that the SDK gives, so it is looked up on first use.
 */
@Singleton
class SharedCodeBaseAppearanceService @Inject constructor(
    private val application: Application,
    private val darkModeRepository: Lazy<DarkModeRepository>,
) : AppearanceService {
    private val darkModePublisher by lazy {
        BooleanPublisher(darkModeRepository.get().isDarkMode(application)).also { publisher ->
            darkModeRepository.get().isDarkModeStream(application)
                .onEach { publisher.publish(it) }
                .launchIn(CoroutineScope(SupervisorJob()))
        }
    }

    override fun isInDarkModePublisher(): BooleanPublisher = darkModePublisher
}
