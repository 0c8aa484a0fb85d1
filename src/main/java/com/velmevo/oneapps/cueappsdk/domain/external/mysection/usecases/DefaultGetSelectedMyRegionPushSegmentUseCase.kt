/*
 * Reads the push segment saved for the brand's my-region section, or null when the repository
 * holds no storage for it.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Factory

@Factory
class DefaultGetSelectedMyRegionPushSegmentUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val mySectionRepository: MySectionRepository,
) : GetSelectedMyRegionPushSegmentUseCase {

    override fun execute(): String? {
        val brandInfo = getBrandInfoUseCase.execute()
        // Joined as-is with no separator, so the storage key depends on how the base URL and the
        // path are written.
        val fullUrl = brandInfo.apiBaseUrl + brandInfo.myRegionUrlPath
        return mySectionRepository.getMySectionStorage(fullUrl)?.pushSegment
    }
}
