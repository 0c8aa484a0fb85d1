/*
 * Builds a DefaultCacheTeasersUseCase for Koin from the one ArticleTeaserCacheDataSource that the
 * requesting scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.DefaultCacheTeasersUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultCacheTeasersUseCaseFactory : Function2<Scope, ParametersHolder, DefaultCacheTeasersUseCase> {
  /**
   * The lookup is by type, so this resolves the same binding that
   * DefaultGetArticleFromCachedTeaserUseCaseFactory uses.
   */
  override operator fun invoke(scope: Scope, holderInstance: ParametersHolder): DefaultCacheTeasersUseCase = DefaultCacheTeasersUseCase(scope.get<ArticleTeaserCacheDataSource>())
  }
