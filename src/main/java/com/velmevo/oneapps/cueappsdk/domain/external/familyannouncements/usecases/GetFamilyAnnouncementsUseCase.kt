/*
 * Loads family announcements of a given type through FamilyAnnouncementRepository and returns its
 * CueResult unchanged. The Koin factory implementation adds no caching or mapping.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.familyannouncements.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.repositories.FamilyAnnouncementRepository
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncementsModel
import org.koin.core.annotation.Factory

interface GetFamilyAnnouncementsUseCase {
    /**
     * config defaults to null, and the override inherits that default. type is passed through
     * without checks.
     */
    suspend fun execute(type: String, config: DatasourceRequestConfig? = null): CueResult<FamilyAnnouncementsModel>
}

@Factory
class DefaultGetFamilyAnnouncementsUseCase(
    private val familyAnnouncementRepository: FamilyAnnouncementRepository,
) : GetFamilyAnnouncementsUseCase {
    override suspend fun execute(type: String, config: DatasourceRequestConfig?): CueResult<FamilyAnnouncementsModel> =
        familyAnnouncementRepository.getFamilyAnnouncements(type, config)
}
