/*
 * Builds a DefaultGetContentByTypeUseCase for Koin from a content repository, a grid-model builder
 * and a teaser cache use case, each resolved by type from the requesting Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultGetContentByTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.BuildGridModelFromApiResponseUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.CacheTeasersUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentByTypeUseCaseFactory : Lambda<DefaultGetContentByTypeUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetContentByTypeUseCase> {
  /**
   * Any injection parameters are ignored, and each call constructs a new instance, so whether
   * callers share one depends on how Koin registers this definition.
   */
  override fun invoke(_scope: Scope, _hook: ParametersHolder): DefaultGetContentByTypeUseCase = DefaultGetContentByTypeUseCase(
    _scope.get<CueContentRepository>(null,null),
    _scope.get<BuildGridModelFromApiResponseUseCase>(null,null),
    _scope.get<CacheTeasersUseCase>(null,null),
  )
}
