/*
 * Supplies Koin with a DefaultGetPageContextForPageContextTypeUseCase, resolving its five
 * dependencies from the calling scope and passing them by name.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.IsDigipaperContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.commenting.GetIsCommentingEnabledFromArticleDetail
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.DefaultGetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.DefaultGetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageCityNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PageContextForPageContextTypeUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetPageContextForPageContextTypeUseCase> {
    /**
     * The get calls run in the written argument order, so the first dependency without a
     * definition stops construction with a Koin exception. The community identifier is requested
     * as the concrete DefaultGetCommunityIdentifierUseCase, so that exact type must be bound; an
     * interface it may implement is not enough.
     */
    override fun invoke(__koin_scope: Scope, parametersHolder: ParametersHolder): DefaultGetPageContextForPageContextTypeUseCase {
        return DefaultGetPageContextForPageContextTypeUseCase(
          getBrandInfoUseCase = __koin_scope.get<GetBrandInfoUseCase>(),
          getCommunityIdentifierUseCase = __koin_scope.get<DefaultGetCommunityIdentifierUseCase>(),
          getPageCityNameUseCase = __koin_scope.get<GetPageCityNameUseCase>(),
          isDigipaperContextTypeUseCase = __koin_scope.get<IsDigipaperContextTypeUseCase>(),
          getIsCommentingEnabledFromArticleDetail = __koin_scope.get<GetIsCommentingEnabledFromArticleDetail>(),
        )
    }

}
