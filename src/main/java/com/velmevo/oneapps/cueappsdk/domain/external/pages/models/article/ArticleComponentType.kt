/*
 * Lists every kind of article component as an enum entry with a fixed raw string in rawValue, so
 * each entry can be used where a ComponentType is expected. The raw strings mix snake case, camel
 * case, dotted and capitalised forms, so any match from a string must use them exactly as written.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType

import kotlinx.serialization.Serializable

@Serializable
enum class ArticleComponentType(override val rawValue: String) : ComponentType {
    // Body
    Headline("headline"),
    HeadOverline("head_overline"),
    Paragraph("paragraph"),
    Image("image"),
    Intro("intro"),
    HeroMedia("hero_media"),
    Subhead("sub_head"),
    Location("location"),
    ImageGallery("gallery"),
    BulletedList("list_bulleted"),
    NumberedList("list_numbered"),
    Interview("interview"),
    InterviewQuestion("interview_question"),
    InterviewAnswer("interview_answer"),

    /**
     * InfoBlock's raw value is infoblock_group, while the entries that follow use the infoblock_
     * prefix.
     */
    InfoBlock("infoblock_group"),
    InfoGroup("info_group"),
    SportsBlock("sports_group"),
    Summary("summary_group"),

    InfoBlockHeadline("infoblock_headline"),
    InfoBlockSubhead("infoblock_sub_head"),
    InfoBlockParagraph("infoblock_paragraph"),
    InfoBlockImage("infoblock_image"),
    InfoBlockBulletedList("infoblock_list_bulleted"),
    InfoBlockNumberedList("infoblock_list_numbered"),

    Quote("pull_quote"),
    QuoteImage("pull_quote_image"),
    QuoteWithImage("pull_quote_with_picture"),

    Embed("embed"),
    MHBEVideo("mhbe_video"),
    StockWidget("stock_widget"),
    Map("map"),
    RelatedArticle("relation"),
    HtmlEmbed("htmlEmbed"),
    HtmlCodeBlock("code_block"),
    LiveBlog("live_blog"),

    AudioVisual("audiovisual"),
    Table("table"),
    TableItem("tableItem"),
    /**
     * Differs from TableItem's raw value only by the .header suffix; the dot and camel case are
     * kept.
     */
    TableHeaderItem("tableItem.header"),
    Card("card"),
    CloseButton("closeButton"),
    Rating("rating"),
    SportsResult("sports_result"),
    SportsWidget("sports_widget"),
    Attachment("attachment"),
    TrustBox("trustbox"),
    PageBreak("page_break"),
    /**
     * Like FullPageIFrame, this raw value starts with a capital letter and equals the entry name.
     */
    HeroImageBlock("HeroImageBlock"),
    PodcastHeroBlock("PodcastHeroBlock"),
    Author("author"),
    Label("label"),
    FullPageIFrame("FullPageIFrame"),
    Timestamp("timestamp"),
    Tags("tags"),
    Video("video"),
    Advertisement("advertisement"),
    Source("displaySource"),
    Text("text"),
    SocialLinks("socialLinks"),
    Button("button"),
    Republished("republished"),

    // virtual types
    ArticleStart("article_start"),
    ArticleEnd("article_end"),

    // pending types
    ArticleSkeleton("article_skeleton"),
    ArticleError("article_error"),

    TrackingAnchor("tracking_anchor"),

    CollapsableInfoBlock("collapsable_info_block"),
    CommentingButton("commenting_button"),
    SportsLivePage("sports_live_page"),
    LiveSportsBar("live_sports_bar")
    ;
}
