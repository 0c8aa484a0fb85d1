/*
 * Builds a VideoArticleBuilder for Koin from thirteen collaborators resolved by type from the
 * calling scope. These are brand info, the style factory, the article template structure
 * repository, remote config, screen information and the overlay style use case. The rest are the
 * use cases that produce tag, taxonomy, timestamp, Zephr, intro text, commenting button and trust
 * box article components. Every lookup passes a null qualifier and null parameters, so each type
 * must have an unqualified definition that needs no injected parameters.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetCommentingButtonComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTextForIntroElementsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTrustBoxArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.VideoArticleBuilder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoArticleBuilderDefinition : Function2<Scope, ParametersHolder, VideoArticleBuilder> {
	/**
	 * Arguments are evaluated in the order written, and each resolves independently through the
	 * scope. If any type has no definition, Koin throws at that point and no VideoArticleBuilder
	 * is produced. Because the call is positional, this list must follow the constructor's
	 * parameter order exactly whenever that constructor changes.
	 */
	override fun invoke(_scope:Scope, _params:ParametersHolder): VideoArticleBuilder
		= VideoArticleBuilder(
			_scope.get<GetBrandInfoUseCase>(qualifier = null, parameters = null),
		_scope.get<GetStyleFactoryUseCase>(qualifier = null, parameters = null),
		_scope.get<ArticleTemplateStructureRepository>(qualifier = null, parameters = null),
		_scope.get<RemoteConfigService>(qualifier = null, parameters = null),
		_scope.get<ScreenInformationService>(qualifier = null, parameters = null),
		_scope.get<GetOverlayStyleUseCase>(qualifier = null, parameters = null),
		_scope.get<GetTagsArticleComponentsUseCase>(qualifier = null, parameters = null),
		_scope.get<GetTaxonomyArticleComponentUseCase>(qualifier = null, parameters = null),
		_scope.get<GetTimestampArticleComponentUseCase>(qualifier = null, parameters = null),
		_scope.get<GetZephrComponentUseCase>(qualifier = null, parameters = null),
		_scope.get<GetTextForIntroElementsUseCase>(qualifier = null, parameters = null),
		_scope.get<GetCommentingButtonComponentUseCase>(qualifier = null, parameters = null),
		_scope.get<GetTrustBoxArticleComponentUseCase>(qualifier = null, parameters = null)
		)
}
