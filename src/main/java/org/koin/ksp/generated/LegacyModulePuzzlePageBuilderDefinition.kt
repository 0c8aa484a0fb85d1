/*
 * Gives a Koin scope a PuzzlePageBuilder whose only dependency, GetPuzzlesBrandInfoUseCase, is
 * looked up in that scope without a qualifier or parameters.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.GetPuzzlesBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.PuzzlePageBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModulePuzzlePageBuilderDefinition : Function2<Scope, ParametersHolder, PuzzlePageBuilder> {
  /**
   * Throws if the scope holds no matching definition.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): PuzzlePageBuilder = PuzzlePageBuilder(
    scope.get<GetPuzzlesBrandInfoUseCase>(null, null),
  )
}
