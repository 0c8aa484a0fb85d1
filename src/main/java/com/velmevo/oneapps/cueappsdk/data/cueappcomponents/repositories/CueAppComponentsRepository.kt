/*
 * Routes a request for grid components to the one data source that serves the requested kind. Each
 * of the 25 enum constants maps to exactly one injected source, and getItems hands back that
 * source's list of ComponentItem unchanged, with no caching, merging or filtering here. The Koin
 * container supplies the sources through the constructor, so this class holds no state of its own
 * beyond those references. Adding a kind means adding an enum constant, a constructor parameter
 * and a branch in getItems together.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.repositories

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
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
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.models.CueAppComponentsGridDataSourceType
import org.koin.core.annotation.Single

@Single
class CueAppComponentsRepository(
    private val cueAppComponentsDefaultTeaserDataSource: CueAppComponentsDefaultTeaserDataSource,
    private val cueAppComponentsLargeTeaserDataSource: CueAppComponentsLargeTeaserDataSource,
    private val cueAppComponentsSliderTeaserDataSource: CueAppComponentsSliderTeaserDataSource,
    private val cueAppComponentsHeaderDataSource: CueAppComponentsHeaderDataSource,
    private val chameleonRatingDataSource: CueAppComponentsRatingDataSource,
    private val cueAppComponentsSportsResultDataSource: CueAppComponentsSportsResultDataSource,
    private val cueAppComponentsOpinionHighlightTeaserDataSource: CueAppComponentsOpinionHighlightTeaserDataSource,
    private val cueAppComponentsOpinionTeaserDataSource: CueAppComponentsOpinionTeaserDataSource,
    private val cueAppComponentsRelatedTeaserDataSource: CueAppComponentsRelatedTeaserDataSource,
    private val cueAppComponentsAccountInfoDataSource: CueAppComponentsAccountInfoDataSource,
    private val cueAppComponentsPodcastHeroBlockDataSource: CueAppComponentsPodcastHeroBlockDataSource,
    private val cueAppComponentsAttachmentDataSource: CueAppComponentsAttachmentDataSource,
    private val cueAppComponentsLoginBannerDataSource: CueAppComponentsLoginBannerDataSource,
    private val cueAppComponentsFocusMenuItemDataSource: CueAppComponentsFocusMenuItemDataSource,
    private val cueAppComponentsPrimaryMenuItemDataSource: CueAppComponentsPrimaryMenuItemDataSource,
    private val cueAppComponentsSecondaryMenuItemDataSource: CueAppComponentsSecondaryMenuItemDataSource,
    private val cueAppComponentsAppMenuLinkItemDataSource: CueAppComponentsAppMenuLinkItemDataSource,
    private val cueAppComponentsAccountMenuLinkItemDataSource: CueAppComponentsAccountMenuLinkItemDataSource,
    private val cueAppComponentsServiceMenuLinkItemDataSource: CueAppComponentsServiceMenuLinkItemDataSource,
    private val cueAppComponentsServiceMenuHeaderItemDataSource: CueAppComponentsServiceMenuHeaderItemDataSource,
    private val cueAppComponentsAccountMenuHeaderItemDataSource: CueAppComponentsAccountMenuHeaderItemDataSource,
    private val cueAppComponentsAppMenuHeaderItemDataSource: CueAppComponentsAppMenuHeaderItemDataSource,
    private val cueAppComponentsFooterLinksDataSource: CueAppComponentsFooterLinksDataSource,
    private val cueAppComponentsEPaperBannerDataSource: CueAppComponentsEPaperBannerDataSource,
    private val cueAppComponentsCommentingButtonDataSource: CueAppComponentsCommentingButtonDataSource,
) {

    // Looks up the data source for type and returns its getItems result directly, so an empty list
    // or any exception from a source reaches the caller as is. The when is used as an expression
    // with no else branch, which the compiler accepts only because every enum constant is covered,
    // so a new constant in the enum stops the build until a branch is added here. Example:
    // getItems(CueAppComponentsGridDataSourceType.Rating) calls
    // chameleonRatingDataSource.getItems() and nothing else.
    fun getItems(
        type: CueAppComponentsGridDataSourceType,
    ): List<ComponentItem> =
        when (type) {
            // The branches are listed in a different order than the enum declares its constants,
            // and matching is by constant, so reordering them here changes nothing.
            CueAppComponentsGridDataSourceType.DefaultTeaser -> cueAppComponentsDefaultTeaserDataSource.getItems()
            CueAppComponentsGridDataSourceType.LargeTeaser -> cueAppComponentsLargeTeaserDataSource.getItems()
            CueAppComponentsGridDataSourceType.SliderTeaser -> cueAppComponentsSliderTeaserDataSource.getItems()
            CueAppComponentsGridDataSourceType.Header -> cueAppComponentsHeaderDataSource.getItems()
            // The Rating key is served by the parameter named chameleonRatingDataSource, whose
            // type is CueAppComponentsRatingDataSource like the other sources.
            CueAppComponentsGridDataSourceType.Rating -> chameleonRatingDataSource.getItems()
            CueAppComponentsGridDataSourceType.SportsResult -> cueAppComponentsSportsResultDataSource.getItems()
            // The two opinion kinds have separate sources, and OpinionHighlightTeaser never falls
            // back to the plain OpinionTeaser source, nor the reverse.
            CueAppComponentsGridDataSourceType.OpinionHighlightTeaser -> cueAppComponentsOpinionHighlightTeaserDataSource.getItems()
            CueAppComponentsGridDataSourceType.OpinionTeaser -> cueAppComponentsOpinionTeaserDataSource.getItems()
            CueAppComponentsGridDataSourceType.RelatedTeaser -> cueAppComponentsRelatedTeaserDataSource.getItems()
            CueAppComponentsGridDataSourceType.AccountInfo -> cueAppComponentsAccountInfoDataSource.getItems()
            CueAppComponentsGridDataSourceType.PodcastHeroBlock -> cueAppComponentsPodcastHeroBlockDataSource.getItems()
            CueAppComponentsGridDataSourceType.Attachment -> cueAppComponentsAttachmentDataSource.getItems()
            CueAppComponentsGridDataSourceType.LoginBanner -> cueAppComponentsLoginBannerDataSource.getItems()
            // Menu kinds are split into separate sources, one for each menu, link group and
            // header, so each menu section comes back from its own call rather than as one
            // combined list.
            CueAppComponentsGridDataSourceType.FocusMenu -> cueAppComponentsFocusMenuItemDataSource.getItems()
            CueAppComponentsGridDataSourceType.PrimaryMenu -> cueAppComponentsPrimaryMenuItemDataSource.getItems()
            CueAppComponentsGridDataSourceType.SecondaryMenu -> cueAppComponentsSecondaryMenuItemDataSource.getItems()
            CueAppComponentsGridDataSourceType.AppMenuLink -> cueAppComponentsAppMenuLinkItemDataSource.getItems()
            CueAppComponentsGridDataSourceType.AccountMenuLink -> cueAppComponentsAccountMenuLinkItemDataSource.getItems()
            CueAppComponentsGridDataSourceType.ServiceMenuLink -> cueAppComponentsServiceMenuLinkItemDataSource.getItems()
            // Headers and links for the same menu come from different sources, so getting a header
            // together with its links takes two calls, such as ServiceMenuHeader and then
            // ServiceMenuLink.
            CueAppComponentsGridDataSourceType.ServiceMenuHeader -> cueAppComponentsServiceMenuHeaderItemDataSource.getItems()
            CueAppComponentsGridDataSourceType.AccountMenuHeader -> cueAppComponentsAccountMenuHeaderItemDataSource.getItems()
            CueAppComponentsGridDataSourceType.AppMenuHeader -> cueAppComponentsAppMenuHeaderItemDataSource.getItems()
            // FooterMenu is answered by CueAppComponentsFooterLinksDataSource, so changes to the
            // footer items belong in that class.
            CueAppComponentsGridDataSourceType.FooterMenu -> cueAppComponentsFooterLinksDataSource.getItems()
            CueAppComponentsGridDataSourceType.EPaperBanner -> cueAppComponentsEPaperBannerDataSource.getItems()
            // With this last branch all 25 constants are matched, each to its own injected source,
            // and no two constants share a source.
            CueAppComponentsGridDataSourceType.CommentingButton -> cueAppComponentsCommentingButtonDataSource.getItems()
        }
}
