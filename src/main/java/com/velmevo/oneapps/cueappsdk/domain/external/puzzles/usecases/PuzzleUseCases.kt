/*
 * Two puzzle use cases. One narrows the brand info to what puzzles pages need. The other passes a
 * puzzle request straight to the repository.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.puzzles.repositories.PuzzleRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.models.PuzzlesBrandInfo
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.models.PuzzlesModel
import org.koin.core.annotation.Single

interface GetPuzzlesBrandInfoUseCase {
    fun execute(): PuzzlesBrandInfo
}

/** A puzzle (id: its path) or, without id, the puzzles overview. */
interface GetPuzzlesUseCase {
    suspend fun execute(id: String?): CueResult<PuzzlesModel>
}

@Single
class DefaultGetPuzzlesBrandInfoUseCase(private val getBrandInfoUseCase: GetBrandInfoUseCase) : GetPuzzlesBrandInfoUseCase {
    override fun execute(): PuzzlesBrandInfo = getBrandInfoUseCase.execute().let {
        // Keeps only the first base path and prefixes it with a slash, so ["games", "quiz"] gives
        // "/games". An empty list gives null.
        PuzzlesBrandInfo(it.brandCode, it.adUnitBrandCode, it.webUrl, it.puzzlesWebBasePath.firstOrNull()?.let { path -> "/$path" })
    }
}

@Single
class DefaultGetPuzzlesUseCase(private val puzzleRepository: PuzzleRepository) : GetPuzzlesUseCase {
    /**
     * The repository's result, success or failure, is returned as is; a null id asks for the
     * overview.
     */
    override suspend fun execute(id: String?): CueResult<PuzzlesModel> = puzzleRepository.getPuzzles(id)
}
