/*
 * Reads e-paper editions and the issues of one edition, each wrapped in a GenericResult.
 */
package com.velmevo.oneapps.cueappsdk.data.epapers.datasources

import com.velmevo.oneapps.core.models.GenericResult
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperDataSourceIssues
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperEdition

interface EPaperDataSource {
    suspend fun getEditions(): GenericResult<List<EPaperEdition>>
    /**
     * Returns the highlighted issue, the remaining issues and the raw body.
     */
    suspend fun getIssues(editionId: String): GenericResult<EPaperDataSourceIssues>
}
