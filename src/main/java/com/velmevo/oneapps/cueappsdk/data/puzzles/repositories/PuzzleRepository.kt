/*
 * Gives the rest of the app puzzle pages by passing each request, id included, straight to the
 * puzzle data source and returning its result unchanged.
 */
package com.velmevo.oneapps.cueappsdk.data.puzzles.repositories

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.puzzles.datasources.PuzzleDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.models.PuzzlesModel

interface PuzzleRepository {
    suspend fun getPuzzles(id: String?): CueResult<PuzzlesModel>
}

class DefaultPuzzleRepository(
    private val puzzleDataSource: PuzzleDataSource,
) : PuzzleRepository {
    override suspend fun getPuzzles(id: String?): CueResult<PuzzlesModel> = puzzleDataSource.getPuzzles(id)
}
