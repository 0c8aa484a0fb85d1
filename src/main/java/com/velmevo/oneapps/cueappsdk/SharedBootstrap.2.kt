/*
 * Assembles the Android-side SharedBootstrap from a Context, a Brand, AppInfo and a container of
 * services that the host app supplies. It first records the context through setCoreAppContext. It
 * then builds a PlatformServicesContainer that mixes the caller's services with Android
 * implementations created here. Finally it passes that container, the brand and the app info to
 * the SharedBootstrap constructor. platform() is the Android actual for the shared declaration and
 * always reports Platform.Android.
 */
package com.velmevo.oneapps.cueappsdk

import android.content.Context
import com.velmevo.oneapps.core.setCoreAppContext
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.datasources.AndroidPreferencesService
import com.velmevo.oneapps.cueappsdk.domain.external.PlatformServicesContainer
import com.velmevo.oneapps.cueappsdk.services.AndroidConnectivityService
import com.velmevo.oneapps.cueappsdk.services.AndroidCryptoService
import com.velmevo.oneapps.cueappsdk.services.AndroidDateFormatterService
import com.velmevo.oneapps.cueappsdk.services.AndroidLocalisationService

public fun SharedBootstrap.Companion.create(
    context: Context,
    brand: Brand,
    appInfo: AppInfo,
    platformServicesContainer: AndroidPlatformServicesContainer
): SharedBootstrap {

    // Runs before any service below is constructed, so the core context is already set when each
    // of them is created.
    setCoreAppContext(context)

    // Connectivity, localisation and preferences are built from the context, and date formatting
    // and crypto are created with no arguments; every other service is passed through unchanged
    // from the caller's container.
    val servicesContainer = PlatformServicesContainer(
        loggingService = platformServicesContainer.loggingService,
        featureFlagsService = platformServicesContainer.featureFlagsService,
        connectivityService = AndroidConnectivityService(context),
        localisationService = AndroidLocalisationService(context),
        authenticationService = platformServicesContainer.authenticationService,
        remoteConfigService = platformServicesContainer.remoteConfigService,
        preferencesService = AndroidPreferencesService(context),
        consentService = platformServicesContainer.consentService,
        dateFormatterService = AndroidDateFormatterService(),
        glitrValuesService = platformServicesContainer.glitrValuesService,
        pushNotificationsService = platformServicesContainer.pushNotificationsService,
        cryptoService = AndroidCryptoService(),
        secureStorageService = platformServicesContainer.secureStorageService,
        screenInformationService = platformServicesContainer.screenInformationService,
        navigationService = platformServicesContainer.navigationService,
        trackingService = platformServicesContainer.trackingService,
        themingService = platformServicesContainer.themingService,
        componentItemToViewItemMapper = platformServicesContainer.componentItemToViewItemMapper,
        cheatCodeService = platformServicesContainer.cheatCodeService,
        appearanceService = platformServicesContainer.appearanceService,
        performanceTrackerService = platformServicesContainer.performanceTrackerService,
    )

    // The arguments are positional, so they must stay in this order: brand, app info, then the
    // assembled services.
    return SharedBootstrap(
        brand,
        appInfo,
        servicesContainer,
    )
}

public actual fun platform(): Platform {
    return Platform.Android
}
