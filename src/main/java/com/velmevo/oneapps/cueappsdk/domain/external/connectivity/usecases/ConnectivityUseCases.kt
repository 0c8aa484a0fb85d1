/*
 * Wraps each ConnectivityService check in its own use case interface. The Koin factory
 * implementations forward the call unchanged, so each execute reads the current value and nothing
 * is cached here.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService
import org.koin.core.annotation.Factory

interface GetHasInternetConnectionUseCase { fun execute(): Boolean }

interface GetHasMobileDataCapabilityUseCase { fun execute(): Boolean }

/**
 * Each injection gets a new instance.
 */
@Factory
class DefaultGetHasInternetConnectionUseCase(private val connectivityService: ConnectivityService) : GetHasInternetConnectionUseCase {
    override fun execute(): Boolean = connectivityService.hasInternetConnection()
}

@Factory
class DefaultGetHasMobileDataCapabilityUseCase(private val connectivityService: ConnectivityService) : GetHasMobileDataCapabilityUseCase {
    override fun execute(): Boolean = connectivityService.hasMobileDataCapability()
}
