/*
 * Creates a FamilyAnnouncementsBuilder for Koin from brand info, the style factory, the community
 * identifier use case and the LocalisationService. Each is fetched from the resolving Scope and
 * handed to the constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncementsBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_9 : Function2<Scope, ParametersHolder, FamilyAnnouncementsBuilder> {
  /**
   * The explicit type on each get fixes what is looked up, independent of parameter names. The
   * four values are passed positionally, so their order must match the constructor's.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FamilyAnnouncementsBuilder =
      FamilyAnnouncementsBuilder(scope.get<GetBrandInfoUseCase>(), scope.get<GetStyleFactoryUseCase>(),
      scope.get<GetCommunityIdentifierUseCase>(), scope.get<LocalisationService>())
}
