/*
 * Exposes e-paper editions and issues as suspend use cases. The Koin factory implementations
 * forward to EPaperRepository and return its CueResult unchanged, with no flow and no retry of
 * their own.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperEditionsData
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssuesData
import com.velmevo.oneapps.cueappsdk.data.epapers.repositories.EPaperRepository
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import org.koin.core.annotation.Factory

interface GetEPaperEditionsUseCase {
    /**
     * Takes no config, so editions always load with the repository's own policy.
     */
    suspend fun execute(): CueResult<EPaperEditionsData>
}

interface GetEPaperIssuesUseCase {
    /**
     * The default config neither forces a fetch nor ignores the cache. The override inherits this
     * default, so it also applies when the implementation is called directly.
     */
    suspend fun execute(editionId: String, datasourceRequestConfig: DatasourceRequestConfig = DatasourceRequestConfig(forceFetch = false, ignoreCache = false)): CueResult<EPaperIssuesData>
}

@Factory
class DefaultGetEPaperEditionsUseCase(private val repository: EPaperRepository) : GetEPaperEditionsUseCase {
    override suspend fun execute(): CueResult<EPaperEditionsData> = repository.getEditions()
}

@Factory
class DefaultGetEPaperIssuesUseCase(private val repository: EPaperRepository) : GetEPaperIssuesUseCase {
    override suspend fun execute(editionId: String, datasourceRequestConfig: DatasourceRequestConfig): CueResult<EPaperIssuesData> =
        repository.getIssues(editionId, datasourceRequestConfig)
}
