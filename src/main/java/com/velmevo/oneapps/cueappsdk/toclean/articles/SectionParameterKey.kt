/*
 * Lists the section parameter keys, each bound to its dotted raw string, grouped roughly as
 * article display text and info-block backgrounds, video player settings, pagination amounts,
 * embed consent settings, ad settings, search labels, analytics and my-section options,
 * teaser-label and info-block collapse settings, and commenting.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

/**
 * RawValue is the key to look for in the Section Parameters
 */
public enum class SectionParameterKey(public val rawValue: String) {
    ImageCreditPrefix("image.credit.prefix"),
    InfoBlockDefault("article.infoblock.bg.default-article"),
    InfoBlockInterview("article.infoblock.bg.interview-article"),
    InfoBlockFeature("article.infoblock.bg.feature-article"),
    InfoBlockOpinion("article.infoblock.bg.opinion-article"),
    InfoBlockSponsor("article.infoblock.bg.sponsored-article"),
    RelatedReadMore("article.related.readmore.text"),
    Locale("publication.locale"),
    BreakingLabel("article.breaking.label"),
    TagsHeader("article.tags.header"),
    SourcePrefix("article.source.text"),
    /**
     * This raw value and the next contain a literal {variable} segment; the enum does no
     * substitution, so the string stays exactly as written unless a caller replaces that segment.
     */
    RepublishedIcon("article.republished.{variable}.icon"),
    RepublishedInfo("article.republished.{variable}.message"),
    DisclosureItemText("section.group.readmore.text"),
    SponsoredDisclaimer("b2b.article.sponsored.disclaimer"),

    Vod("player.video.vod.web"),
    VideoCreditPrefix("player.video.credit.prefix"),
    LiveVideoBrand("player.video.live.web"),
    LiveVideoLicenseKey("player.video.live.licensekey"),

    /**
     * TagPageAppExtraAmount is the tag-page counterpart of AppExtraAmount and uses the tagpage
     * prefix instead of section.
     */
    AppExtraAmount("section.pagination.appExtraAmount"),
    AppInitialAmount("section.pagination.appInitialAmount"),
    TagPageAppExtraAmount("tagpage.pagination.appExtraAmount"),

    /**
     * Each provider key has the form embed.gdpr.<provider>.requiredconsents; EmbedConsent has no
     * provider segment, and the last two entries hold the consent message and its button text.
     */
    FacebookConsent("embed.gdpr.facebook.requiredconsents"),
    InstagramConsent("embed.gdpr.instagram.requiredconsents"),
    TwitterConsent("embed.gdpr.twitter.requiredconsents"),
    YoutubeConsent("embed.gdpr.youtube.requiredconsents"),
    QualifioConsent("embed.gdpr.qualifio.requiredconsents"),
    TikTokConsent("embed.gdpr.tiktok.requiredconsents"),
    VimeoConsent("embed.gdpr.vimeo.requiredconsents"),
    VrtConsent("embed.gdpr.vrt.requiredconsents"),
    VtmConsent("embed.gdpr.vtm.requiredconsents"),
    GoPlayConsent("embed.gdpr.goplay.requiredconsents"),
    EmbedConsent("embed.gdpr.requiredconsents"),
    ConsentMessage("embed.gdpr.consentmessage"),
    ConsentMessageCta("embed.gdpr.consentbuttontext"),

    KCAdUnit("b2b.kaching.adunit"),
    BlockAds("b2b.kaching.blockads"),

    SearchEmpty("search.noresults"),
    SearchResult("search.results"),
    SearchPlaceholder("searchlabel.textbox"),
    SearchNavigationTitle("navigation.searchlabel"),

    CimSubSections("analytics.CIM.subsection"),
    Nmo01("analytics.nmo_01"),
    SubSectionsExcluded("mysection.subsectionsexcluded"),
    MySectionOverviewPage("mysection.overviewpage"),
    SetAsMySection("mysection.setasmysection.app"),
    ChangeMySection("mysection.changemysection.app"),
    CommunityIdentifier("section.communityIdentifier"),
    MySectionType("mysection.type"),
    TeaserLabelHide("teaserlabel.hide"),
    TeaserSubLabelHide("teasersublabel.hide"),
    TeaserLabelB2BHide("teaserlabel.b2b.hide"),
    TeaserSubLabelB2BHide("teasersublabel.b2b.hide"),
    /**
     * Both collapse keys share one prefix and differ only in the last segment: an element count
     * and a label text.
     */
    CollapsedInfoBlockElementCount("article.infoblock.summary.collapse.expand.elementcount"),
    CollapsableInfoBlockLabel("article.infoblock.summary.collapse.expand.text"),

    CommentingEnabled("article.commenting.enabled"),
    HouseRulesLink("article.commentingBlockHeader.link"),
}
