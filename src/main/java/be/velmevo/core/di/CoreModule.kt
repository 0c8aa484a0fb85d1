/*
 * Builds the app-wide object graph that connects this app's Android services to the shared SDK and
 * exposes that SDK's results back to the app. The environment comes from a cheat-code override or
 * the build type, and it goes into AppInfo. AppInfo, the brand and the platform services go into
 * SharedBootstrap. The bootstrap's UseCaseContainer then supplies use cases to the rest of the
 * app. BrandInfo picks which e-paper services are used. Brand and AppInfo are also converted into
 * the second SDK's own models for tracking and account consent.
 */
package be.velmevo.core.di

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

import be.velmevo.core.R
import be.velmevo.core.data.datasources.packageinfo.DefaultPackageInfoDataDataSource
import be.velmevo.core.data.datasources.packageinfo.PackageInfoDataSource
import be.velmevo.core.data.mappers.ComponentItemMapper
import be.velmevo.core.data.models.buildtype.BuildType
import be.velmevo.core.data.repositories.cheatcodes.CheatCodeEnvironmentRepository
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.data.repositories.darkmode.DefaultDarkModeRepository
import be.velmevo.core.domain.services.appearance.SharedCodeBaseAppearanceService
import be.velmevo.core.domain.services.authentication.SharedCodebaseAuthenticationService
import be.velmevo.core.domain.services.cheatcodes.SharedCodeBaseCheatCodeService
import be.velmevo.core.domain.services.consent.SharedCodeBaseConsentService
import be.velmevo.core.domain.services.consent.SharedCodebaseSecureStorageService
import be.velmevo.core.domain.services.device.AndroidScreenInformationService
import be.velmevo.core.domain.services.device.DefaultAndroidScreenInformationService
import be.velmevo.core.domain.services.device.SharedCodebaseScreenInformationService
import be.velmevo.core.domain.services.glitr.SharedCodebaseGlitrValuesService
import be.velmevo.core.domain.services.logging.CueAppSdkLoggingService
import be.velmevo.core.domain.services.navigation.SharedCodebaseNavigationService
import be.velmevo.core.domain.services.performance.datadog.DatadogService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementService
import be.velmevo.core.domain.services.performance.datadog.SharedCodeBasePerformanceTrackerService
import be.velmevo.core.domain.services.push.SharedCodebasePushNotificationsService
import be.velmevo.core.domain.services.remoteconfig.CueRemoteConfig
import be.velmevo.core.domain.services.theming.SharedCodebaseThemingService
import be.velmevo.core.domain.services.tracking.SharedCodebaseTrackingService
import be.velmevo.core.domain.services.twipe.EmptyTwipeConfigService
import be.velmevo.core.domain.services.twipe.EmptyTwipeService
import be.velmevo.core.domain.services.twipe.TwipeConfigService
import be.velmevo.core.domain.services.twipe.TwipeService
import be.velmevo.core.domain.services.twipe.v1.TwipeV1ConfigService
import be.velmevo.core.domain.services.twipe.v1.TwipeV1Service
import be.velmevo.core.domain.services.twipe.v2.TwipeV2ConfigService
import be.velmevo.core.domain.services.twipe.v2.TwipeV2Service
import be.velmevo.core.global.getBuildType

import com.velmevo.oneapps.cueappsdk.AndroidPlatformServicesContainer
import com.velmevo.oneapps.cueappsdk.SharedBootstrap
import com.velmevo.oneapps.cueappsdk.create
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.DeviceType
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EpaperProvider
import com.velmevo.oneapps.cueappsdk.domain.external.UseCaseContainer
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.services.AndroidCryptoService
import com.velmevo.oneapps.sharedsdk.accountconsent.AccountConsent
import com.velmevo.oneapps.sharedsdk.accountconsent.create
import com.velmevo.oneapps.sharedsdk.service.TrackingService
import com.velmevo.oneapps.sharedsdk.service.create

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CoreModule {

    /**
     * Wraps each injected platform service into one AndroidPlatformServicesContainer for the SDK.
     * AppInfo is a parameter, so the environment and app info are fixed before the bootstrap
     * exists. Anything that injects UseCaseContainer forces this bootstrap to be created first.
     */
    @Provides
    @Singleton
    fun provideSharedBootstrap(
        application: Application,
        brand: Brand,
        appInfo: AppInfo,
        loggingService: CueAppSdkLoggingService,
        sharedCodebaseAuthenticationService: SharedCodebaseAuthenticationService,
        consentService: SharedCodeBaseConsentService,
        glitrValuesService: SharedCodebaseGlitrValuesService,
        pushNotificationsService: SharedCodebasePushNotificationsService,
        secureStorageService: SharedCodebaseSecureStorageService,
        screenInformationService: SharedCodebaseScreenInformationService,
        navigationService: SharedCodebaseNavigationService,
        trackingService: SharedCodebaseTrackingService,
        themingService: SharedCodebaseThemingService,
        remoteConfig: CueRemoteConfig,
        componentItemMapper: ComponentItemMapper,
        sharedCodeBaseCheatCodeService: SharedCodeBaseCheatCodeService,
        sharedCodeBaseAppearanceService: SharedCodeBaseAppearanceService,
        sharedCodeBasePerformanceTrackerService: SharedCodeBasePerformanceTrackerService,
    ): SharedBootstrap = SharedBootstrap.create(
        context = application,
        brand = brand,
        appInfo = appInfo,
        platformServicesContainer = AndroidPlatformServicesContainer(
            loggingService = loggingService,
            authenticationService = sharedCodebaseAuthenticationService,
            remoteConfigService = remoteConfig,
            consentService = consentService,
            glitrValuesService = glitrValuesService,
            pushNotificationsService = pushNotificationsService,
            secureStorageService = secureStorageService,
            screenInformationService = screenInformationService,
            themingService = themingService,
            navigationService = navigationService,
            trackingService = trackingService,
            componentItemToViewItemMapper = componentItemMapper,
            cheatCodeService = sharedCodeBaseCheatCodeService,
            appearanceService = sharedCodeBaseAppearanceService,
            performanceTrackerService = sharedCodeBasePerformanceTrackerService
        )
    )

    /**
     * Returns the injected DatadogService unchanged, so requests for PerformanceMeasurementService
     * receive that object.
     */
    @Provides
    @Singleton
    fun providePerformanceMeasurementService(dataDogService: DatadogService): PerformanceMeasurementService {
        return dataDogService
    }

    @Provides
    @Singleton
    fun providePackageInfoSource(application: Application): PackageInfoDataSource {
        return DefaultPackageInfoDataDataSource(application)
    }

    /**
     * Runs once because it is a singleton. A changed cheat-code override only takes effect the
     * next time the graph is built in a new process.
     */
    @Provides
    @Singleton
    fun provideEnvironment(
        cheatCodeEnvironmentRepository: CheatCodeEnvironmentRepository
    ): Environment {
        // The override is matched against each entry's data value. A null override or a value that
        // matches no entry falls through to the build-type rule instead of failing.
        cheatCodeEnvironmentRepository.overriddenEnvironment?.let { overriddenEnvironment ->
            val environment = Environment.entries.firstOrNull { it.data == overriddenEnvironment }

            // For example, an override equal to Prod's data returns Prod even in a non-release
            // build.
            if (environment != null) {
                return environment
            }
        }

        // Without a usable override, a release build gets Prod and every other build type gets
        // Test. DevTest and PlanB are reachable only through the override.
        return when (getBuildType()) {
            BuildType.RELEASE -> Environment.Prod
            else -> Environment.Test
        }
    }

    @Provides
    @Singleton
    fun provideAppInfo(
        packageInfoDataSource: PackageInfoDataSource,
        environment: Environment,
        application: Application
    ): AppInfo {
        // The version code is turned into a string, so 1234 becomes "1234".
        return AppInfo(
            appVersion = packageInfoDataSource.versionName,
            appCode = packageInfoDataSource.versionCode.toString(),
            environment = environment,
            device = if (application.applicationContext.resources.getBoolean(R.bool.isTablet)) {
                DeviceType.AndroidTablet
            } else {
                DeviceType.Android
            },
            platform = "2"
        )
    }

    /**
     * Exposes the bootstrap's container so its use cases can be injected. Each call returns the
     * same container from the one SharedBootstrap.
     */
    @Provides
    @Singleton
    fun provideUseCaseContainer(sharedBootstrap: SharedBootstrap): UseCaseContainer =
        sharedBootstrap.useCaseContainer

    /**
     * execute() runs only at first injection, and the result is cached for the rest of the
     * process.
     */
    @Provides
    @Singleton
    fun provideBrandInfo(getBrandInfoUseCase: GetBrandInfoUseCase): BrandInfo {
        return getBrandInfoUseCase.execute()
    }

    /**
     * Creates the second SDK's tracking service with no ad data providers. Brand and AppInfo are
     * converted by the private helpers below, because that SDK uses its own model types.
     */
    @Provides
    @Singleton
    fun provideSharedSdkTrackingService(
        application: Application,
        brand: Brand,
        appInfo: AppInfo,
    ): TrackingService = TrackingService.create(
        context = application,
        adDataProviders = emptyList(),
        brand = mapSharedSdkBrandToBrand(brand),
        appInfo = provideSharedSdkAppInfo(appInfo),
        null,
    )

    /**
     * Builds account consent from the same converted brand and app info as the tracking service,
     * so both see one environment.
     */
    @Provides
    @Singleton
    fun provideAccountConsent(
        application: Application,
        brand: Brand,
        appInfo: AppInfo,
    ): AccountConsent = AccountConsent.create(
        context = application,
        brand = mapSharedSdkBrandToBrand(brand),
        appInfo = provideSharedSdkAppInfo(appInfo),
        null,
    )

    /**
     * Binds the interface to its default implementation, so injecting DarkModeRepository yields
     * the DefaultDarkModeRepository instance.
     */
    @Provides
    @Singleton
    fun provideDarkModeRepository(
        defaultDarkModeRepository: DefaultDarkModeRepository
    ) : DarkModeRepository {
        return defaultDarkModeRepository
    }

    /**
     * Binds the interface to the default implementation in the same way.
     */
    @Provides
    @Singleton
    fun provideAndroidScreenInformationService(
        screenInformationService: DefaultAndroidScreenInformationService
    ) : AndroidScreenInformationService {
        return screenInformationService
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(
        application: Application
    ): SharedPreferences {
        // Uses the default preferences file of the application context, so every injector shares
        // one SharedPreferences instance.
        return PreferenceManager.getDefaultSharedPreferences(application.applicationContext)
    }

    @Provides
    @Singleton
    fun provideAndroidCryptoService(): AndroidCryptoService {
        // Created with no arguments and kept as a single instance for the process.
        return AndroidCryptoService()
    }

    /**
     * Both versioned services are parameters, so both are constructed even though only one is
     * returned. Adding an EpaperProvider entry requires a new branch here, because the when is
     * used as an expression.
     */
    @Provides
    @Singleton
    fun provideTwipeService(
        twipeV1Service: TwipeV1Service,
        twipeV2Service: TwipeV2Service,
        brandInfo: BrandInfo
    ): TwipeService {
        return when (brandInfo.epaperProvider) {
            EpaperProvider.TwipeV1 -> twipeV1Service
            EpaperProvider.TwipeV2 -> twipeV2Service
            // None yields a new EmptyTwipeService. As a singleton, it is still created only once.
            EpaperProvider.None -> EmptyTwipeService()
        }
    }

    /**
     * Chooses from the same BrandInfo field as provideTwipeService, so the service and its config
     * always belong to the same provider version.
     */
    @Provides
    @Singleton
    fun provideTwipeConfigService(
        twipeV1ConfigService: TwipeV1ConfigService,
        twipeV2ConfigService: TwipeV2ConfigService,
        brandInfo: BrandInfo
    ): TwipeConfigService {
        return when (brandInfo.epaperProvider) {
            EpaperProvider.TwipeV1 -> twipeV1ConfigService
            EpaperProvider.TwipeV2 -> twipeV2ConfigService
            EpaperProvider.None -> EmptyTwipeConfigService()
        }
    }

    /**
     * Unscoped, so each injection reads the property again from the singleton container.
     */
    @Provides
    fun provideAddTrailingSlashUseCase(
        useCaseContainer: UseCaseContainer
    ): AddTrailingSlashUseCase {
        return useCaseContainer.addTrailingSlashUseCase
    }

    /**
     * Converts the app's Brand into the second SDK's Brand. Most entries map to the uppercased
     * name, but Lw maps to WORT and Nb maps to NBO. A new Brand entry fails to compile until a
     * branch is added here.
     */
    private fun mapSharedSdkBrandToBrand(sharedSdkBrand: Brand): com.velmevo.oneapps.sharedsdk.core.model.Brand {
        return when (sharedSdkBrand) {
            Brand.Hub -> com.velmevo.oneapps.sharedsdk.core.model.Brand.HUB
            Brand.Lw -> com.velmevo.oneapps.sharedsdk.core.model.Brand.WORT
            Brand.Vl -> com.velmevo.oneapps.sharedsdk.core.model.Brand.VL
            Brand.Co -> com.velmevo.oneapps.sharedsdk.core.model.Brand.CO
            Brand.Lt -> com.velmevo.oneapps.sharedsdk.core.model.Brand.LT
            Brand.Az -> com.velmevo.oneapps.sharedsdk.core.model.Brand.AZ
            Brand.Yc -> com.velmevo.oneapps.sharedsdk.core.model.Brand.YC
            Brand.Ge -> com.velmevo.oneapps.sharedsdk.core.model.Brand.GE
            Brand.Nhd -> com.velmevo.oneapps.sharedsdk.core.model.Brand.NHD
            Brand.Ld -> com.velmevo.oneapps.sharedsdk.core.model.Brand.LD
            Brand.Hd -> com.velmevo.oneapps.sharedsdk.core.model.Brand.HD
            Brand.Hbvl -> com.velmevo.oneapps.sharedsdk.core.model.Brand.HBVL
            Brand.Gva -> com.velmevo.oneapps.sharedsdk.core.model.Brand.GVA
            Brand.Dl -> com.velmevo.oneapps.sharedsdk.core.model.Brand.DL
            Brand.Ds -> com.velmevo.oneapps.sharedsdk.core.model.Brand.DS
            Brand.Nb -> com.velmevo.oneapps.sharedsdk.core.model.Brand.NBO
            Brand.Tel -> com.velmevo.oneapps.sharedsdk.core.model.Brand.TEL
        }
    }

    /**
     * Copies the version fields unchanged and reduces the four environments to two. For example, a
     * non-release build without an override gets Test, and Test reaches this SDK as PREVIEW.
     */
    private fun provideSharedSdkAppInfo(appInfo: AppInfo): com.velmevo.oneapps.sharedsdk.core.model.AppInfo {
        return com.velmevo.oneapps.sharedsdk.core.model.AppInfo(
            appVersion = appInfo.appVersion,
            appCode = appInfo.appCode,
            environment = when (appInfo.environment) {
                Environment.DevTest,
                Environment.Test,
                Environment.PlanB -> com.velmevo.oneapps.sharedsdk.core.model.Environment.PREVIEW
                // Prod is the only environment mapped to PROD.
                Environment.Prod -> com.velmevo.oneapps.sharedsdk.core.model.Environment.PROD
            }
        )
    }

    /**
     * Unscoped, so each injection creates a new factory, but every factory wraps the same
     * singleton SharedBootstrap.
     */
    @Provides
    fun provideSharedViewModelFactory(sharedBootstrap: SharedBootstrap): ViewModelProvider.Factory {
        return SharedViewModelFactory(sharedBootstrap)
    }
}
