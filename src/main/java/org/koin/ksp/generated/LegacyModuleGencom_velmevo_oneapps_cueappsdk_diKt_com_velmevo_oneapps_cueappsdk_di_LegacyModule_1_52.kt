/*
 * Supplies a DefaultMapTeaserToGridItemUseCase: invoke takes the resolving Scope, fetches eight
 * collaborators from it and passes them straight to the constructor. Nothing is stored between
 * calls, so each invocation yields a fresh instance built from whatever the scope resolves at that
 * moment.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockHtmlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultMapTeaserToGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractiFrameSourceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_52 : Function2<Scope, ParametersHolder, DefaultMapTeaserToGridItemUseCase> {
  /**
   * Arguments are positional, so the get calls must stay in the constructor's parameter order.
   * Each lookup uses no qualifier and no parameters. A type with no definition in the scope throws
   * before the constructor runs.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultMapTeaserToGridItemUseCase = DefaultMapTeaserToGridItemUseCase(factory.get<GetBrandInfoUseCase>(null, null),factory.get<GetStyleFactoryUseCase>(null, null),factory.get<BuildDefaultTeaserDataUseCase>(null, null),factory.get<ExtractiFrameSourceUseCase>(null, null),factory.get<ExtractIdFromUrlUseCase>(null, null),factory.get<GetHtmlBlockHtmlUseCase>(null, null),factory.get<GetHtmlBlockUrlUseCase>(null, null),factory.get<GetOverlayStyleUseCase>(null, null))
}
