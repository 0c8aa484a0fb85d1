/*
 * Contract for fetching family announcements of one type, returned already as a CueResult.
 */
package com.velmevo.oneapps.cueappsdk.data.familyannouncements.datasources

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.models.FamilyAnnouncements
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig

interface FamilyAnnouncementDataSource {
    /**
     * type is a free-form String; config may be null.
     */
    suspend fun getFamilyAnnouncements(type: String, config: DatasourceRequestConfig?): CueResult<FamilyAnnouncements>
}
