/*
 * Builds a MySectionOverViewBuilder from a Koin scope, fetching its eight dependencies as
 * unqualified, parameterless lookups in constructor order. Most of these lookups also appear in
 * the MostRecentPageBuilder and SearchPageBuilder definitions; GetGroupHeaderComponentItemUseCase
 * and GetMySectionSubSectionUseCase appear only here.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.MySectionOverViewBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetMySectionSubSectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 over Scope and ParametersHolder, which is the shape Koin expects of a
 * definition.
 */
internal object LegacyModuleMySectionOverViewBuilderDefinition :
		Function2<Scope, ParametersHolder, MySectionOverViewBuilder> {
	/**
	 * Every lookup uses scope.get, which throws when no definition matches, so a single absent
	 * dependency stops construction.
	 */
	override fun invoke(
		scope: Scope,
		holder: ParametersHolder,
	): MySectionOverViewBuilder =
		MySectionOverViewBuilder(
			scope.get<GetBrandInfoUseCase>(null, null),
			scope.get<GetStyleFactoryUseCase>(null, null),
			scope.get<GetCommunityIdentifierUseCase>(null, null),
			scope.get<GetComponentItemsForGroupUseCase>(null, null),
			scope.get<GetGroupHeaderComponentItemUseCase>(null, null),
			scope.get<GetMySectionSubSectionUseCase>(null, null),
			scope.get<PersonalisedArticlesRepository>(null, null),
			scope.get<GetPageContextForPageContextTypeUseCase>(null, null),
		)
}
