/*
 * Delegates to the SDK's editions use case and returns its CueResult unchanged.
 */
package be.velmevo.core.domain.usecases.epaper

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperEditionsData
import com.velmevo.oneapps.cueappsdk.domain.external.epaper.usecases.GetEPaperEditionsUseCase
import javax.inject.Inject

/**
 * The brand's e-paper editions from the content SDK.
 */
class GetEpaperEditionsUseCase @Inject constructor(
    private val getEPaperEditionsUseCase: GetEPaperEditionsUseCase,
) {
    /**
     * Unlike the issues request, no request config is passed here.
     */
    suspend fun execute(): CueResult<EPaperEditionsData> = getEPaperEditionsUseCase.execute()
}
