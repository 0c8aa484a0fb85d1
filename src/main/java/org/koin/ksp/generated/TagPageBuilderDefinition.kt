/*
 * Builds a TagPageBuilder for Koin from fourteen collaborators resolved by type from the calling
 * scope. They cover brand and style lookup, the community identifier, personalised articles, the
 * ad indexer cache, authentication, and the use cases that turn teasers and tag page models into
 * templates. Further use cases supply the city name, internal URL identifiers, next-page queries,
 * page info and page context. None is requested with a qualifier or parameters, so each type needs
 * a plain definition in reach of the scope. The AdIndexerCacheDataSource it receives comes from
 * whatever definition the scope holds for that type.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetFinalTeasersFromCueTeasersUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.TagPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.cache.AdIndexerCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleTemplateFromTagPageModelUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildTagPageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageCityNameUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageInfoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TagPageBuilderDefinition : Function2<Scope, ParametersHolder, TagPageBuilder> {
	/**
	 * The fourteen lookups run left to right in argument order. A failure at any lookup throws out
	 * of invoke, but the dependencies resolved before it have already been created or fetched. The
	 * arguments are positional, so adding, removing or reordering a constructor parameter requires
	 * the same change to this list.
	 */
	override fun invoke(_scope:Scope, _params:ParametersHolder): TagPageBuilder
		= TagPageBuilder(
			_scope.get<GetBrandInfoUseCase>(qualifier = null, parameters = null),
		_scope.get<GetStyleFactoryUseCase>(qualifier = null, parameters = null),
		_scope.get<GetCommunityIdentifierUseCase>(qualifier = null, parameters = null),
		_scope.get<PersonalisedArticlesRepository>(qualifier = null, parameters = null),
		_scope.get<AdIndexerCacheDataSource>(qualifier = null, parameters = null),
		_scope.get<AuthenticationService>(qualifier = null, parameters = null),
		_scope.get<GetFinalTeasersFromCueTeasersUseCase>(qualifier = null, parameters = null),
		_scope.get<BuildTagPageTemplateUseCase>(qualifier = null, parameters = null),
		_scope.get<BuildArticleTemplateFromTagPageModelUseCase>(qualifier = null, parameters = null),
		_scope.get<GetPageCityNameUseCase>(qualifier = null, parameters = null),
		_scope.get<CreateInternalUrlIdentifierUseCase>(qualifier = null, parameters = null),
		_scope.get<GetNextPageQueryUseCase>(qualifier = null, parameters = null),
		_scope.get<GetPageInfoUseCase>(qualifier = null, parameters = null),
		_scope.get<GetPageContextForPageContextTypeUseCase>(qualifier = null, parameters = null)
		)
}
