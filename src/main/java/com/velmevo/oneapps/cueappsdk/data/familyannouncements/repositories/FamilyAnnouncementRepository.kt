/*
 * Fetches family announcements of one type from an optional data source and has the builder turn
 * them into the page model. The same type string selects the announcements at the source and is
 * handed to the builder.
 */
package com.velmevo.oneapps.cueappsdk.data.familyannouncements.repositories

import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.datasources.FamilyAnnouncementDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncementsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncementsModel

/**
 * Callers may pass a null config; it is forwarded to the data source as is.
 */
interface FamilyAnnouncementRepository {
    suspend fun getFamilyAnnouncements(type: String, config: DatasourceRequestConfig?): CueResult<FamilyAnnouncementsModel>
}

/**
 * A brand without a family announcement service has no data source; asking it gives ContentNotFound.
 */
class DefaultFamilyAnnouncementRepository(
    private val dataSource: FamilyAnnouncementDataSource?,
    private val builder: FamilyAnnouncementsBuilder,
) : FamilyAnnouncementRepository {
    override suspend fun getFamilyAnnouncements(type: String, config: DatasourceRequestConfig?): CueResult<FamilyAnnouncementsModel> {
        // With no data source the call fails at once with ContentNotFoundError, without reaching
        // any request code.
        val source = dataSource ?: return CueResult.failure(CueError(RepositoryError.ContentNotFoundError))
        // The source's result is mapped through buildAnnouncementsModel, which receives the same
        // type that was used for the request.
        return source.getFamilyAnnouncements(type, config).map { builder.buildAnnouncementsModel(type, it) }
    }
}
