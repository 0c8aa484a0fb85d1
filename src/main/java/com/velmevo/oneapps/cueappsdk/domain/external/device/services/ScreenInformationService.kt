package com.velmevo.oneapps.cueappsdk.domain.external.device.services

import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType

interface ScreenInformationService {
    val density: Float
    fun getDensity(): Float = density
    fun getLayoutType(): ScreenLayoutType
    fun getAvailableLayoutTypes(): List<ScreenLayoutType>
}
