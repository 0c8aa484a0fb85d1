/*
 * Lists the 25 kinds of grid component a caller can ask for; the repository's getItems switches on
 * these values and picks exactly one data source for each constant.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.models

enum class CueAppComponentsGridDataSourceType {
    DefaultTeaser,
    LargeTeaser,
    SliderTeaser,
    Header,
    Rating,
    SportsResult,
    OpinionTeaser,
    OpinionHighlightTeaser,
    RelatedTeaser,
    AccountInfo,
    LoginBanner,
    PrimaryMenu,
    SecondaryMenu,
    AppMenuLink,
    AccountMenuLink,
    ServiceMenuLink,
    AccountMenuHeader,
    AppMenuHeader,
    FooterMenu,
    EPaperBanner,
    ServiceMenuHeader,
    FocusMenu,
    PodcastHeroBlock,
    Attachment,
    CommentingButton,
}
