package be.velmevo.core.domain.usecases.epaper

import be.velmevo.core.domain.usecases.requests.GetDefaultDatasourceRequestConfigUseCase
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssuesData
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.GetEPaperIssuesUseCase
import javax.inject.Inject

/**
 * The issues of one edition (highlighted issue, the others, page context and paywall), fetched
 * with the app's default request config.
 */
class GetEpaperIssuesUseCase @Inject constructor(
    private val getEPaperIssuesUseCase: GetEPaperIssuesUseCase,
    private val getDefaultDatasourceRequestConfigUseCase: GetDefaultDatasourceRequestConfigUseCase,
) {
    suspend fun execute(editionId: String): CueResult<EPaperIssuesData> =
        getEPaperIssuesUseCase.execute(editionId, getDefaultDatasourceRequestConfigUseCase.execute())
}
