/*
 * Builds a DefaultTagPageTemplateDataSource from the brand info use case, which is resolved from
 * the Koin scope handed to invoke.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition that creates [com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultTagPageTemplateDataSource]
 */
internal object DefaultTagPageTemplateDataSourceDefinition : Function2<Scope, ParametersHolder, com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultTagPageTemplateDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultTagPageTemplateDataSource {
      // scope.get resolves by type. If GetBrandInfoUseCase is missing from the scope's
      // definitions, it throws, so the data source is never built with an absent dependency.
      return com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultTagPageTemplateDataSource(
        scope.get<GetBrandInfoUseCase>()
      )
    }

}
