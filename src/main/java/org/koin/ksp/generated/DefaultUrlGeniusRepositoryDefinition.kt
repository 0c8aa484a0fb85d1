/*
 * Builds a DefaultUrlGeniusRepository around a UrlGeniusApiDataSource resolved from the Koin scope
 * that the container passes to invoke.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.urlgenius.datasources.UrlGeniusApiDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition that creates [com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.DefaultUrlGeniusRepository]
 */
internal object DefaultUrlGeniusRepositoryDefinition : Function2<Scope, ParametersHolder, com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.DefaultUrlGeniusRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.DefaultUrlGeniusRepository {
      // The data source comes from scope.get, which throws if no definition exists. Whether the
      // returned repository shares a data source instance with other consumers depends on how that
      // data source is registered.
      return com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.DefaultUrlGeniusRepository(
        scope.get<UrlGeniusApiDataSource>()
      )
    }

}
