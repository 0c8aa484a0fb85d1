/*
 * Bundles the platform services that an Android host app must supply to the SDK into one holder.
 * SharedBootstrap.create reads each property and copies it into a PlatformServicesContainer.
 * Alongside them, create adds connectivity, localisation, preferences, date formatter and crypto
 * services that it builds itself. The holder has no behaviour or shared state of its own, and
 * every property is a read-only reference fixed at construction. Only featureFlagsService may be
 * left out by the caller.
 */
package com.velmevo.oneapps.cueappsdk

import com.velmevo.oneapps.cueappsdk.domain.external.appearance.AppearanceService
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.cheatcode.CheatCodeService
import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.featureflags.services.FeatureFlagsService
import com.velmevo.oneapps.cueappsdk.domain.external.logging.services.LoggingService
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.services.NavigationService
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.pushnotifications.services.PushNotificationsService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.SecureStorageService
import com.velmevo.oneapps.cueappsdk.domain.external.theming.ThemingService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.TrackingService
import com.velmevo.oneapps.cueappsdk.ui.mappers.ComponentItemToViewItemMapper

/**
 * Feature flags default to an anonymous object that overrides nothing, which compiles only because
 * FeatureFlagsService leaves none of its members abstract. Calls on that default therefore get
 * whatever the interface's own default members return. Every other parameter has no default and
 * must be passed.
 */
public class AndroidPlatformServicesContainer(
    public val loggingService: LoggingService,
    public val featureFlagsService: FeatureFlagsService = object : FeatureFlagsService {},
    public val authenticationService: AuthenticationService,
    public val remoteConfigService: RemoteConfigService,
    public val consentService: ConsentService,
    public val glitrValuesService: GlitrValuesService,
    public val pushNotificationsService: PushNotificationsService,
    public val secureStorageService: SecureStorageService,
    public val screenInformationService: ScreenInformationService,
    public val themingService: ThemingService,
    public val navigationService: NavigationService,
    public val trackingService: TrackingService,
    public val componentItemToViewItemMapper: ComponentItemToViewItemMapper,
    public val cheatCodeService: CheatCodeService,
    public val appearanceService: AppearanceService,
    public val performanceTrackerService: PerformanceTrackerService
)
