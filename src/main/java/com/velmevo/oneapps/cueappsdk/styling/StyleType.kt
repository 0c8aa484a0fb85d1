/*
 * Names every style the overrides file can set and pairs each with the serializer that decodes its
 * entry. The five category enums derive their key from the entry name, while Custom carries
 * category, key and serializer as given. asStyleIdentifier turns any StyleType into a
 * StyleIdentifier of category, key and serializer, using a fixed category string per enum. Entries
 * in different categories may share a key, and many share a model, so a style is found by category
 * plus key.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleIdentifier
import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.*
import kotlinx.serialization.KSerializer

/**
 * The styles the style overrides file can set, per category. Each names its model: the
 * serializer the file's entry is decoded with. rawValue is the entry's key in the file.
 */
sealed interface StyleType {
    /**
     * For the enum categories this is computed from the entry name, so renaming an entry changes
     * the key it is read from.
     */
    val rawValue: String
    /**
     * The out StyleObject projection lets entries with different models, such as ViewStyle and
     * ButtonStyle, share this property type.
     */
    val serializer: KSerializer<out StyleObject>

    /**
     * The constructor parameter supplies serializer. rawValue is derived below, the same way in
     * all five category enums.
     */
    enum class Core(override val serializer: KSerializer<out StyleObject>) : StyleType {
        // Example: this entry's key is "accountConsentScreen", decoded with
        // AccountConsentScreenStyle's serializer.
        AccountConsentScreen(AccountConsentScreenStyle.serializer()),
        CommentingHouseRules(LabelViewStyle.serializer()),
        EPaperEditionDropdown(ButtonStyle.serializer()),
        EPaperEmptyState(ViewStyle.serializer()),
        EPaperIssue(EPaperIssueStyle.serializer()),
        EPaperIssueLarge(EPaperIssueStyle.serializer()),
        EPaperSegmentedControl(EPaperSegmentedControlStyle.serializer()),
        ItemOverlay(ViewStyle.serializer()),
        MoreMenuItem(SubNavigationItemStyle.serializer()),
        MoreMenuSection(LabelViewStyle.serializer()),
        NavigationBar(LabelViewStyle.serializer()),
        NavigationBarLoginButton(ButtonStyle.serializer()),
        NavigationBarLogo(NavigationBarLogoStyle.serializer()),
        NavigationBarSubscriptionButton(NavigationBarSubscriptionButtonStyle.serializer()),
        Onboarding(OnboardingStyle.serializer()),
        OnboardingRegionElement(OnboardingRegionElementStyle.serializer()),
        OnboardingRegionSearchElement(OnboardingRegionSearchElementStyle.serializer()),
        Page(ViewStyle.serializer()),
        PushTag(PushTagStyle.serializer()),
        SettingsListItem(ListItemStyle.serializer()),
        SettingsNavgiationBar(LabelViewStyle.serializer()),
        SettingsSectionHeader(ListItemStyle.serializer()),
        SubLevelNavigationContainer(SubNavigationStyle.serializer()),
        SubLevelNavigationItem(SubNavigationItemStyle.serializer()),
        SubLevelNavigationItemSelected(SubNavigationItemStyle.serializer()),
        TopicsMenuContainer(SubNavigationStyle.serializer()),
        TopicsMenuItem(SubNavigationItemStyle.serializer()),
        TwoWayConsentScreen(TwoWayConsentScreenStyle.serializer()),
        UserInitialsStyle(UserInitialsViewStyle.serializer());

        // replaceFirstChar lowercases only the first character and keeps the rest as written.
        // NavigationBarLoginButton gives "navigationBarLoginButton", and UserInitialsStyle gives
        // "userInitialsStyle", with the Style suffix included.
        override val rawValue: String get() = name.replaceFirstChar { it.lowercase() }
    }

    /**
     * Several Article entries share one model, so the key, not the serializer, tells entries
     * apart.
     */
    enum class Article(override val serializer: KSerializer<out StyleObject>) : StyleType {
        /**
         * This has the same key "advertisement" and the same model as Grid.Advertisement;
         * asStyleIdentifier keeps them apart by category "article" versus "grid".
         */
        Advertisement(AdvertisementStyle.serializer()),
        Attachment(AttachmentButtonStyle.serializer()),
        Author(AuthorStyle.serializer()),
        AuthorBio(LabelViewStyle.serializer()),
        AuthorFunction(LabelViewStyle.serializer()),
        AuthorHeadline(LabelViewStyle.serializer()),
        AuthorInlineImage(InlineImageStyle.serializer()),
        AuthorSocialLinks(AuthorSocialLinksStyle.serializer()),
        /**
         * Bulleted lists decode with NumberedListStyle, the same model as NumberedList, under
         * their own key "bulletedList".
         */
        BulletedList(NumberedListStyle.serializer()),
        CallToAction(CallToActionStyle.serializer()),
        CommentingButton(CommentingButtonStyle.serializer()),
        Error(ArticleErrorStyle.serializer()),
        FamilyAnnouncementHeadline(LabelViewStyle.serializer()),
        HeadOverline(LabelViewStyle.serializer()),
        Headline(LabelViewStyle.serializer()),
        /**
         * The hero image, gallery and video keys all use the generic LabelViewStyle, unlike
         * HeroImageBlock on the next line.
         */
        HeroImage(LabelViewStyle.serializer()),
        HeroImageBlock(HeroImageBlockStyle.serializer()),
        HeroImageGallery(LabelViewStyle.serializer()),
        HeroVideo(LabelViewStyle.serializer()),
        HtmlEmbed(LabelViewStyle.serializer()),
        ImageGallery(ImageGalleryStyle.serializer()),
        InfoBlock(InfoBlockStyle.serializer()),
        /**
         * The InfoBlock entries use the same models as their plain counterparts, under separate
         * keys so each can be styled on its own. For example, InfoBlockParagraph and Paragraph
         * both use ParagraphStyle.
         */
        InfoBlockBulletedList(NumberedListStyle.serializer()),
        InfoBlockInlineImage(InlineImageStyle.serializer()),
        InfoBlockNumberedList(NumberedListStyle.serializer()),
        InfoBlockParagraph(ParagraphStyle.serializer()),
        InfoBlockSportsResult(SportsResultStyle.serializer()),
        InfoBlockSubheadLg(SubheadStyle.serializer()),
        InfoBlockSubheadMd(SubheadStyle.serializer()),
        InfoBlockSubheadSm(SubheadStyle.serializer()),
        /**
         * The InfoGroup entries repeat this pattern, again reusing InlineImageStyle,
         * ParagraphStyle and SubheadStyle.
         */
        InfoGroupInlineImage(InlineImageStyle.serializer()),
        InfoGroupParagraph(ParagraphStyle.serializer()),
        InfoGroupSubheadLg(SubheadStyle.serializer()),
        InfoGroupSubheadMd(SubheadStyle.serializer()),
        InfoGroupSubheadSm(SubheadStyle.serializer()),
        InlineImage(InlineImageStyle.serializer()),
        /**
         * Intro decodes with ParagraphStyle like Paragraph, under the key "intro".
         */
        Intro(ParagraphStyle.serializer()),
        Map(LabelViewStyle.serializer()),
        NumberedList(NumberedListStyle.serializer()),
        PageBreak(PageBreakStyle.serializer()),
        Paragraph(ParagraphStyle.serializer()),
        /**
         * Inner capitals are kept, so the key is "payWallCloseButton".
         */
        PayWallCloseButton(IconViewStyle.serializer()),
        PodcastHeroBlock(PodcastHeroBlockStyle.serializer()),
        Question(LabelViewStyle.serializer()),
        Quote(QuoteStyle.serializer()),
        Rating(RatingStyle.serializer()),
        Republished(RepublishedStyle.serializer()),
        Source(LabelViewStyle.serializer()),
        /**
         * This has the same key "spacer" as Grid.Spacer but a different model: LabelViewStyle
         * here, GridStyle there.
         */
        Spacer(LabelViewStyle.serializer()),
        SportsWidget(ViewStyle.serializer()),
        Storytelling(LabelViewStyle.serializer()),
        /**
         * Size suffixes stay in the key: "subheadLg", "subheadMd" and "subheadSm".
         */
        SubheadLg(SubheadStyle.serializer()),
        SubheadMd(SubheadStyle.serializer()),
        SubheadSm(SubheadStyle.serializer()),
        Table(LabelViewStyle.serializer()),
        TagContainer(LabelViewStyle.serializer()),
        TagHeader(LabelViewStyle.serializer()),
        TagItem(LabelViewStyle.serializer()),
        /**
         * Taxonomy is the only Article entry decoded with ArticleLabelStyle.
         */
        Taxonomy(ArticleLabelStyle.serializer()),
        Timestamp(LabelViewStyle.serializer()),
        ToggleItem(ToggleItemStyle.serializer()),
        TrustBox(TrustBoxStyle.serializer()),
        UriEmbed(LabelViewStyle.serializer()),
        Video(VideoStyle.serializer());

        /**
         * Same derivation as Core: HeadOverline gives "headOverline".
         */
        override val rawValue: String get() = name.replaceFirstChar { it.lowercase() }
    }

    enum class Grid(override val serializer: KSerializer<out StyleObject>) : StyleType {
        Advertisement(AdvertisementStyle.serializer()),
        AdvertisementInline(GridStyle.serializer()),
        /**
         * Area and Group both decode to GroupStyle, which is a container plus an optional
         * backgroundColor.
         */
        Area(GroupStyle.serializer()),
        CallToAction(CallToActionStyle.serializer()),
        ChangeMySection(ListItemStyle.serializer()),
        Group(GroupStyle.serializer()),
        Header(TeaserHeaderStyle.serializer()),
        Html(GridStyle.serializer()),
        HtmlInline(GridStyle.serializer()),
        /**
         * The Style suffix of the entry name stays in the key: "mySectionItemStyle". The same
         * holds for MySectionSubItemStyle and MySectionTileItemStyle.
         */
        MySectionItemStyle(LabelViewStyle.serializer()),
        MySectionSpacer(ListItemStyle.serializer()),
        MySectionSubItemStyle(LabelViewStyle.serializer()),
        MySectionTileItemStyle(LabelViewStyle.serializer()),
        RssHeader(RssHeaderStyle.serializer()),
        Shimmer(ShimmerTeaserStyle.serializer()),
        /**
         * All slider entries here, including StockBarSlider and TeaserSlider, share
         * SliderTeaserStyle.
         */
        SliderCarouselTeaser(SliderTeaserStyle.serializer()),
        SliderCarouselTextOnImageTeaser(SliderTeaserStyle.serializer()),
        SliderTeaser(SliderTeaserStyle.serializer()),
        SliderTeaserWithSeparators(SliderTeaserStyle.serializer()),
        /**
         * This shares its key with Article.Spacer; only the "grid" category from asStyleIdentifier
         * tells them apart.
         */
        Spacer(GridStyle.serializer()),
        SpanGrid(SpanGridStyle.serializer()),
        StockBarRow(GridStyle.serializer()),
        StockBarSingleHtmlItem(GridStyle.serializer()),
        StockBarSlider(SliderTeaserStyle.serializer()),
        StockBarSpacer(GridStyle.serializer()),
        TeaserSlider(SliderTeaserStyle.serializer()),
        Weather(WeatherStyle.serializer()),
        WideCallToAction(CallToActionStyle.serializer()),
        /**
         * WideHeader shares TeaserHeaderStyle with Header under a separate key.
         */
        WideHeader(TeaserHeaderStyle.serializer()),
        /**
         * The four WideStoryBlock entries all decode to GridStyle.
         */
        WideStoryBlockColumnWithDistance(GridStyle.serializer()),
        WideStoryBlockRootColumn(GridStyle.serializer()),
        WideStoryBlockRootRow(GridStyle.serializer()),
        WideStoryBlockRow(GridStyle.serializer());

        /**
         * Example: WideStoryBlockRootRow gives "wideStoryBlockRootRow".
         */
        override val rawValue: String get() = name.replaceFirstChar { it.lowercase() }
    }

    /**
     * Teaser keys share prefixes such as Default, Evolving, Large, Related, Small and TextOnImage,
     * followed by the element they style.
     */
    enum class Teaser(override val serializer: KSerializer<out StyleObject>) : StyleType {
        DefaultAdvertiser(LabelViewStyle.serializer()),
        DefaultCommentingIcon(IconStyle.serializer()),
        DefaultEditorialSubLabel(EditorialLabelStyle.serializer()),
        DefaultExternalIcon(IconStyle.serializer()),
        DefaultGridContainer(ViewStyle.serializer()),
        DefaultHorizontalContainer(ViewStyle.serializer()),
        DefaultHorizontalContent(ViewStyle.serializer()),
        DefaultHorizontalHeadline(LabelStyle.serializer()),
        DefaultHorizontalImage(ImageStyle.serializer()),
        DefaultHorizontalNumber(LabelViewStyle.serializer()),
        DefaultHorizontalPodcastImage(ImageStyle.serializer()),
        /**
         * The only Teaser entries decoded with ButtonStyle are the two PodcastPlayButtonDuration
         * ones; DefaultPlayButton uses IconViewStyle.
         */
        DefaultHorizontalPodcastPlayButtonDuration(ButtonStyle.serializer()),
        DefaultHorizontalSliderContainer(ViewStyle.serializer()),
        DefaultHorizontalSliderNumber(LabelViewStyle.serializer()),
        DefaultHorizontalText(LabelViewStyle.serializer()),
        DefaultHorizontalTextContent(ViewStyle.serializer()),
        DefaultPlayButton(IconViewStyle.serializer()),
        DefaultPlusIcon(IconStyle.serializer()),
        DefaultSponsoredIcon(IconStyle.serializer()),
        DefaultTag(LabelViewStyle.serializer()),
        DefaultTaxonomyLabel(LabelStyle.serializer()),
        DefaultTaxonomySubLabel(LabelStyle.serializer()),
        DefaultTimestamp(LabelStyle.serializer()),
        DefaultVerticalContainer(ViewStyle.serializer()),
        DefaultVerticalContent(ViewStyle.serializer()),
        DefaultVerticalContentDuration(LabelViewStyle.serializer()),
        DefaultVerticalImage(ImageStyle.serializer()),
        EvolvingBackground(ViewStyle.serializer()),
        EvolvingBorder(ViewStyle.serializer()),
        EvolvingContainer(ViewStyle.serializer()),
        EvolvingHeadline(LabelStyle.serializer()),
        EvolvingImage(ImageStyle.serializer()),
        EvolvingTaxonomyLabel(LabelViewStyle.serializer()),
        ImageTeaserImage(ImageStyle.serializer()),
        LargeContainer(ViewStyle.serializer()),
        LargeContent(ViewStyle.serializer()),
        LargeContentDuration(LabelViewStyle.serializer()),
        LargeExternalIcon(IconStyle.serializer()),
        LargeHeadline(LabelStyle.serializer()),
        LargeImage(ImageStyle.serializer()),
        LargeIntro(LabelStyle.serializer()),
        LargePlusIcon(IconStyle.serializer()),
        LargeTag(LabelViewStyle.serializer()),
        LargeTaxonomyLabel(LabelStyle.serializer()),
        LargeTaxonomySubLabel(LabelStyle.serializer()),
        LargeTimestamp(LabelStyle.serializer()),
        OpinionHighlightImage(ImageStyle.serializer()),
        OpinionImage(ImageStyle.serializer()),
        RelatedBorder(ViewStyle.serializer()),
        RelatedContainer(ViewStyle.serializer()),
        RelatedContent(ViewStyle.serializer()),
        RelatedHeadline(LabelStyle.serializer()),
        RelatedImage(ImageStyle.serializer()),
        RelatedTaxonomyLabel(LabelStyle.serializer()),
        /**
         * Separator is the only Teaser entry decoded with SeparatorStyle.
         */
        Separator(SeparatorStyle.serializer()),
        SmallContainer(ViewStyle.serializer()),
        SmallHeadline(LabelStyle.serializer()),
        SmallNumber(LabelViewStyle.serializer()),
        SmallSliderContainer(ViewStyle.serializer()),
        SmallSliderNumber(LabelViewStyle.serializer()),
        SmallTaxonomyLabel(LabelViewStyle.serializer()),
        SmallTaxonomySubLabel(LabelViewStyle.serializer()),
        SmallTimestamp(LabelStyle.serializer()),
        TextOnImageCommentingIcon(IconStyle.serializer()),
        TextOnImageContainer(ViewStyle.serializer()),
        TextOnImageContent(ViewStyle.serializer()),
        TextOnImageEditorialLabelTag(LabelViewStyle.serializer()),
        TextOnImageEditorialSubLabel(EditorialLabelStyle.serializer()),
        TextOnImageExternalIcon(IconStyle.serializer()),
        TextOnImageHeadline(LabelStyle.serializer()),
        TextOnImageImage(ImageStyle.serializer()),
        TextOnImageLargePlusIcon(IconStyle.serializer()),
        TextOnImagePlusIcon(IconStyle.serializer()),
        TextOnImagePodcastPlayButtonDuration(ButtonStyle.serializer()),
        TextOnImageSmallHeadline(LabelStyle.serializer()),
        TextOnImageSmallTaxonomyLabel(LabelStyle.serializer()),
        TextOnImageSmallTaxonomySubLabel(LabelStyle.serializer()),
        TextOnImageTag(LabelViewStyle.serializer()),
        TextOnImageTaxonomyLabel(LabelStyle.serializer()),
        TextOnImageTaxonomySubLabel(LabelStyle.serializer()),
        TextOnImageTimestamp(LabelStyle.serializer());

        /**
         * Example: TextOnImageSmallTaxonomySubLabel gives "textOnImageSmallTaxonomySubLabel".
         */
        override val rawValue: String get() = name.replaceFirstChar { it.lowercase() }
    }

    /**
     * Nav2 repeats some Core names, but its entries are read from a separate category of the file.
     */
    enum class Nav2(override val serializer: KSerializer<out StyleObject>) : StyleType {
        /**
         * The key "navigationBar" equals Core.NavigationBar's. asStyleIdentifier gives them the
         * categories "nav2" and "core", so they are separate entries.
         */
        NavigationBar(LabelViewStyle.serializer()),
        NavigationBarSubscriptionButton(NavigationBarSubscriptionButtonStyle.serializer()),
        SecondaryMenuItem(SecondaryMenuStyle.serializer()),
        ServiceMenu(ServiceMenuStyle.serializer()),
        SubNavMenuContainer(SubNavigationStyle.serializer()),
        SubNavMenuItem(SubNavigationItemStyle.serializer()),
        SubNavMenuItemSelected(SubNavigationItemStyle.serializer()),
        /**
         * This is named like Core.TopicsMenuContainer and uses the same SubNavigationStyle model,
         * but it has its own "nav2" entry.
         */
        TopicsMenuContainer(SubNavigationStyle.serializer()),
        TopicsMenuItem(SubNavigationItemStyle.serializer());

        override val rawValue: String get() = name.replaceFirstChar { it.lowercase() }
    }

    /**
     * This is not a StyleType. ArticleVariant is passed next to an Article type to
     * StyleFactory.articleStyle, and its rawValue is an explicit string.
     */
    enum class ArticleVariant(val rawValue: String) { Opinion("opinion"), Sponsored("sponsored") }

    /**
     * TeaserVariant is likewise passed with a Grid type to StyleFactory.gridStyle. Its rawValues
     * are spelled out, for example SponsoredB2B is "sponsoredB2B".
     */
    enum class TeaserVariant(val rawValue: String) {
        Alternated("alternated"), Breaking("breaking"), Highlighted("highlighted"), Sponsored("sponsored"), SponsoredB2B("sponsoredB2B")
    }

    /** A style outside the known categories, under [category] in the overrides file. */
    class Custom(
        val category: String,
        override val rawValue: String,
        override val serializer: KSerializer<out StyleObject>,
    ) : StyleType
}

/**
 * Example: Grid.WideHeader gives StyleIdentifier("grid", "wideHeader", TeaserHeaderStyle's
 * serializer); a Custom keeps its own category string.
 */
fun StyleType.asStyleIdentifier(): StyleIdentifier {
    // The when expression has no else branch over a sealed interface, so a new StyleType subtype
    // fails to compile until it gets a category here.
    val category = when (this) {
        is StyleType.Core -> "core"
        is StyleType.Article -> "article"
        is StyleType.Grid -> "grid"
        is StyleType.Teaser -> "teaser"
        is StyleType.Nav2 -> "nav2"
        is StyleType.Custom -> category
    }
    // The key and serializer come straight from the StyleType; only the category is chosen above.
    return StyleIdentifier(category, rawValue, serializer)
}
