/*
 * Gives Koin a way to construct a CueAppComponentsCommentingButtonDataSource, with its
 * GetStyleFactoryUseCase drawn from the requesting scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsCommentingButtonDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It holds no state, so one shared object can serve every resolution of this type across all
 * scopes.
 */
internal object CueAppComponentsCommentingButtonDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsCommentingButtonDataSource> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsCommentingButtonDataSource =
      CueAppComponentsCommentingButtonDataSource(scope.get<GetStyleFactoryUseCase>(),
        )
}
