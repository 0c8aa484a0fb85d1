/*
 * Defines every payload an article screen can draw as a subclass of one sealed ArticleData, so an
 * exhaustive when must name each kind. Most kinds build themselves in companion factories that
 * read named fields from an ArticleElementAdapter through FieldTypes rawValues. Text is passed
 * through an HTML link resolver wrapped by orRaw, then through convertToHtml. Images go through
 * ImageRepresentation.fromPicture with a quality, a ratio and the screen density; caption and
 * credit may then be overridden and the credit prefixed. Text kinds implement Countable, and the
 * private helpers at the end are shared by the factories.
 */
@file:JvmName("ArticleDataModelsKt")

package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.cueappsdk.data.consent.models.SocialUserConsent
import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.DateFormat
import com.velmevo.oneapps.cueappsdk.data.components.models.Event
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueStoryElementField
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaserFields
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticlePageContextFields
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.helper.ListicleIndexCounter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.EmbedService
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.cueappsdk.styling.ArticleLabelStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractiFrameSourceUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockHtmlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ProcessVisualStoryHtmlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplaceGUIDUseCase

/**
 * The payload of one article component: what the article screen draws for a headline, a
 * paragraph, an image, an embed and so on. Each kind builds itself from the CUE story element (or
 * the article adapter) it stands for through its companion's factories.
 */
sealed class ArticleData : ComponentData {

    /** Blocks whose text counts towards the article's character count (ads and tracking). */
    interface Countable {
        /**
         * This is the length of the stored string. For factory-built text that is the output of
         * convertToHtml, not the visible text. Lists sum the lengths of their item labels.
         */
        val characterCount: Int
    }

    /** Names of the story element fields the factories read. */
    enum class FieldTypes(val rawValue: String) {
        /**
         * Each rawValue must equal a story element field name exactly. toListItem also maps a
         * field name back to an entry, falling back to Paragraph, so adding or renaming entries
         * changes how list item fields are resolved.
         */
        Headline("headline"),
        Paragraph("paragraph"),
        Intro("intro"),
        Subhead("subhead"),
        /**
         * Read by SubHead.fromElement to pick the heading size.
         */
        HeadingSize("size"),
        Quote("quote"),
        QuoteeName("quotee"),
        QuoteeFunction("quoteeFunction"),
        Uri("uri"),
        Url("url"),
        Html("html"),
        Caption("caption"),
        Credit("credit"),
        /**
         * Read by Video.fromVideoTeaserFields as the ratio source, ahead of the teaser's own
         * aspect ratio.
         */
        Orientation("orientation"),
        HeadOverLine("headOverline"),
        Question("question"),
        Answer("answer"),
        InfoBlockHeadline("infoBlockHeadline"),
        CollapseOnMobile("collapseOnMobile"),
        CollapseAfter("collapseAfter"),
        Rating("rating"),
        MaxRating("maxRating"),
        Latitude("latitude"),
        Longitude("longitude"),
        Zoom("zoom"),
        MapType("mapType"),
        Table("table"),
        Width("width"),
        Height("height"),
        Configuration("configuration"),
        /**
         * Read as a boolean by SubHead.fromElement: when true, the subhead takes the next listicle
         * number.
         */
        Label("label"),
    }

    /**
     * HtmlEmbed.fromElement uses Storytelling when fullscreen and HtmlCodeBlock otherwise.
     * UriEmbed defaults to Uri, its stock widget factory uses StockWidget, and Map.fromElement
     * uses Map.
     */
    enum class EmbedType { HtmlCodeBlock, LiveBlog, Storytelling, Uri, StockWidget, Map }

    /**
     * The orientation that each AudioVisualRatio reports.
     */
    enum class AudioVisualOrientation { Horizontal, Vertical, Square }

    enum class AudioVisualRatio(val orientation: AudioVisualOrientation) {
        SixteenNine(AudioVisualOrientation.Horizontal),
        NineSixteen(AudioVisualOrientation.Vertical);

        /**
         * from also accepts "portrait". It lowercases the value and turns every 'x' into ':', so
         * "9X16" and "Vertical" both give NineSixteen. Null, "16:9" and "square" all give
         * SixteenNine.
         */
        companion object {
            /** "9:16", "9x16" and "vertical" give NineSixteen; anything else SixteenNine. */
            fun from(value: String?): AudioVisualRatio = when (value?.lowercase()?.replace('x', ':')) {
                "9:16", "vertical", "portrait" -> NineSixteen
                else -> SixteenNine
            }
        }
    }

    // region text

    class Headline(val value: String, val isPremium: Boolean = false, val isOverlay: Boolean = false) : ArticleData(), Countable {
        override val characterCount: Int get() = value.length

        companion object {
            /**
             * Links in the headline field are resolved with HeadlineHtmlTextResolver, keeping any
             * it cannot resolve, and the text is then converted to HTML. When fieldTextValue gives
             * null it falls back to the raw field value, and to an empty string when the field is
             * absent, so the result is never null.
             */
            fun fromElement(element: ArticleElementAdapter, isPremium: Boolean = false, isOverlay: Boolean = false): Headline =
                Headline(
                    value = element.fieldTextValue(FieldTypes.Headline, HeadlineHtmlTextResolver.orRaw())?.convertToHtml()
                        ?: element.fieldValue(FieldTypes.Headline).orEmpty(),
                    isPremium = isPremium,
                    isOverlay = isOverlay,
                )

            /**
             * A null title gives an empty headline rather than no headline.
             */
            fun fromHeadline(title: String?, isPremium: Boolean = false, isOverlay: Boolean = false): Headline =
                Headline(title.orEmpty(), isPremium, isOverlay)
        }
    }

    class Intro(val text: String) : ArticleData(), Countable {
        /**
         * value and text are the same string; either name may be used.
         */
        val value: String get() = text
        override val characterCount: Int get() = text.length
    }

    class Paragraph(
        val text: String,
        val renderDropCap: Boolean = false,
        val location: String? = null,
    ) : ArticleData(), Countable {
        /**
         * value, hasDropCap and prefix are read-only aliases of text, renderDropCap and location.
         */
        val value: String get() = text
        val hasDropCap: Boolean get() = renderDropCap
        val prefix: String? get() = location
        override val characterCount: Int get() = text.length

        companion object {
            /**
             * renderDropCap is set from isFirst, so the caller decides which paragraph gets the
             * drop cap.
             */
            fun fromElement(
                element: ArticleElementAdapter,
                fieldType: FieldTypes = FieldTypes.Paragraph,
                isFirst: Boolean = false,
                prefix: String? = null,
                relationalElements: List<ArticleElementAdapter>? = null,
                deeplinkUriScheme: String? = null,
                prefixDelimiter: String? = null,
            ): Paragraph {
                val resolver = ParagraphHtmlTextResolver(relationalElements, deeplinkUriScheme?.let { "$it://" })
                // The fallback is the same as in Headline: resolved and converted HTML first, then
                // the raw field value, then an empty string.
                val html = element.fieldTextValue(fieldType, resolver.orRaw())?.convertToHtml()
                    ?: element.fieldValue(fieldType).orEmpty()
                // location joins prefix and delimiter with no space between them. Prefix
                // "BRUSSELS" with delimiter " - " gives "BRUSSELS - ", a null delimiter gives
                // "BRUSSELS", and a null prefix gives null whatever the delimiter.
                return Paragraph(
                    text = html,
                    renderDropCap = isFirst,
                    location = prefix?.let { p -> prefixDelimiter?.let { "$p$it" } ?: p },
                )
            }
        }
    }

    class SubHead(
        val htmlText: String,
        val headingSize: HeadingSize = HeadingSize.Medium,
        val prefix: String? = null,
    ) : ArticleData(), Countable {
        /**
         * Counts htmlText as stored; the listicle number in prefix is not included.
         */
        override val characterCount: Int get() = htmlText.length

        enum class HeadingSize(val rawValue: String, val typoIdentifier: String) {
            Small("small", "subhead-sm"),
            Medium("medium", "subhead-md"),
            Large("large", "subhead-lg");

            companion object {
                /**
                 * Matches rawValue or the enum name, ignoring case, so "LARGE" and "large" both
                 * give Large. Null, or an unknown value such as "xl", gives Medium.
                 */
                fun from(value: String?): HeadingSize =
                    entries.firstOrNull { it.rawValue.equals(value, true) || it.name.equals(value, true) } ?: Medium
            }
        }

        companion object {
            fun fromElement(
                element: ArticleElementAdapter,
                fieldType: FieldTypes = FieldTypes.Subhead,
                deeplinkUriScheme: String? = null,
                indexCounter: ListicleIndexCounter? = null,
                relationalElements: List<ArticleElementAdapter>? = null,
            ): SubHead {
                // The resolver receives the relational elements and a deeplink prefix built as in
                // Paragraph.
                val resolver = SubHeadHtmlTextResolver(relationalElements, deeplinkUriScheme?.let { "$it://" })
                val html = element.fieldTextValue(fieldType, resolver.orRaw())?.convertToHtml()
                    ?: element.fieldValue(fieldType).orEmpty()
                // A missing size field gives Medium through HeadingSize.from.
                val size = HeadingSize.from(element.fieldValue(FieldTypes.HeadingSize))
                // Listicle subheads are numbered 1, 2, 3... across the article
                val number = if (element.fieldBooleanValue(FieldTypes.Label)) indexCounter?.next() else null
                // The counter is only advanced for labelled subheads, so unlabelled ones do not
                // use up numbers. A counter value of 3 gives the prefix "3.", and without a
                // counter no prefix is set even when the subhead is labelled.
                return SubHead(htmlText = html, headingSize = size, prefix = number?.let { "$it." })
            }
        }
    }

    class Text(val text: String, val event: Event? = null) : ArticleData(), Countable {
        val label: String get() = text
        override val characterCount: Int get() = text.length

        /**
         * A null or blank prefix is dropped, leaving the source alone; otherwise prefix and source
         * are joined with one space.
         */
        companion object {
            /** "Bron: Belga" for a source "Belga" and prefix "Bron:". */
            fun fromSource(source: String, prefix: String?): Text =
                Text(text = listOfNotNull(prefix?.takeIf { it.isNotBlank() }, source).joinToString(" "))
        }
    }

    class Quote(
        val quote: String,
        val quoteeName: String? = null,
        val quoteeFunction: String? = null,
        val quoteeImage: ImageRepresentation? = null,
    ) : ArticleData(), Countable {
        override val characterCount: Int get() = quote.length

        companion object {
            /**
             * Builds a quote without an image. Missing name and function stay null, and a missing
             * quote becomes an empty string.
             */
            fun fromElement(element: ArticleElementAdapter): Quote = Quote(
                quote = element.fieldValue(FieldTypes.Quote).orEmpty(),
                quoteeName = element.fieldValue(FieldTypes.QuoteeName),
                quoteeFunction = element.fieldValue(FieldTypes.QuoteeFunction),
            )

            /** A quote with image: one child carries the quote fields, another the picture. */
            fun fromChildren(children: List<ArticleElementAdapter>, density: Float): Quote {
                // The first child carrying a quote field supplies text, name and function. If
                // there is none, the quote is empty and the quotee fields are null.
                val quoteElement = children.firstOrNull { it.fieldValue(FieldTypes.Quote) != null }
                // The picture comes from the first child with a picture relation, which may be the
                // same child that holds the quote.
                val picture = children.firstNotNullOfOrNull { it.pictureRelation() }
                return Quote(
                    quote = quoteElement?.fieldValue(FieldTypes.Quote).orEmpty(),
                    quoteeName = quoteElement?.fieldValue(FieldTypes.QuoteeName),
                    quoteeFunction = quoteElement?.fieldValue(FieldTypes.QuoteeFunction),
                    quoteeImage = picture?.let {
                        // Quotee pictures use the COMPACT_3 quality and a OneOne ratio at the
                        // given density.
                        ImageRepresentation.fromPicture(it, ImageRepresentation.Quality.COMPACT_3, ImageRepresentation.Ratio.OneOne, density)
                    },
                )
            }
        }
    }

    /**
     * This is not an ArticleData itself but one row of a bulleted or numbered list. label holds
     * the converted text, and level and number are taken from the nested element.
     */
    class ListItem(val label: String, val level: Int, val number: Int, val iconName: String? = null)

    class BulletedList(val items: List<ListItem>) : ArticleData(), Countable {
        /**
         * Sums the label lengths of all items; an empty list counts 0.
         */
        override val characterCount: Int get() = items.sumOf { it.label.length }

        companion object {
            fun withChildren(
                children: List<ArticleComponent.NestedElement>,
                relationalElements: List<ArticleElementAdapter>? = null,
                deeplinkUriScheme: String? = null,
            ): BulletedList {
                val resolver = BulletedListHtmlTextResolver(relationalElements, deeplinkUriScheme?.let { "$it://" })
                // Every item gets the "bullet" icon name; level and number come from each nested
                // element.
                return BulletedList(children.map { it.toListItem(resolver.orRaw(), iconName = "bullet") })
            }
        }
    }

    class NumberedList(val items: List<ListItem>) : ArticleData(), Countable {
        override val characterCount: Int get() = items.sumOf { it.label.length }

        companion object {
            fun withChildren(
                children: List<ArticleComponent.NestedElement>,
                relationalElements: List<ArticleElementAdapter>? = null,
                deeplinkUriScheme: String? = null,
            ): NumberedList {
                val resolver = NumberedListHtmlTextResolver(relationalElements, deeplinkUriScheme?.let { "$it://" })
                // Items carry no icon name, and their number comes from the nested element rather
                // than from their position in the list.
                return NumberedList(children.map { it.toListItem(resolver.orRaw(), iconName = null) })
            }
        }
    }

    class MixedText(val values: List<TeaserContent.Value>) : ArticleData() {
        companion object {
            /**
             * Label, sub label, disclaimer and premium / sponsored icons as one line, each run in its
             * part of the ArticleLabelStyle; null when empty or without such a style.
             */
            fun fromArticle(
                article: ArticleAdapter,
                plusIconLocation: ArticleTemplateStructure.Component.IconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                sponsoredIconLocation: ArticleTemplateStructure.Component.IconLocation = ArticleTemplateStructure.Component.IconLocation.None,
                displayDisclaimer: Boolean? = null,
                displayLabel: Boolean = true,
                displaySubLabel: Boolean = true,
                style: StyleObject? = null,
            ): MixedText? {
                // Any style that is not an ArticleLabelStyle, including null, means no MixedText
                // at all.
                val labelStyle = style as? ArticleLabelStyle ?: return null
                val values = mutableListOf<TeaserContent.Value>()
                // Each run uses its own part style when that part is set, and the label style
                // otherwise.
                fun value(type: TeaserContent.Value.Type, text: String, part: StyleObject?) =
                    TeaserContent.Value(type, text, part ?: labelStyle.label)
                // Icons are built with empty text. An icon whose location is None is built but
                // never added.
                val plus = if (article.isPremium) value(TeaserContent.Value.Type.PlusIcon, "", labelStyle.icon) else null
                // The article counts as sponsored when its type contains "sponsored" in any case,
                // such as "Sponsored-Story". A null type is not sponsored.
                val isSponsored = article.type?.contains("sponsored", ignoreCase = true) == true
                val sponsored = if (isSponsored) value(TeaserContent.Value.Type.SponsoredIcon, "", labelStyle.icon) else null
                // The order is fixed: leading plus, leading sponsored, label, sub label,
                // disclaimer, trailing plus, trailing sponsored. A premium, non-sponsored article
                // with plus Leading, label "Sport" and a blank sub label gives [PlusIcon,
                // TaxonomyLabel "Sport"].
                if (plusIconLocation == ArticleTemplateStructure.Component.IconLocation.Leading) plus?.let(values::add)
                if (sponsoredIconLocation == ArticleTemplateStructure.Component.IconLocation.Leading) sponsored?.let(values::add)
                if (displayLabel) article.label?.takeIf { it.isNotBlank() }?.let { values += value(TeaserContent.Value.Type.TaxonomyLabel, it, labelStyle.label) }
                if (displaySubLabel) article.subLabel?.takeIf { it.isNotBlank() }?.let { values += value(TeaserContent.Value.Type.TaxonomySubLabel, it, labelStyle.subLabel) }
                // The disclaimer is typed as TaxonomySubLabel but styled with the disclaimer part.
                // It only shows when displayDisclaimer is true; null counts as false.
                if (displayDisclaimer == true) article.disclaimer?.takeIf { it.isNotBlank() }?.let { values += value(TeaserContent.Value.Type.TaxonomySubLabel, it, labelStyle.disclaimer) }
                if (plusIconLocation == ArticleTemplateStructure.Component.IconLocation.Trailing) plus?.let(values::add)
                if (sponsoredIconLocation == ArticleTemplateStructure.Component.IconLocation.Trailing) sponsored?.let(values::add)
                // When every part is hidden, blank or absent, the empty list becomes null.
                return values.takeIf { it.isNotEmpty() }?.let(::MixedText)
            }
        }
    }

    class Taxonomy(val label: String?, val subLabel: String?, val disclaimer: String? = null) : ArticleData() {
        companion object {
            /** Throws when the article has neither label nor sub label. */
            fun fromArticle(article: ArticleAdapter): Taxonomy {
                // require throws IllegalArgumentException. One non-blank part is enough, and the
                // other is then kept as is, even if null or blank.
                require(!article.label.isNullOrBlank() || !article.subLabel.isNullOrBlank()) { "Article has no taxonomy" }
                return Taxonomy(article.label, article.subLabel, article.disclaimer)
            }
        }
    }

    class Tag(val name: String, val uri: String? = null) : ArticleData()

    class Tags(val tags: List<Tag>, val style: StyleObject? = null, val theme: String? = null) : ArticleData() {
        val items: List<Tag> get() = tags

        companion object {
            /**
             * Null tags are dropped, and the rest keep their order.
             */
            fun withTags(tags: List<Tag?>, style: StyleObject? = null, theme: String? = null): Tags =
                Tags(tags.filterNotNull(), style, theme)
        }
    }

    class Author(val authors: List<AuthorModel>) : ArticleData()

    class Timestamp(val dateString: String, val format: DateFormat) : ArticleData()

    class Republished(val info: String, val image: ImageRepresentation? = null) : ArticleData() {
        companion object {
            /**
             * The field holds the original publication ("De Standaard" or "De Standaard|<logo url>");
             * the info line is prefixed with the section parameter "republishedPrefix" when set.
             */
            fun fromRepublishedSource(source: String, sectionParameters: kotlin.collections.Map<String, String> = emptyMap()): Republished? {
                // Splits on every '|' and trims each part; any parts after the second are ignored.
                val parts = source.split('|').map { it.trim() }
                // An empty or blank name, as in " | logo", means no Republished block.
                val name = parts.firstOrNull()?.takeIf { it.isNotEmpty() } ?: return null
                // republishedPrefix is optional. When it is absent the info line is the name
                // alone; otherwise prefix and name are joined by a space.
                val prefix = sectionParameters["republishedPrefix"]
                return Republished(
                    info = listOfNotNull(prefix, name).joinToString(" "),
                    image = parts.getOrNull(1)?.takeIf { it.isNotEmpty() }?.let { ImageRepresentation(url = it) },
                )
            }
        }
    }

    class SocialLinks(val links: List<SocialLink>) : ArticleData() {
        enum class SocialType { Email, Twitter, Facebook, Instagram, Phone }
        data class SocialLink(val type: SocialType, val value: String)
    }

    class Button(val label: String, val action: String? = null, val event: Event? = null) : ArticleData()

    class CommentingButton(val label: String) : ArticleData()

    class Error(val error: Throwable?) : ArticleData()

    // endregion

    // region media

    class InlineImage(val representation: ImageRepresentation?) : ArticleData() {
        val image: ImageRepresentation? get() = representation

        companion object {
            fun fromElement(
                element: ArticleElementAdapter,
                imageCreditPrefix: String? = null,
                density: Float,
                defaultImageRatio: ImageRepresentation.Ratio = ImageRepresentation.Ratio.FourThree,
            ): InlineImage {
                // Without a picture relation the block still exists, holding a null image.
                val picture = element.pictureRelation()
                // The element's caption and credit fields override those of the picture. The
                // chosen credit then gets imageCreditPrefix through withPrefix, so credit "Studio"
                // with prefix "Photo:" becomes "Photo: Studio".
                val representation = picture?.let {
                    // Inline images use WIDE_12 quality, and FourThree unless another default
                    // ratio is passed.
                    ImageRepresentation.fromPicture(it, ImageRepresentation.Quality.WIDE_12, defaultImageRatio, density)
                }?.let { rep ->
                    rep.copy(
                        caption = element.fieldValue(FieldTypes.Caption) ?: rep.caption,
                        credit = (element.fieldValue(FieldTypes.Credit) ?: rep.credit)?.withPrefix(imageCreditPrefix),
                    )
                }
                return InlineImage(representation)
            }
        }
    }

    class ImageGallery(val images: List<ImageRepresentation>) : ArticleData() {
        companion object {
            /**
             * Pictures without content are skipped. The caption falls back from the representation
             * to the caption argument to the picture's own caption. The credit falls back from the
             * representation to the argument, with no prefix applied.
             */
            fun fromPictures(
                pictures: List<CuePictureModel>,
                defaultImageRatio: ImageRepresentation.Ratio = ImageRepresentation.Ratio.FourThree,
                caption: String? = null,
                credit: String? = null,
                density: Float,
            ): ImageGallery = ImageGallery(
                pictures.mapNotNull { picture ->
                    picture.content?.let {
                        ImageRepresentation.fromPicture(it, ImageRepresentation.Quality.WIDE_12, defaultImageRatio, density)
                            .let { rep -> rep.copy(caption = rep.caption ?: caption ?: picture.caption, credit = rep.credit ?: credit) }
                    }
                },
            )

            /**
             * Wraps the given representations unchanged.
             */
            fun fromPictures(images: List<ImageRepresentation>, densityQualifier: Float): ImageGallery = ImageGallery(images)

            /**
             * Children go through InlineImage.fromElement, so each gets its own fields, WIDE_12
             * quality and the credit prefix, and children without a picture are dropped. The
             * gallery caption and credit then only fill gaps, and that fallback credit is not
             * prefixed.
             */
            fun withChildren(
                children: List<ArticleElementAdapter>,
                imageCreditPrefix: String? = null,
                caption: String? = null,
                credit: String? = null,
                density: Float,
            ): ImageGallery = ImageGallery(
                children.mapNotNull { child ->
                    InlineImage.fromElement(child, imageCreditPrefix = imageCreditPrefix, density = density).image
                }.map { rep -> rep.copy(caption = rep.caption ?: caption, credit = rep.credit ?: credit) },
            )
        }
    }

    class HeroImageBlock(
        val title: String?,
        val label: HeroLabel?,
        val headOverLine: String?,
        val image: ImageRepresentation?,
    ) : ArticleData() {
        data class HeroLabel(val label: String?, val subLabel: String?)

        companion object {
            /**
             * Hero images use FULL quality and a FourFive ratio. The article's hero caption and
             * credit win over the picture's, and the credit is prefixed as for inline images.
             * Without a taxonomy there is no label.
             */
            fun from(article: ArticleAdapter, taxonomy: Taxonomy?, imageCreditPrefix: String?, density: Float): HeroImageBlock =
                HeroImageBlock(
                    title = article.headline,
                    label = taxonomy?.let { HeroLabel(it.label, it.subLabel) },
                    headOverLine = article.headOverLine,
                    image = article.heroImage?.let {
                        ImageRepresentation.fromPicture(it, ImageRepresentation.Quality.FULL, ImageRepresentation.Ratio.FourFive, density)
                    }?.let { it.copy(caption = article.heroImageCaption ?: it.caption, credit = (article.heroImageCredit ?: it.credit)?.withPrefix(imageCreditPrefix)) },
                )
        }
    }

    /**
     * By default ads are allowed, auto picture-in-picture is off, the ratio is SixteenNine, and
     * mute and autoplay are null.
     */
    class Video(
        val videoId: String?,
        val brandId: String?,
        val caption: String? = null,
        val credit: String? = null,
        val noAds: Boolean = false,
        val adUnit: String? = null,
        val muteOnAutoPlay: Boolean? = null,
        val autoPlay: Boolean? = null,
        val autoPictureInPicture: Boolean = false,
        val ratio: AudioVisualRatio = AudioVisualRatio.SixteenNine,
    ) : ArticleData() {
        companion object {
            /** Video page: the page fields carry the video (cdnId); cueid is the VOD brand id. */
            fun fromVideoFields(
                fields: CueArticlePageContextFields,
                vodBrandId: String,
                creditPrefix: String?,
                adUnit: String?,
                muteOnAutoplay: Boolean?,
                autoPlayOnRender: Boolean?,
                autoPictureInPicture: Boolean,
            ): Video? {
                // A page without cdnId yields no video.
                val videoId = fields.cdnId ?: return null
                // An explicit autoPlayOnRender wins over the page's autoplayOnView. noAds comes
                // only from the page fields.
                return Video(
                    videoId = videoId,
                    brandId = vodBrandId,
                    caption = fields.caption,
                    credit = fields.credit?.withPrefix(creditPrefix),
                    noAds = fields.noAdvertisement,
                    adUnit = adUnit,
                    muteOnAutoPlay = muteOnAutoplay,
                    autoPlay = autoPlayOnRender ?: fields.autoplayOnView,
                    autoPictureInPicture = autoPictureInPicture,
                    ratio = AudioVisualRatio.from(fields.aspectRatio),
                )
            }

            fun fromVideoTeaserFields(
                videoFields: List<CueStoryElementField>?,
                videoTeaserFields: CueTeaserFields,
                vodBrandId: String,
                noAds: Boolean,
                creditPrefix: String?,
                adUnit: String?,
                muteOnAutoplay: Boolean?,
                autoPlayOnRender: Boolean?,
                autoPictureInPicture: Boolean,
            ): Video {
                // Teaser fields of any other kind leave videoId null and drop every media
                // fallback, yet a Video is still returned.
                val media = videoTeaserFields as? CueTeaserFields.MediaTeaserFields
                // The caption prefers the story element field over the media title, and the credit
                // comes only from the story field. noAds is true if either the argument or the
                // media says so. The ratio prefers the Orientation field over the media aspect
                // ratio.
                return Video(
                    videoId = media?.cdnId,
                    brandId = vodBrandId,
                    caption = videoFields.value(FieldTypes.Caption) ?: media?.title,
                    credit = videoFields.value(FieldTypes.Credit)?.withPrefix(creditPrefix),
                    noAds = noAds || media?.noAdvertisement == true,
                    adUnit = adUnit,
                    muteOnAutoPlay = muteOnAutoplay,
                    autoPlay = autoPlayOnRender ?: media?.autoplayOnView,
                    autoPictureInPicture = autoPictureInPicture,
                    ratio = AudioVisualRatio.from(videoFields.value(FieldTypes.Orientation) ?: media?.aspectRatio),
                )
            }
        }
    }

    class LiveVideo(
        val brandId: String?,
        val liveFeed: String? = null,
        val caption: String? = null,
        val credit: String? = null,
        val noAds: Boolean = false,
        val adUnit: String? = null,
        val muteOnAutoPlay: Boolean? = null,
        val autoPlay: Boolean? = null,
        val autoPictureInPicture: Boolean = false,
        val ratio: AudioVisualRatio = AudioVisualRatio.SixteenNine,
    ) : ArticleData() {
        companion object {
            /**
             * Never returns null, even without a live feed. brandId is the brand name passed in,
             * and the credit gets sectionCredit as its prefix.
             */
            fun fromVideoFields(
                videoFields: CueArticlePageContextFields,
                brandName: String,
                sectionCredit: String?,
                adUnit: String?,
                isMuted: Boolean?,
                isAutoPlayEnabled: Boolean?,
                isAutoPipEnabled: Boolean,
            ): LiveVideo = LiveVideo(
                brandId = brandName,
                liveFeed = videoFields.liveFeed,
                caption = videoFields.caption,
                credit = videoFields.credit?.withPrefix(sectionCredit),
                noAds = videoFields.noAdvertisement,
                adUnit = adUnit,
                muteOnAutoPlay = isMuted,
                autoPlay = isAutoPlayEnabled ?: videoFields.autoplayOnView,
                autoPictureInPicture = isAutoPipEnabled,
                ratio = AudioVisualRatio.from(videoFields.aspectRatio),
            )

            fun fromLiveVideoTeaserFields(
                videoFields: List<CueStoryElementField>?,
                videoTeaserFields: CueTeaserFields,
                vodNoAds: Boolean,
                creditPrefix: String?,
                adUnit: String?,
                muteOnAutoplay: Boolean?,
                autoPlayOnRender: Boolean?,
                autoPictureInPicture: Boolean,
            ): LiveVideo {
                // As in Video, non-media teaser fields leave all media values null.
                val media = videoTeaserFields as? CueTeaserFields.MediaTeaserFields
                // Here both brandId and liveFeed take the media's liveFeed, and the ratio reads
                // only the media aspect ratio, not the Orientation field.
                return LiveVideo(
                    brandId = media?.liveFeed,
                    liveFeed = media?.liveFeed,
                    caption = videoFields.value(FieldTypes.Caption) ?: media?.title,
                    credit = videoFields.value(FieldTypes.Credit)?.withPrefix(creditPrefix),
                    noAds = vodNoAds || media?.noAdvertisement == true,
                    adUnit = adUnit,
                    muteOnAutoPlay = muteOnAutoplay,
                    autoPlay = autoPlayOnRender ?: media?.autoplayOnView,
                    autoPictureInPicture = autoPictureInPicture,
                    ratio = AudioVisualRatio.from(media?.aspectRatio),
                )
            }
        }
    }

    class PodcastHeroBlock(
        val title: String?,
        val image: ImageRepresentation?,
        val timeLabel: String? = null,
        val audioUrl: String? = null,
        val podcastData: PodcastData? = null,
    ) : ArticleData() {
        val duration: String? get() = timeLabel

        companion object {
            /**
             * audioUrl is taken from podcastData.href, so no podcast data means no audio url.
             */
            fun from(headline: String?, irep: ImageRepresentation?, duration: String?, podcastData: PodcastData?): PodcastHeroBlock =
                PodcastHeroBlock(title = headline, image = irep, timeLabel = duration, audioUrl = podcastData?.href, podcastData = podcastData)

            /**
             * Gives the same result as the overload above. Positional calls with four arguments
             * resolve to that one; this one is reached by naming imageData or by passing marker.
             */
            fun from(headline: String?, imageData: ImageRepresentation?, duration: String?, podcastData: PodcastData?, @Suppress("UNUSED_PARAMETER") marker: Unit = Unit): PodcastHeroBlock =
                from(headline = headline, irep = imageData, duration = duration, podcastData = podcastData)
        }
    }

    class Attachment(val model: AttachmentModel?) : ArticleData() {
        /**
         * url is required; title and extension may be null.
         */
        data class AttachmentModel(val title: String?, val url: String, val extension: String?)

        /** The file to download, named by its title or else by the last part of its url. */
        val attachment: BinaryRepresentation?
            get() = model?.let { BinaryRepresentation(it.title ?: it.url.substringAfterLast('/'), it.url) }

        companion object {
            fun fromElement(element: ArticleElementAdapter): Attachment {
                // No attachment relation, or one without a binary href, gives an Attachment with a
                // null model and so a null attachment.
                val content = element.attachmentRelation()
                val href = content?.binary?.href
                return Attachment(href?.let { AttachmentModel(content.title, it, content.binary?.extension) })
            }
        }
    }

    // endregion

    // region embeds

    class HtmlEmbed(
        val html: String? = null,
        val url: String? = null,
        val embedType: EmbedType = EmbedType.HtmlCodeBlock,
        val allowCrossFrame: Boolean = false,
        val fullscreen: Boolean = false,
        val needsConsent: Boolean = false,
        val exposeUserData: Boolean = false,
        val eventContexts: List<EventContext> = emptyList(),
    ) : ArticleData() {
        val type: EmbedType get() = embedType

        companion object {
            /**
             * An HTML code block: the html field (GUIDs replaced, visual stories processed), or,
             * when directEmbed is off and the code is a single iframe, that iframe's source as url.
             */
            fun fromElement(
                element: ArticleElementAdapter,
                fullscreen: Boolean = false,
                allowCrossFrame: Boolean = false,
                directEmbed: Boolean = true,
                eventContext: List<EventContext> = emptyList(),
                replaceGUIDUseCase: ReplaceGUIDUseCase,
                processVisualStoryHtmlUseCase: ProcessVisualStoryHtmlUseCase,
                extractiFrameSourceUseCase: ExtractiFrameSourceUseCase,
                getHtmlBlockHtmlUseCase: GetHtmlBlockHtmlUseCase,
                getHtmlBlockUrlUseCase: GetHtmlBlockUrlUseCase,
            ): HtmlEmbed {
                // The html field is preferred; the uri field is used only when html is absent.
                val raw = element.fieldValue(FieldTypes.Html) ?: element.fieldValue(FieldTypes.Uri)
                // Runs GUID replacement first, then visual story processing, then
                // GetHtmlBlockHtmlUseCase, each step working on the previous step's output.
                val html = raw?.let { getHtmlBlockHtmlUseCase.execute(processVisualStoryHtmlUseCase.execute(replaceGUIDUseCase.execute(it))) }
                // An iframe source is looked up only when directEmbed is false. A null result
                // keeps the html path.
                val url = if (!directEmbed) html?.let { extractiFrameSourceUseCase.execute(it) } else null
                // With a url the html is dropped; otherwise it is wrapped by embedInHtml.
                // needsConsent looks for "<script" in any case in the processed html, before
                // wrapping, and even when the url is used.
                return HtmlEmbed(
                    html = if (url != null) null else html?.embedInHtml(),
                    url = url,
                    embedType = if (fullscreen) EmbedType.Storytelling else EmbedType.HtmlCodeBlock,
                    allowCrossFrame = allowCrossFrame,
                    fullscreen = fullscreen,
                    needsConsent = html?.contains("<script", ignoreCase = true) == true,
                    eventContexts = eventContext,
                )
            }
        }
    }

    class UriEmbed(
        val uri: String?,
        val type: EmbedType = EmbedType.Uri,
        val html: String? = null,
        val width: Int? = null,
        val height: Int? = null,
        val needsConsent: Boolean = true,
    ) : ArticleData() {
        /**
         * fromElement leaves type at Uri and html null. A null consent counts as not consented, so
         * consent is needed.
         */
        companion object {
            /** An embed asks for consent unless the user already consented to embeds. */
            fun fromElement(
                element: ArticleElementAdapter,
                socialUserConsent: SocialUserConsent? = null,
                url: String? = null,
                embedService: EmbedService? = null,
            ): UriEmbed = UriEmbed(
                uri = element.fieldValue(FieldTypes.Uri),
                width = element.fieldIntValue(FieldTypes.Width),
                height = element.fieldIntValue(FieldTypes.Height),
                needsConsent = socialUserConsent?.embedsEnabled != true,
            )

            /**
             * Stock widgets never ask for consent, whatever consent is passed. They take their uri
             * from the widget fields, and it is null when those are missing.
             */
            fun fromStockWidget(
                stockWidget: CueTeaser.StockWidget,
                socialUserConsent: SocialUserConsent? = null,
                embedService: EmbedService? = null,
                url: String? = null,
            ): UriEmbed =
                UriEmbed(uri = stockWidget.fields?.url, type = EmbedType.StockWidget, needsConsent = false)
        }
    }

    class Map(val embed: UriEmbed, val mapEditor: MapEditor) : ArticleData() {
        data class MapEditor(val latitude: Double, val longitude: Double, val zoom: Int, val mapTypeId: String)

        companion object {
            fun fromElement(element: ArticleElementAdapter, googleApiKey: String?, embedService: EmbedService): Map {
                // Missing fields fall back to latitude 0.0, longitude 0.0, zoom 12 and map type
                // "roadmap".
                val editor = MapEditor(
                    latitude = element.fieldDoubleValue(FieldTypes.Latitude) ?: 0.0,
                    longitude = element.fieldDoubleValue(FieldTypes.Longitude) ?: 0.0,
                    zoom = element.fieldIntValue(FieldTypes.Zoom) ?: 12,
                    mapTypeId = element.fieldValue(FieldTypes.MapType) ?: "roadmap",
                )
                // The embed url is built by EmbedService from the editor values and the API key,
                // which may be null.
                val uri = embedService.mapEmbedUrl(editor.latitude, editor.longitude, editor.zoom, editor.mapTypeId, googleApiKey)
                // Map embeds never ask for consent.
                return Map(UriEmbed(uri = uri, type = EmbedType.Map, needsConsent = false), editor)
            }
        }
    }

    /**
     * A missing table field gives no rows. Blank lines are dropped and cells are trimmed, so "a |
     * b\tc" gives the row [a, b, c].
     */
    class Table(val rows: List<List<String>>) : ArticleData() {
        companion object {
            /** The table field is rows separated by newlines, cells by '|' (or tabs). */
            fun fromElement(element: ArticleElementAdapter, styleFactory: Any? = null): Table = Table(
                element.fieldValue(FieldTypes.Table).orEmpty().lines().filter { it.isNotBlank() }
                    .map { line -> line.split('|', '\t').map { it.trim() } },
            )
        }
    }

    class Rating(
        val fullIcons: Int,
        val halfIcons: Int,
        val emptyIcons: Int,
        val fullIconImageToken: String = "star-full",
        val halfIconImageToken: String = "star-half",
        val emptyIconImageToken: String = "star-empty",
    ) : ArticleData() {
        companion object {
            /** "3.5" out of 5 gives 3 full, 1 half and 1 empty icon. */
            fun fromElement(element: ArticleElementAdapter): Rating {
                // MaxRating defaults to 5. A negative maximum makes coerceIn below throw
                // IllegalArgumentException, because the range would be empty.
                val max = element.fieldIntValue(FieldTypes.MaxRating) ?: 5
                // A missing rating counts as 0.0 and is clamped into 0..max, so 7 out of 5 becomes
                // 5, giving 5 full icons and no others.
                val value = (element.fieldDoubleValue(FieldTypes.Rating) ?: 0.0).coerceIn(0.0, max.toDouble())
                // toInt truncates, which here equals rounding down because the value is never
                // negative.
                val full = value.toInt()
                // A half icon needs a fraction of .5 or more. For example, 4.7 gives 4 full, 1
                // half and 0 empty, while 2.4 gives 2 full, 0 half and 3 empty.
                val half = if (value - full >= 0.5) 1 else 0
                return Rating(full, half, max - full - half)
            }
        }
    }

    /**
     * kotlin.collections.Map is spelled out because the nested class ArticleData.Map shadows Map
     * inside this class.
     */
    class SportsResult(val fields: kotlin.collections.Map<String, String>) : ArticleData() {
        companion object {
            /**
             * Fields without a value are dropped. When two fields share a name, toMap keeps the
             * last one.
             */
            fun fromElement(element: ArticleElementAdapter): SportsResult =
                SportsResult(element.fields.orEmpty().mapNotNull { f -> f.value?.let { f.name to it } }.toMap())
        }
    }

    class SportsWidget(val configuration: String) : ArticleData() {
        companion object {
            /**
             * A missing configuration field gives an empty string.
             */
            fun fromElement(element: ArticleElementAdapter): SportsWidget =
                SportsWidget(element.fieldValue(FieldTypes.Configuration).orEmpty())
        }
    }

    class SportsLivePage(val content: String) : ArticleData() {
        val configuration: String get() = content
    }

    // endregion

    // region structure

    class CollapsableInfoBlock(
        val initiallyVisibleElements: List<ComponentItem>,
        val hiddenElements: List<ComponentItem> = emptyList(),
        val collapsableLabel: String? = null,
    ) : ArticleData() {
        /**
         * items and collapsedItems are aliases of the two lists.
         */
        val items: List<ComponentItem> get() = initiallyVisibleElements
        val collapsedItems: List<ComponentItem> get() = hiddenElements
    }

    /**
     * The defaults are no event contexts, no update event and trackOnce true.
     */
    class TrackingAnchor(
        val eventContexts: List<EventContext> = emptyList(),
        val createItemTrackingUpdateEvent: Boolean = false,
        val trackOnce: Boolean = true,
    ) : ArticleData()

    class Card(
        val highlight: Text?,
        val link: String?,
        val cardElements: List<ComponentItem>,
    ) : ArticleData()

    class CardProductHeading(val title: String, val price: String?, val priceInfo: String?) : ArticleData()

    /**
     * These data objects are singletons carrying no data; being data objects gives them a readable
     * toString and equality.
     */
    data object Start : ArticleData()
    data object Skeleton : ArticleData()
    data object CloseButton : ArticleData()
    data object PageBreak : ArticleData()
    data object TrustBox : ArticleData()

    // endregion
}

/**
 * Turns a resolver that may return null into one that always returns a string: a link it cannot
 * resolve comes back unchanged.
 */
private fun ((String) -> String?).orRaw(): (String) -> String = { link -> this(link) ?: link }

/**
 * Leaves the text as is when the prefix is null, blank or already at its start. "Studio" with
 * "Photo:" gives "Photo: Studio", while "Photo: Studio" stays the same.
 */
private fun String.withPrefix(prefix: String?): String =
    if (prefix.isNullOrBlank() || startsWith(prefix)) this else "$prefix $this"

/**
 * The first field whose name equals the rawValue wins. A null list or no match gives null.
 */
private fun List<CueStoryElementField>?.value(key: ArticleData.FieldTypes): String? =
    this?.firstOrNull { it.name == key.rawValue }?.value

private fun ArticleComponent.NestedElement.toListItem(resolve: (String) -> String, iconName: String?): ArticleData.ListItem {
    // Only the first field of the nested element is read; an element without fields gives an empty
    // label.
    val field = element.fields?.firstOrNull()
    // The field's name picks the FieldTypes entry for fieldTextValue, or Paragraph when none
    // matches. If that yields null, the raw value is used, or an empty string.
    val html = field?.let { element.fieldTextValue(ArticleData.FieldTypes.values().firstOrNull { t -> t.rawValue == it.name } ?: ArticleData.FieldTypes.Paragraph, resolve)?.convertToHtml() }
        ?: field?.value.orEmpty()
    // level and number come from the nested element unchanged.
    return ArticleData.ListItem(label = html, level = level, number = number, iconName = iconName)
}
