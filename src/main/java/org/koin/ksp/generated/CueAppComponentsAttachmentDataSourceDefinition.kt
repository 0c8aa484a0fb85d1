/*
 * Builds a CueAppComponentsAttachmentDataSource from the GetStyleFactoryUseCase that the Koin
 * scope it is given resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAttachmentDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueAppComponentsAttachmentDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsAttachmentDataSource> {
  /**
   * This runs each time Koin needs to create the data source, and a missing style factory
   * definition makes it throw.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsAttachmentDataSource =
      CueAppComponentsAttachmentDataSource(scope.get<GetStyleFactoryUseCase>(),
        )
}
