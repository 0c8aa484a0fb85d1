/*
 * Builds a MostRecentPageBuilder from a Koin scope by looking up each of its nine constructor
 * arguments in that scope, with no qualifier and no parameters. The object has the shape of a Koin
 * definition, a function from Scope and ParametersHolder to an instance, so it can stand wherever
 * such a lambda is expected.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.MostRecentPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being an object, it keeps no state, and each call runs the constructor again with whatever the
 * scope returns.
 */
internal object LegacyModuleMostRecentPageBuilderDefinition : Function2<Scope, ParametersHolder, MostRecentPageBuilder> {
  /**
   * Arguments are positional and evaluated top to bottom, so their order must match the
   * constructor's parameters; a missing definition makes scope.get throw before the later types
   * are looked up.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): MostRecentPageBuilder = MostRecentPageBuilder(
    scope.get<GetBrandInfoUseCase>(null, null),
    scope.get<GetStyleFactoryUseCase>(null, null),
    scope.get<AuthenticationService>(null, null),
    scope.get<GetCommunityIdentifierUseCase>(null, null),
    scope.get<GetComponentItemsForGroupUseCase>(null, null),
    scope.get<GetNextPageQueryUseCase>(null, null),
    scope.get<PersonalisedArticlesRepository>(null, null),
    scope.get<GetPageInfoUseCase>(null, null),
    scope.get<GetPageContextForPageContextTypeUseCase>(null, null),
  )
}
