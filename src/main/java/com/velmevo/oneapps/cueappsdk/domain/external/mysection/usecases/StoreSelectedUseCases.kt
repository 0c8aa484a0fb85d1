/*
 * Saves a user's section choice through MySectionRepository.setMySection, keyed by a section url.
 * The region variant builds that key from brand info and takes its other arguments from the
 * CueSubSection. The section variant forwards its four arguments unchanged.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Factory

/** Stores the region the user picked (onboarding) as the brand's my-region section. */
interface StoreSelectedMyRegionUseCase {
    fun execute(region: CueSubSection)
}

/** Stores the sub section the user picked for the my-section block of a section url. */
interface StoreSelectedMySectionUseCase {
    fun execute(sectionUrl: String, selection: String?, communityIdentifier: String?, pushSegment: String?)
}

@Factory
class DefaultStoreSelectedMyRegionUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val mySectionRepository: MySectionRepository,
) : StoreSelectedMyRegionUseCase {
    override fun execute(region: CueSubSection) {
        val brandInfo = getBrandInfoUseCase.execute()
        // The key is the plain concatenation of apiBaseUrl and myRegionUrlPath, with no slash
        // added or removed, so it is the same kind of section url key the section variant passes
        // through. communityIdentifier is taken from the first parameter with that key, and is
        // null when there is no such parameter or parameters is null. An empty pushSegment is
        // stored as null.
        mySectionRepository.setMySection(
            key = brandInfo.apiBaseUrl + brandInfo.myRegionUrlPath,
            selection = region.href,
            communityIdentifier = region.parameters?.firstOrNull { it.key == "communityIdentifier" }?.value,
            pushSegment = region.pushSegment.ifEmpty { null },
        )
    }
}

@Factory
class DefaultStoreSelectedMySectionUseCase(
    private val mySectionRepository: MySectionRepository,
) : StoreSelectedMySectionUseCase {
    override fun execute(sectionUrl: String, selection: String?, communityIdentifier: String?, pushSegment: String?) =
        mySectionRepository.setMySection(sectionUrl, selection, communityIdentifier, pushSegment)
}
