/*
 * Builds DefaultBuildArticleDetailStaticComponentUseCase for Koin from twelve dependencies
 * resolved from one scope. GetStyleFactoryUseCase, AdCountConfigurationRepository,
 * GetOverlayStyleUseCase and EmbedService are also requested by the
 * DefaultBuildArticleDetailComponentUseCase definition, so those registrations serve both.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.AdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockHtmlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.EmbedService
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleDetailStaticComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractiFrameSourceUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapTeaserToGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ProcessVisualStoryHtmlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplaceGUIDUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object holds no state, so Koin can call invoke repeatedly, and each call constructs a fresh
 * use case from whatever the scope returns.
 */
internal object LegacyModuleDefaultBuildArticleDetailStaticComponentDefinition : Function2<Scope, ParametersHolder, DefaultBuildArticleDetailStaticComponentUseCase> {
  /**
   * The twelve lookups run in argument order, which the constructor's parameters fix. If
   * ScreenInformationService, the twelfth, has no definition, the eleven lookups before it have
   * already completed when the last one throws.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DefaultBuildArticleDetailStaticComponentUseCase =
      DefaultBuildArticleDetailStaticComponentUseCase(
    scope.get<GetBrandInfoUseCase>(),
    scope.get<GetStyleFactoryUseCase>(),
    scope.get<AdCountConfigurationRepository>(),
    scope.get<MapTeaserToGridItemUseCase>(),
    scope.get<GetOverlayStyleUseCase>(),
    scope.get<ReplaceGUIDUseCase>(),
    scope.get<ProcessVisualStoryHtmlUseCase>(),
    scope.get<ExtractiFrameSourceUseCase>(),
    scope.get<GetHtmlBlockHtmlUseCase>(),
    scope.get<GetHtmlBlockUrlUseCase>(),
    scope.get<EmbedService>(),
    scope.get<ScreenInformationService>()
  )
}
