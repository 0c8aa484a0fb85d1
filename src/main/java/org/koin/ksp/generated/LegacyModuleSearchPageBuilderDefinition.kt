/*
 * Builds a SearchPageBuilder from a Koin scope out of five dependencies, each found by an
 * unqualified, parameterless lookup.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SearchPageBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This stateless object matches Koin's definition shape, so every call reads its dependencies
 * afresh from the scope passed in.
 */
internal object LegacyModuleSearchPageBuilderDefinition : Function2<Scope, ParametersHolder, SearchPageBuilder> {
  /**
   * Passing null for both qualifier and parameters selects the default binding of each type. The
   * five arguments are positional, so their order must follow SearchPageBuilder's constructor, and
   * the first type that cannot be found ends construction with an exception.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): SearchPageBuilder = SearchPageBuilder(
    scope.get<GetBrandInfoUseCase>(null, null),
    scope.get<GetStyleFactoryUseCase>(null, null),
    scope.get<GetCommunityIdentifierUseCase>(null, null),
    scope.get<GetComponentItemsForGroupUseCase>(null, null),
    scope.get<PersonalisedArticlesRepository>(null, null),
  )
}
