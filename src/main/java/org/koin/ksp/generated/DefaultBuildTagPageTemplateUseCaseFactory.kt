/*
 * Builds a DefaultBuildTagPageTemplateUseCase for Koin from the page template parser and the tag
 * page template structure repository, both resolved from the calling scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildTagPageTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultBuildTagPageTemplateUseCaseFactory: Function2<Scope, ParametersHolder, DefaultBuildTagPageTemplateUseCase> {

    override fun invoke(scope:Scope, holder:ParametersHolder): DefaultBuildTagPageTemplateUseCase {
        // The parser comes first and the repository second, matching this constructor's parameter
        // order.
        return DefaultBuildTagPageTemplateUseCase(
            scope.get<com.velmevo.oneapps.cueappsdk.toclean.usecases.ParsePageTemplateUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.TagPageTemplateStructureRepository>(),
        )
    }
}
