/*
 * Builds a DefaultInvalidateArticleCacheUseCase for Koin around the ArticleTeaserCacheDataSource
 * resolved from the scope, so the use case acts on whatever cache instance that binding supplies.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultInvalidateArticleCacheUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultInvalidateArticleCacheUseCaseFactory : Function2<Scope, ParametersHolder, DefaultInvalidateArticleCacheUseCase> {
  /**
   * Null parameters mean the data source's own definition receives no injected arguments.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultInvalidateArticleCacheUseCase = DefaultInvalidateArticleCacheUseCase(p1.get<ArticleTeaserCacheDataSource>(null,null))
}
