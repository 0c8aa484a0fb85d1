/*
 * Produces an RssArticlesRepository whose data source is resolved from the scope; the object
 * ending _1_58 shows how that RssArticlesDataSource type is constructed.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.rss.datasources.RssArticlesDataSource
import com.velmevo.oneapps.cueappsdk.data.rss.repositories.RssArticlesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_59 : Function2<Scope, ParametersHolder, RssArticlesRepository> {
  /**
   * The null qualifier means only an unqualified RssArticlesDataSource definition matches.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): RssArticlesRepository =
      RssArticlesRepository(scope.get<RssArticlesDataSource>(null, null))
}
