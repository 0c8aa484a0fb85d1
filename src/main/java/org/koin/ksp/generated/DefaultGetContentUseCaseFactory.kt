/*
 * Supplies DefaultGetContentUseCase for Koin by resolving five collaborators from the scope: the
 * content repository, the grid model builder, teaser caching, article lookup from cached teasers
 * and the sports live page builder. They are passed to the constructor by position, in exactly
 * this order.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.DefaultGetContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.BuildGridModelFromApiResponseUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.CacheTeasersUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.GetArticleFromCachedTeaserUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SportsLivePageBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetContentUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetContentUseCase> {
	/**
	 * If any of the five types lacks a definition, get throws before construction and no use case
	 * is returned.
	 */
	override operator fun invoke(scope: Scope, holder: ParametersHolder) : DefaultGetContentUseCase =
	 DefaultGetContentUseCase(scope.get<CueContentRepository>(), scope.get<BuildGridModelFromApiResponseUseCase>(), scope.get<CacheTeasersUseCase>(), scope.get<GetArticleFromCachedTeaserUseCase>(), scope.get<SportsLivePageBuilder>())
}
