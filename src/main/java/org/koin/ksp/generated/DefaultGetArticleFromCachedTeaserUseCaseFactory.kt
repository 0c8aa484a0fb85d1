/*
 * Builds a DefaultGetArticleFromCachedTeaserUseCase for Koin around an
 * ArticleTeaserCacheDataSource resolved from the requesting scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.DefaultGetArticleFromCachedTeaserUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetArticleFromCachedTeaserUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetArticleFromCachedTeaserUseCase> {
  /**
   * This resolves the same ArticleTeaserCacheDataSource type that
   * DefaultCacheTeasersUseCaseFactory passes to the use case that fills the cache.
   */
  override operator fun invoke(scope: Scope, holderInstance: ParametersHolder): DefaultGetArticleFromCachedTeaserUseCase = DefaultGetArticleFromCachedTeaserUseCase(scope.get<ArticleTeaserCacheDataSource>())
  }
