/*
 * Declares screen queries for density and layout width classes.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.device.services

import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType

interface ScreenInformationService {
    fun getDensity(): Float
    fun getLayoutType(): ScreenLayoutType
    fun getAvailableLayoutTypes(): List<ScreenLayoutType>
}

/**
 * Calls getDensity on every read; nothing is cached.
 */
val ScreenInformationService.density: Float get() = getDensity()
