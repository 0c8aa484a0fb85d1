/*
 * Builds a DefaultBuildSectionPageTemplateUseCase for Koin from the section page template
 * structure repository and the page template parser, both taken from the calling scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildSectionPageTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultBuildSectionPageTemplateUseCaseFactory: Function2<Scope, ParametersHolder, DefaultBuildSectionPageTemplateUseCase> {

    override fun invoke(scope:Scope, holder:ParametersHolder): DefaultBuildSectionPageTemplateUseCase {
        // The repository comes first and the parser second, which is the reverse of the tag page
        // factory's order.
        return DefaultBuildSectionPageTemplateUseCase(
            scope.get<com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.SectionPageTemplateStructureRepository>(),
            scope.get<com.velmevo.oneapps.cueappsdk.toclean.usecases.ParsePageTemplateUseCase>(),
        )
    }
}
