/*
 * Builds one set of app services by hand for Robolectric tests: remote config, settings, the
 * identity data source, the user repository, consent and tracking, all on the Robolectric
 * application and one SharedPreferences file. TrackingService needs users, identity and consent,
 * while identity and users need tracking. That cycle is broken by passing lambdas that read the
 * lateinit trackingInstance, which is assigned only at the end of init. Tests drive and inspect
 * the graph through its public fields, such as users, consent, tracking, prefs and glitr.
 */
package be.velmevo.core.domain.services

import android.app.Application
import android.content.Context
import be.velmevo.core.data.datasources.authentication.CiamUserIdentityDataSource
import be.velmevo.core.data.datasources.settings.SettingsDataSource
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.consent.SharedCodebaseSecureStorageService
import be.velmevo.core.domain.services.tracking.CIMTrackingService
import be.velmevo.core.domain.services.tracking.GoogleAnalyticsTrackingService
import be.velmevo.core.domain.services.tracking.NMOTrackingService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.theming.ThemeManager
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.GroupBrandInfo
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.DefaultMapAgnoAccountIdToNameUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.DefaultMapSecondsToStringUseCase
import com.velmevo.oneapps.cueappsdk.services.AndroidCryptoService
import com.velmevo.oneapps.sharedsdk.core.model.AppInfo
import com.velmevo.oneapps.sharedsdk.service.create
import org.robolectric.RuntimeEnvironment
import com.velmevo.oneapps.sharedsdk.core.model.Brand as SdkBrand
import com.velmevo.oneapps.sharedsdk.core.model.Environment as SdkEnvironment
import com.velmevo.oneapps.sharedsdk.service.TrackingService as GlitrTrackingService

/** The services wired as the app's Hilt graph wires them, for the GvA brand on the test environment. */
class ServiceGraph(locale: String = "nl-BE") {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One preferences file is shared by settings and consent; tests read it directly to check
     * stored vendor consent and account-consent visits.
     */
    val prefs = app.getSharedPreferences("services_test", Context.MODE_PRIVATE)
    /**
     * The locale comes from the constructor and defaults to "nl-BE".
     */
    val brandInfo = object : GroupBrandInfo(Environment.Test, Brand.Gva, "gva", BrandGroup.mhbe, locale, WeatherCoordinates(0.0, 0.0)) {}
    val remoteConfig = RemoteConfigRepository()
    val settings = SettingsDataSource(prefs)
    /**
     * Tests inspect this client through sentEvents and userInfo to see what tracking sent.
     */
    val glitr = GlitrTrackingService.create(app, emptyList(), SdkBrand.GVA, AppInfo("1.0", "1", SdkEnvironment.DEV), null)

    /**
     * The lambdas handed to identity and users read this field only when they are called. Any call
     * made before init assigns it fails with UninitializedPropertyAccessException.
     */
    private lateinit var trackingInstance: TrackingService
    val identity = CiamUserIdentityDataSource(
        app, remoteConfig, { trackingInstance }, { brandInfo }, Environment.Test, SharedCodebaseSecureStorageService(app)
    )
    /**
     * Brand info and tracking are passed as lambdas, so users can be built before tracking exists.
     */
    val users = UserRepository(identity, { trackingInstance }, { brandInfo })
    /**
     * settingsDataSource is set after construction via also, not through the constructor.
     */
    val consent = ConsentService(app, prefs, brandInfo, users, remoteConfig, AndroidCryptoService())
        .also { it.settingsDataSource = settings }
    val tracking: TrackingService

    init {
        // ThemeManager is an object, so this choice holds for the whole process and not just this
        // graph.
        ThemeManager.selectedTheme = ThemeManager.Theme.GazetVanAntwerpen
        // Wraps brandInfo for the services that take a GetBrandInfoUseCase instead of the brand
        // info itself.
        val getBrandInfo = object : GetBrandInfoUseCase { override fun execute() = brandInfo }
        tracking = TrackingService(
            users,
            glitr,
            GoogleAnalyticsTrackingService(DefaultMapAgnoAccountIdToNameUseCase(), DefaultMapSecondsToStringUseCase(), { getBrandInfo }),
            CIMTrackingService(brandInfo, consent, settings, app),
            NMOTrackingService(),
            identity,
            { getBrandInfo },
            consent,
        )
        // Closes the cycle; from here on, the tracking lambdas given to identity and users return
        // this instance.
        trackingInstance = tracking
    }
}
