/*
 * Builds a SportsLivePageBuilder for Koin from five scope-resolved collaborators: app info,
 * authentication, the style factory, brand info and the community identifier use case. Each lookup
 * uses only the type, with no qualifier or parameters. An unqualified definition must therefore
 * exist for each type before this runs.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SportsLivePageBuilder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SportsLivePageBuilderDefinition : Function2<Scope, ParametersHolder, SportsLivePageBuilder> {
	/**
	 * Arguments are resolved in the order written and passed by position, so they must follow the
	 * constructor's parameter order. If one type is missing, Koin throws and no builder is
	 * returned.
	 */
	override fun invoke(_scope:Scope, _params:ParametersHolder): SportsLivePageBuilder
		= SportsLivePageBuilder(
			_scope.get<AppInfo>(qualifier = null, parameters = null),
		_scope.get<AuthenticationService>(qualifier = null, parameters = null),
		_scope.get<GetStyleFactoryUseCase>(qualifier = null, parameters = null),
		_scope.get<GetBrandInfoUseCase>(qualifier = null, parameters = null),
		_scope.get<GetCommunityIdentifierUseCase>(qualifier = null, parameters = null)
		)
}
