/*
 * Starts the SDK once per process. The constructor configures internal logging, starts a global
 * Koin application from the brand, app info and platform services, and exposes use-case and
 * view-model containers that resolve from it. On Android the create extension runs first: it sets
 * the core app context and merges the host's services with Android implementations before calling
 * the constructor. The order inside init is logging, then Koin, then the containers, because the
 * containers need the started Koin instance.
 */
package com.velmevo.oneapps.cueappsdk

import android.content.Context
import co.novemberfive.velmevo.BuildKonfig
import com.velmevo.oneapps.core.setCoreAppContext
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.datasources.AndroidPreferencesService
import com.velmevo.oneapps.cueappsdk.di.DataModule
import com.velmevo.oneapps.cueappsdk.di.DomainModule
import com.velmevo.oneapps.cueappsdk.di.LegacyModule
import com.velmevo.oneapps.cueappsdk.di.StylingModule
import com.velmevo.oneapps.cueappsdk.di.UiModule
import com.velmevo.oneapps.cueappsdk.di.bootstrapModule
import com.velmevo.oneapps.cueappsdk.di.platformServicesModule
import com.velmevo.oneapps.cueappsdk.domain.external.PlatformServicesContainer
import com.velmevo.oneapps.cueappsdk.domain.external.UseCaseContainer
import com.velmevo.oneapps.cueappsdk.domain.internal.logging.services.InternalLoggingService
import com.velmevo.oneapps.cueappsdk.services.AndroidConnectivityService
import com.velmevo.oneapps.cueappsdk.services.AndroidCryptoService
import com.velmevo.oneapps.cueappsdk.services.AndroidDateFormatterService
import com.velmevo.oneapps.cueappsdk.services.AndroidLocalisationService
import com.velmevo.oneapps.cueappsdk.ui.ViewModelsContainer
import org.koin.core.context.startKoin
import org.koin.ksp.generated.module

@Suppress("SpreadOperator")
public class SharedBootstrap(
	brand: Brand,
	appInfo: AppInfo,
	platformServicesContainer: PlatformServicesContainer,
) {
	/**
	 * Assigned once in init from the started Koin instance, and callers reach use cases through
	 * it.
	 */
	public val useCaseContainer: UseCaseContainer

	/**
	 * Built from the same Koin instance as useCaseContainer, so both resolve from one dependency
	 * graph.
	 */
	public val viewModelsContainer: ViewModelsContainer

	init {
		val loggingService = platformServicesContainer.loggingService
		// Runs before startKoin, so logging already has the app info and SDK version before any
		// module below is loaded.
		InternalLoggingService.configure(loggingService, appInfo, BuildKonfig.sdkVersion)

		// startKoin registers a global Koin application, so constructing a second SharedBootstrap
		// in the same process fails while the first Koin application is still running.
		val app = startKoin {
			// The first two modules wrap the constructor arguments so other components can inject
			// them. The rest are KSP-generated module definitions for the annotated module
			// classes.
			modules(
				bootstrapModule(brand, appInfo),
				platformServicesModule(platformServicesContainer),

				DataModule().module,
				DomainModule().module,
				UiModule().module,
				StylingModule().module,
				LegacyModule().module,
			)
		}

		// Created only after startKoin has returned, when every listed module is loaded.
		useCaseContainer = UseCaseContainer(app.koin)
		viewModelsContainer = ViewModelsContainer(app.koin)
	}
	/**
	 * Serves as the receiver for the create extension below, which callers invoke as
	 * SharedBootstrap.create(...).
	 */
	public companion object
}

/**
 * Android entry point that turns the host's service container into the platform-neutral one before
 * bootstrapping. Calling it twice hits the same global Koin limit as calling the constructor
 * twice.
 */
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
