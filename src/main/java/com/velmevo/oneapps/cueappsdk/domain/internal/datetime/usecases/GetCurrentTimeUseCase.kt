/*
 * Contract for reading the current moment as an Instant.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases

import kotlinx.datetime.Instant

interface GetCurrentTimeUseCase {
    fun execute(): Instant
}
