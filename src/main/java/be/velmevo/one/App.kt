/*
 * Application entry point that wires Hilt-injected services and starts app-wide SDKs and settings.
 * The init block publishes the instance through the companion and the core app context before
 * onCreate runs. onCreate registers the Ktor engine hook and lets super.onCreate perform
 * injection. Only after that does it use the injected fields for theming, push, WebView, logging,
 * tracking, third-party and Kaching setup. The app observes ProcessLifecycleOwner, so process-wide
 * start, stop and pause events flip the foreground flag, notify the refresh and track-view helpers
 * and may cancel startup measurement.
 */
package be.velmevo.one

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import be.velmevo.core.data.datasources.packageinfo.PackageInfoDataSource
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.domain.services.device.AndroidScreenInformationService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService
import be.velmevo.core.domain.services.performance.manualtrace.DefaultPerformanceMonitorService
import be.velmevo.core.domain.services.performance.manualtrace.PerformanceMonitorHelper
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.thirdparties.InitializeThirdPartySdksUseCase
import be.velmevo.core.extensions.getProcessName
import be.velmevo.core.styling.ChameleonStyling
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.utils.BetaLoggingTree
import be.velmevo.core.utils.ReleaseLoggingTree
import be.velmevo.core.utils.refresh.RefreshOnResumeHelper
import be.velmevo.core.utils.trackview.AvoidTrackViewOnResumeHelper
import be.velmevo.one.domain.usecases.kaching.InitializeKachingUseCase
import be.velmevo.one.util.monitorV1
import com.velmevo.oneapps.core.setCoreAppContext
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueAppSDKApiEngineConfig
import com.urbanairship.Autopilot
import dagger.hilt.android.HiltAndroidApp
import io.ktor.client.engine.okhttp.OkHttpConfig
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp(Application::class)
class App : LifecycleObserver, Hilt_App() {

    @Inject
    lateinit var initializeThirdPartySdksUseCase: InitializeThirdPartySdksUseCase

    @Inject
    lateinit var initizalizeKachingUseCase: InitializeKachingUseCase

    /**
     * Changed only by the process lifecycle callbacks; it stays false until the first ON_START
     * arrives.
     */
    private var isInForeground = false

    fun isInForeground(): Boolean = isInForeground

    @Inject
    lateinit var packageInfoDataSource: PackageInfoDataSource

    @Inject
    lateinit var performanceMeasurementService: PerformanceMeasurementService

    @Inject
    lateinit var screenInformationService: AndroidScreenInformationService

    @set:Inject
    lateinit var chameleonStyling: ChameleonStyling

    @set:Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Told about app foreground and background transitions by onAppForegrounded and onAppStopped.
     */
    internal val refreshOnResumeHelper = RefreshOnResumeHelper()
    internal val avoidTrackViewOnResumeHelper = AvoidTrackViewOnResumeHelper()

    init {
        // Assigned at construction, so applicationContext() already works before onCreate.
        instance = this
        setCoreAppContext(this)

        DefaultPerformanceMonitorService.isEnabled = true
    }

    override fun onCreate() {
        // Only OkHttp engine configs receive monitorV1; other engine types are left unchanged.
        CueAppSDKApiEngineConfig.setOnCreateKtorEngine {
            if (it is OkHttpConfig) it.config { monitorV1() }
        }

        PerformanceMonitorHelper.onPreInject()
        // Hilt injects the lateinit fields during this call, so none of them may be read above
        // this line; onPreInject is called just before it.
        super.onCreate()

        // Picks the theme whose flavorName equals the build flavor; a flavor with no match falls
        // back to HubGazette.
        themeManager.theme =
            ThemeManager.Theme.entries.find { it.flavorName == BuildConfig.FLAVOR }
                ?: ThemeManager.Theme.HubGazette
        themeManager.chameleonStyling = chameleonStyling

        Autopilot.automaticTakeOff(this)

        PerformanceMonitorHelper.onPostInject()

        // From here on, process start, stop and pause events reach the @OnLifecycleEvent methods
        // below.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        setUpWebViewConfiguration()
        checkWebviewDebuggingAndLogEvent()

        trackingService.init()

        initializeThirdPartySdksUseCase.execute()
        initizalizeKachingUseCase.execute()

        performanceMeasurementService.initialize()

        // Startup measurement begins last; onAppPaused cancels it if the process pauses first.
        PerformanceMonitorHelper.onAppStartUpStarted()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached, so secondary dex files can be loaded
        // before onCreate runs.
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the screen information in step with rotations and other configuration changes.
        screenInformationService.setConfiguration(newConfig)
    }

    private fun setUpWebViewConfiguration() {
        // setDataDirectorySuffix exists only from API 28 and must be called before the process
        // creates any WebView, which is why it runs during onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Secondary processes need their own WebView data directory
            this.getProcessName()?.let { processName ->
                if (processName != BuildConfig.APPLICATION_ID) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
    }

    private fun checkWebviewDebuggingAndLogEvent() {
        // The build type picks the Timber tree: beta and release builds get their own trees, and
        // debug builds also enable WebView contents debugging.
        when (BuildConfig.BUILD_TYPE) {
            "beta" -> Timber.plant(BetaLoggingTree())
            "debug" -> {
                WebView.setWebContentsDebuggingEnabled(true)
                Timber.plant(Timber.DebugTree())
            }
            else -> Timber.plant(ReleaseLoggingTree())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppPaused() {
        // This is a process-wide pause, so leaving the app during startup cancels the startup
        // measurement.
        PerformanceMonitorHelper.cancelStartUp()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStopped() {
        isInForeground = false
        refreshOnResumeHelper.onAppBackground()
        avoidTrackViewOnResumeHelper.onAppBackground()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isInForeground = true
        refreshOnResumeHelper.onAppForeground()
        avoidTrackViewOnResumeHelper.onAppForeground()
    }

    companion object {
        private lateinit var instance: App

        /**
         * Returns the instance set in init; reading it before any App is constructed throws
         * UninitializedPropertyAccessException.
         */
        fun applicationContext(): App {
            return instance
        }
    }

}
