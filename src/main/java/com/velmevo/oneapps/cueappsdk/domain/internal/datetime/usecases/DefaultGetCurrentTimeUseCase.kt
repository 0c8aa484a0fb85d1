/*
 * Returns the current instant from the system clock, behind GetCurrentTimeUseCase.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.koin.core.annotation.Factory

@Factory
class DefaultGetCurrentTimeUseCase : GetCurrentTimeUseCase {

    override fun execute(): Instant {
        return Clock.System.now()
    }
}
