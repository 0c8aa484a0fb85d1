/*
 * Builds an ArticleTeaserCacheDataSource for Koin from six collaborators taken out of the calling
 * scope: the style factory, consent, performance tracking, an ArticleFromTeaserBuilder, and the
 * use cases for error and skeleton article components. Each is looked up by type alone, with no
 * qualifier and no parameters. So the scope, or a scope it links to, must already define every one
 * of these types, or Koin throws before the data source is constructed.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleErrorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleSkeletonArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ArticleFromTeaserBuilder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticleTeaserCacheDataSourceDefinition : Function2<Scope, ParametersHolder, ArticleTeaserCacheDataSource> {
	/**
	 * Kotlin evaluates these arguments left to right, so an unresolvable type stops construction
	 * at that point after the earlier lookups have run. The order must also match the
	 * constructor's positional parameters.
	 */
	override fun invoke(_scope:Scope, _params:ParametersHolder): ArticleTeaserCacheDataSource
		= ArticleTeaserCacheDataSource(
			_scope.get<GetStyleFactoryUseCase>(qualifier = null, parameters = null),
		_scope.get<ConsentService>(qualifier = null, parameters = null),
		_scope.get<PerformanceTrackerService>(qualifier = null, parameters = null),
		_scope.get<ArticleFromTeaserBuilder>(qualifier = null, parameters = null),
		_scope.get<GetArticleErrorArticleComponentUseCase>(qualifier = null, parameters = null),
		_scope.get<GetArticleSkeletonArticleComponentUseCase>(qualifier = null, parameters = null)
		)
}
