/*
 * Builds a DefaultArticleTemplateStructureRepository by resolving its two collaborators from the
 * Koin scope it is called with: the article template structure map data source and the
 * inheritance-processing use case. Koin calls invoke whenever it needs an instance.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.ArticleTemplateStructureMapDataSource
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ProcessArticleTemplateInheritanceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition that creates [com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultArticleTemplateStructureRepository]
 */
internal object DefaultArticleTemplateStructureRepositoryDefinition : Function2<Scope, ParametersHolder, com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultArticleTemplateStructureRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultArticleTemplateStructureRepository {
      // Kotlin evaluates the arguments left to right, so the map data source is resolved first. If
      // either type has no Koin definition, scope.get throws and no repository is created.
      return com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultArticleTemplateStructureRepository(
        scope.get<ArticleTemplateStructureMapDataSource>(),
    scope.get<ProcessArticleTemplateInheritanceUseCase>()
      )
    }

}
