/*
 * Builds a DefaultGetArticleContentUseCase for Koin whose only collaborator, a
 * CueContentRepository, is taken from the requesting scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultGetArticleContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetArticleContentUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetArticleContentUseCase> {
  /**
   * If the scope has no CueContentRepository definition, Koin throws here instead of returning.
   */
  override operator fun invoke(scope: Scope, holderInstance: ParametersHolder): DefaultGetArticleContentUseCase = DefaultGetArticleContentUseCase(scope.get<CueContentRepository>())
  }
