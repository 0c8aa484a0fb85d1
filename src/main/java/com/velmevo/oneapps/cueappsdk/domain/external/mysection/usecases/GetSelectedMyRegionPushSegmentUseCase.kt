/*
 * Declares a synchronous lookup of the selected region's push segment; null is a possible result.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase

interface GetSelectedMyRegionPushSegmentUseCase {
    fun execute(): String?
}
