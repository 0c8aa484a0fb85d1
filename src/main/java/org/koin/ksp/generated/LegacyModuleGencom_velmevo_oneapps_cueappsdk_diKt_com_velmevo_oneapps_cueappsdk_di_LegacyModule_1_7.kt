/*
 * Builds an AuthorProfilePageBuilder for Koin by resolving nine dependencies from the calling
 * Scope and passing them positionally to its constructor. These cover brand info, style factory,
 * community identifier, component items for a group, the personalised articles repository,
 * next-page query, page info, screen information and page context lookup. Every dependency must
 * already have a definition reachable from the scope, and each invoke yields a new builder.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.AuthorProfilePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_7 : Function2<Scope, ParametersHolder, AuthorProfilePageBuilder> {
  /**
   * Arguments are positional, so their order must track the constructor exactly. Parameters
   * supplied at resolution time are ignored because parametersHolder is never read. A failing get
   * aborts construction before any later dependency is fetched.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthorProfilePageBuilder =
      AuthorProfilePageBuilder(scope.get<GetBrandInfoUseCase>(), scope.get<GetStyleFactoryUseCase>(),
      scope.get<GetCommunityIdentifierUseCase>(), scope.get<GetComponentItemsForGroupUseCase>(),
      scope.get<PersonalisedArticlesRepository>(), scope.get<GetNextPageQueryUseCase>(), scope.get<GetPageInfoUseCase>(),
      scope.get<ScreenInformationService>(), scope.get<GetPageContextForPageContextTypeUseCase>())
}
