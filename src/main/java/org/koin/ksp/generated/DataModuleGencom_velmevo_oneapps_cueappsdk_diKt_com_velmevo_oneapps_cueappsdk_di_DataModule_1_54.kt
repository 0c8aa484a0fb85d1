/*
 * Wires a CuePuzzleDataSource from seven scope lookups. They cover authentication, identity
 * tokens, response-error handling, the Cue HTTP client, a puzzle page builder and two puzzle API
 * path use cases. It has the most dependencies of these factories, so it depends on the most
 * bindings being present.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.puzzles.datasources.CuePuzzleDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleApiBasePathUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleApiOverviewPathUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.PuzzlePageBuilder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of com.velmevo.oneapps.cueappsdk.data.puzzles.datasources.CuePuzzleDataSource
 */
internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_54 : Function2<Scope, ParametersHolder, CuePuzzleDataSource> {
  /**
   * Arguments are passed by position in the constructor's order, and all of them use get.
   * Resolution therefore runs top to bottom and throws at the first type without a definition, so
   * the remaining lookups are never attempted.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): CuePuzzleDataSource = CuePuzzleDataSource(
		scope.get<AuthenticationService>(),
		scope.get<SetIdentityTokensUseCase>(),
		scope.get<HandleResponseErrorsUseCase>(),
		scope.get<CueHttpClientProvider>(),
		scope.get<PuzzlePageBuilder>(),
		scope.get<GetPuzzleApiBasePathUseCase>(),
		scope.get<GetPuzzleApiOverviewPathUseCase>()
	)
}
