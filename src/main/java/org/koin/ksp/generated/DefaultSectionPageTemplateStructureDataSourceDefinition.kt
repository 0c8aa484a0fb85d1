/*
 * Builds a DefaultSectionPageTemplateStructureDataSource by resolving the brand info use case from
 * the Koin scope passed to invoke. It is the only dependency that construction needs.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition that creates [com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultSectionPageTemplateStructureDataSource]
 */
internal object DefaultSectionPageTemplateStructureDataSourceDefinition : Function2<Scope, ParametersHolder, com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultSectionPageTemplateStructureDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultSectionPageTemplateStructureDataSource {
      // If GetBrandInfoUseCase has no definition in the scope, scope.get throws before the data
      // source is built. Each invoke call constructs a new object, and whether instances are
      // reused depends on how this function is registered.
      return com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultSectionPageTemplateStructureDataSource(
        scope.get<GetBrandInfoUseCase>()
      )
    }

}
