/*
 * Builds the puzzle API URL from the id and passes it, the client's cookie storage and the auth
 * tokens to the identity token use case. It then fetches the body as text, lets the error use case
 * check the parsed JSON, decodes a CuePuzzlePage and builds the PuzzlesModel. Everything runs
 * inside catching, which produces the CueResult returned.
 */
package com.velmevo.oneapps.cueappsdk.data.puzzles.datasources

import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.common.models.catching
import com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.puzzles.CuePuzzlePage
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.models.PuzzlesModel
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleApiBasePathUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleApiOverviewPathUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.PuzzlePageBuilder
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.json.Json

interface PuzzleDataSource {
    suspend fun getPuzzles(id: String?): CueResult<PuzzlesModel>
}

/**
 * Loads a puzzle page from the puzzles API ("…/api/puzzles/<id>", or the overview without id) as
 * the signed-in user.
 */
class CuePuzzleDataSource(
    private val authenticationService: AuthenticationService,
    private val setIdentityTokensUseCase: SetIdentityTokensUseCase,
    private val handleResponseErrorsUseCase: HandleResponseErrorsUseCase,
    private val httpClientProvider: CueHttpClientProvider,
    private val puzzlePageBuilder: PuzzlePageBuilder,
    private val getPuzzleApiBasePathUseCase: GetPuzzleApiBasePathUseCase,
    private val getPuzzleApiOverviewPathUseCase: GetPuzzleApiOverviewPathUseCase,
) : PuzzleDataSource {
    override suspend fun getPuzzles(id: String?): CueResult<PuzzlesModel> = catching {
        // A null or blank id gives the overview path. Otherwise slashes are trimmed at the join,
        // so base "…/puzzles/" with id "/abc/" gives "…/puzzles/abc".
        val url = if (id.isNullOrBlank()) getPuzzleApiOverviewPathUseCase.execute()
        else getPuzzleApiBasePathUseCase.execute().trimEnd('/') + "/" + id.trim('/')
        // This runs before the GET, with the same URL the request then uses.
        setIdentityTokensUseCase.execute(url, httpClientProvider.cookiesStorage, authenticationService.getAuthTokens())
        // The body is parsed to a JsonElement once, so the error check and the decoding below read
        // the same tree.
        val json = Json.parseToJsonElement(httpClientProvider.client.get(url).body<String>())
        // The response is checked before it is decoded as a page.
        handleResponseErrorsUseCase.execute(json)
        // Decoding uses the SDK's own Json configuration (Json.cueAppSDK), not the default Json.
        val page = Json.cueAppSDK.decodeFromJsonElement(CuePuzzlePage.serializer(), json)
        // A null from the builder becomes a DecodingError; the original id, null included, is
        // passed to the builder.
        puzzlePageBuilder.build(id, page) ?: throw CueError(RepositoryError.DecodingError)
    }
}
