/*
 * Gathers the platform-provided service implementations the SDK depends on into one read-only
 * holder. The caller builds it once, supplying an implementation for each interface, and other
 * code then reads the services through its public properties. The class holds no logic of its own
 * and makes no calls between the services. Only the feature flags service may be left out; every
 * other parameter must be passed.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.appearance.AppearanceService
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.cheatcode.CheatCodeService
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService
import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.domain.external.crypto.services.CryptoService
import com.velmevo.oneapps.cueappsdk.domain.external.datetime.services.DateFormatterService
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.featureflags.services.FeatureFlagsService
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.logging.services.LoggingService
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.services.NavigationService
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.pushnotifications.services.PushNotificationsService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.PreferencesService
import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.SecureStorageService
import com.velmevo.oneapps.cueappsdk.domain.external.theming.ThemingService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.ui.mappers.ComponentItemToViewItemMapper

/**
 * Each property is a val set only through the constructor, so a service cannot be swapped once the
 * container exists, and replacing one means building a new container. featureFlagsService defaults
 * to an anonymous object that implements FeatureFlagsService without overriding anything. That
 * compiles only because the interface gives bodies for all its members, so a caller with no flag
 * source still gets a working instance. Every parameter has a non-null type, so Kotlin callers
 * cannot pass null for any service.
 */
class PlatformServicesContainer(
    val loggingService: LoggingService,
    val featureFlagsService: FeatureFlagsService = object : FeatureFlagsService {}, // Set a default value to ensure a fallback object
    val connectivityService: ConnectivityService,
    val localisationService: LocalisationService,
    val authenticationService: AuthenticationService,
    val remoteConfigService: RemoteConfigService,
    val preferencesService: PreferencesService,
    val consentService: ConsentService,
    val dateFormatterService: DateFormatterService,
    val glitrValuesService: GlitrValuesService,
    val pushNotificationsService: PushNotificationsService,
    val cryptoService: CryptoService,
    val secureStorageService: SecureStorageService,
    val screenInformationService: ScreenInformationService,
    val themingService: ThemingService,
    val navigationService: NavigationService,
    val trackingService: TrackingService,
    val componentItemToViewItemMapper: ComponentItemToViewItemMapper,
    val cheatCodeService: CheatCodeService,
    val appearanceService: AppearanceService,
    val performanceTrackerService: PerformanceTrackerService,
)
