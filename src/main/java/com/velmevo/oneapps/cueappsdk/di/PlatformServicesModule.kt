/*
 * Builds a Koin module that registers each service held by a caller-supplied
 * PlatformServicesContainer, so other code can resolve them by type without depending on the
 * container itself.
 */
package com.velmevo.oneapps.cueappsdk.di

import com.velmevo.oneapps.cueappsdk.domain.external.PlatformServicesContainer
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The container is only read when a definition is first resolved, so its properties must be ready
 * by then, not when this function is called.
 */
fun platformServicesModule(
    platformServicesContainer: PlatformServicesContainer,
): Module =
    module {
        // A single definition runs its lambda once and caches the result for every later
        // resolution.
        single { platformServicesContainer.loggingService }
        single { platformServicesContainer.featureFlagsService }
        single { platformServicesContainer.connectivityService }
        single { platformServicesContainer.localisationService }
        single { platformServicesContainer.authenticationService }
        single { platformServicesContainer.remoteConfigService }
        single { platformServicesContainer.preferencesService }
        single { platformServicesContainer.consentService }
        single { platformServicesContainer.dateFormatterService }
        single { platformServicesContainer.glitrValuesService }
        single { platformServicesContainer.pushNotificationsService }
        single { platformServicesContainer.cryptoService }
        single { platformServicesContainer.secureStorageService }
        single { platformServicesContainer.screenInformationService }
        single { platformServicesContainer.themingService }
        single { platformServicesContainer.navigationService }
        single { platformServicesContainer.trackingService }
        // Unlike the other entries, factory re-reads the container property on every resolution,
        // so Koin does not cache the mapper.
        factory { platformServicesContainer.componentItemToViewItemMapper }
        single { platformServicesContainer.cheatCodeService }
        single { platformServicesContainer.appearanceService }
        single { platformServicesContainer.performanceTrackerService }
    }
