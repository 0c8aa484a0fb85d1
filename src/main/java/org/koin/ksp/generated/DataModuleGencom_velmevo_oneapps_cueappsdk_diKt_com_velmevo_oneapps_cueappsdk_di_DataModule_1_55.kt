/*
 * Supplies a DefaultPuzzleRepository backed by the PuzzleDataSource resolved from the Koin scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.puzzles.datasources.PuzzleDataSource
import com.velmevo.oneapps.cueappsdk.data.puzzles.repositories.DefaultPuzzleRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of com.velmevo.oneapps.cueappsdk.data.puzzles.repositories.DefaultPuzzleRepository
 */
internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_55 : Function2<Scope, ParametersHolder, DefaultPuzzleRepository> {
  /**
   * The lookup uses the PuzzleDataSource type rather than a concrete class, so whichever binding
   * is registered for that type is injected. If none is registered, get throws.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultPuzzleRepository = DefaultPuzzleRepository(
		scope.get<PuzzleDataSource>()
	)
}
