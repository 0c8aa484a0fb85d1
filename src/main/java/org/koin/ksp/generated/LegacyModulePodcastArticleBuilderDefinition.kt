/*
 * Builds PodcastArticleBuilder for Koin from twelve dependencies resolved from the given scope. It
 * shares the template-structure repository, remote configuration and the tags, timestamp, Zephr
 * and commenting-button use cases with the detail-page template definition. It asks for no
 * detail-component builders, and instead adds brand info, style factory, screen information,
 * overlay style, intro-text and trust-box lookups of its own.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetCommentingButtonComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTextForIntroElementsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrustBoxArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.PodcastArticleBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModulePodcastArticleBuilderDefinition : Function2<Scope, ParametersHolder, PodcastArticleBuilder> {
  /**
   * The twelve lookups run in argument order to fill the constructor by position. Each invoke
   * constructs a new builder, and a missing definition among them makes the call throw rather than
   * return a partly built builder.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): PodcastArticleBuilder = PodcastArticleBuilder(
    scope.get<GetBrandInfoUseCase>(),
    scope.get<GetStyleFactoryUseCase>(),
    scope.get<ArticleTemplateStructureRepository>(),
    scope.get<RemoteConfigService>(),
    scope.get<ScreenInformationService>(),
    scope.get<GetOverlayStyleUseCase>(),
    scope.get<GetTagsArticleComponentsUseCase>(),
    scope.get<GetTimestampArticleComponentUseCase>(),
    scope.get<GetZephrComponentUseCase>(),
    scope.get<GetTextForIntroElementsUseCase>(),
    scope.get<GetCommentingButtonComponentUseCase>(),
    scope.get<GetTrustBoxArticleComponentUseCase>()
  )
}
