/*
 * Builds a CueAppComponentsRepository for Koin by resolving twenty-five data source dependencies
 * from the requesting scope and passing them straight to the repository's constructor. The object
 * has the Function2<Scope, ParametersHolder, T> shape that Koin uses for definition lambdas, so it
 * can be supplied wherever such a definition is expected. Control runs one way: Koin calls invoke
 * with the scope doing the resolution, each scope.get looks up one binding by type, and the
 * finished repository is returned. No state is kept between calls.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAccountInfoDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAccountMenuHeaderItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAccountMenuLinkItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAppMenuHeaderItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAppMenuLinkItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAttachmentDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsCommentingButtonDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsDefaultTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsEPaperBannerDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsFocusMenuItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsFooterLinksDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsHeaderDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsLargeTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsLoginBannerDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsOpinionHighlightTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsOpinionTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsPodcastHeroBlockDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsPrimaryMenuItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsRatingDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsRelatedTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsSecondaryMenuItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsServiceMenuHeaderItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsServiceMenuLinkItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsSliderTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsSportsResultDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.repositories.CueAppComponentsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared as an object, so a single stateless instance serves every resolution, and implementing
 * Function2 directly lets it stand in for a Scope.(ParametersHolder) -> CueAppComponentsRepository
 * definition.
 */
public object CueAppComponentsRepositoryFactory : Function2<Scope, ParametersHolder, CueAppComponentsRepository> {
    /**
     * Every dependency comes from the scope Koin passes in. Each call constructs a new repository,
     * so whether instances are shared depends on how this factory is registered, not on anything
     * here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsRepository {
        // Arguments are positional and follow the repository constructor's parameter order.
        // Because all twenty-five types differ, a misaligned reorder fails to compile, but adding
        // a constructor parameter also needs a matching scope.get here. Kotlin evaluates arguments
        // left to right, so the first type with no Koin binding throws Koin's missing-definition
        // exception and no repository is built.
        return CueAppComponentsRepository(scope.get<CueAppComponentsDefaultTeaserDataSource>(), scope.get<CueAppComponentsLargeTeaserDataSource>(), scope.get<CueAppComponentsSliderTeaserDataSource>(), scope.get<CueAppComponentsHeaderDataSource>(), scope.get<CueAppComponentsRatingDataSource>(), scope.get<CueAppComponentsSportsResultDataSource>(), scope.get<CueAppComponentsOpinionHighlightTeaserDataSource>(), scope.get<CueAppComponentsOpinionTeaserDataSource>(), scope.get<CueAppComponentsRelatedTeaserDataSource>(), scope.get<CueAppComponentsAccountInfoDataSource>(), scope.get<CueAppComponentsPodcastHeroBlockDataSource>(), scope.get<CueAppComponentsAttachmentDataSource>(), scope.get<CueAppComponentsLoginBannerDataSource>(), scope.get<CueAppComponentsFocusMenuItemDataSource>(), scope.get<CueAppComponentsPrimaryMenuItemDataSource>(), scope.get<CueAppComponentsSecondaryMenuItemDataSource>(), scope.get<CueAppComponentsAppMenuLinkItemDataSource>(), scope.get<CueAppComponentsAccountMenuLinkItemDataSource>(), scope.get<CueAppComponentsServiceMenuLinkItemDataSource>(), scope.get<CueAppComponentsServiceMenuHeaderItemDataSource>(), scope.get<CueAppComponentsAccountMenuHeaderItemDataSource>(), scope.get<CueAppComponentsAppMenuHeaderItemDataSource>(), scope.get<CueAppComponentsFooterLinksDataSource>(), scope.get<CueAppComponentsEPaperBannerDataSource>(), scope.get<CueAppComponentsCommentingButtonDataSource>())
    }
}
