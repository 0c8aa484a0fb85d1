/*
 * Wraps an optional story element and turns it into values an article screen can use: its basic
 * properties, its relation cast to a content kind, and a named field's text with formatting spans.
 * fieldTextValue gathers a field's text and its recognised annotations into a TextValue, getting
 * link targets from a function the caller supplies. TextValue.convertToHtml turns those spans into
 * HTML-like tags. insertTags builds an ordered tag list, the tags are spliced into the text from
 * the end backwards, and mark-out sections are removed last. With a null element every accessor
 * returns null, except relationType, which returns Unknown.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueAttachmentContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueStoryElement
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueStoryElementField
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn

data class ArticleElementAdapter(
    val element: CueStoryElement? = null
) {
    val type = element?.type
    val id = element?.id
    val fields: List<CueStoryElementField>? = element?.fields
    val children: List<String>? = element?.children

    /**
     * Each relation accessor is a safe cast, so it returns null both when there is no relation and
     * when the relation is of another kind.
     */
    fun teaserRelation(): CueTeaser? = element?.relation as? CueTeaser

    fun pictureRelation(): CuePictureModelContent? = element?.relation as? CuePictureModelContent

    fun attachmentRelation(): CueAttachmentContent? = element?.relation as? CueAttachmentContent

    fun galleryRelationImages(): List<CuePictureModel>? =
        (element?.relation as? CueTeaser.HeroGalleryTeaser)?.relatedImages

    /**
     * Only Picture, Gallery, Video, LiveVideo, Attachment, StockWidget or Unknown can come out of
     * here; the other entries are reachable only through RelationType.fromNameValue.
     */
    fun relationType(): RelationType = when (element?.relation) {
        is CuePictureModelContent -> RelationType.Picture
        is CueTeaser.HeroGalleryTeaser -> RelationType.Gallery
        is CueTeaser.VideoTeaser -> RelationType.Video
        is CueTeaser.LiveVideoTeaser -> RelationType.LiveVideo
        is CueAttachmentContent -> RelationType.Attachment
        is CueTeaser.StockWidget -> RelationType.StockWidget
        else -> {
            // A missing relation also lands here and is logged as null.
            logWarn("ArticleElementAdapter - Unknown relation type: ${element?.relation}")
            RelationType.Unknown
        }
    }

    /**
     * Takes the first field whose name equals type.rawValue and returns null when there is no such
     * field or nullIfEmpty gives null for its value. Annotation names that match no
     * Annotation.Type are dropped rather than failing the whole field.
     */
    fun fieldTextValue(type: ArticleData.FieldTypes, link: (value: String) -> String): TextValue? {
        return element?.fields?.find {
            it.name == type.rawValue
        }?.let { field ->
            field.value.nullIfEmpty()?.let { value ->
                TextValue(
                    value = value,
                    annotations = (field.annotations ?: listOf())
                        .mapNotNull { annotation ->
                            Annotation.Type.fromNameValue(annotation.name)?.let { type ->

                                val startIndex = annotation.index
                                // endIndex is exclusive, so index 3 with length 4 covers
                                // characters 3 to 6.
                                val endIndex = annotation.index + annotation.length

                                Annotation(
                                    startIndex = startIndex,
                                    endIndex = endIndex,
                                    type = type,
                                    link = when(type) {
                                        // Only link annotations ask the callback for a target; a
                                        // missing annotation value is passed to it as an empty
                                        // string.
                                        Annotation.Type.InlineLink,
                                        Annotation.Type.InternalLink -> link(annotation.value ?: "")
                                        else -> null
                                    }
                                )
                            }
                        }
                )
            }
        }
    }

    /**
     * Holds a span over the field text in original character positions, before any tags are
     * inserted.
     */
    data class Annotation(
        val startIndex: Int,
        val endIndex: Int,
        val type: Type,
        val link: String? = null
    ) {
        /**
         * rawValue is the annotation name as it appears in the field data.
         */
        enum class Type(val rawValue: String) {
            Bold(rawValue = "bold"),
            Italic(rawValue = "italic"),
            Underline(rawValue = "underline"),
            Subscript(rawValue = "subscript"),
            Superscript(rawValue = "superscript"),
            Strikethrough(rawValue = "strike"),
            InlineLink(rawValue = "inline_link"),
            InternalLink(rawValue = "internal_link"),
            Note(rawValue = "note"),
            MarkOut(rawValue = "mark-out");

            fun beginTag(link: String? = null) = when(this) {
                Bold -> "<b>"
                Italic -> "<i>"
                Underline -> "<u>"
                Subscript -> "<sub>"
                Superscript -> "<sup>"
                Strikethrough -> "<s>"
                // Without a link the anchor is written with no href.
                InlineLink,
                InternalLink -> if (link != null) "<a href=\"$link\">" else "<a>"
                Note -> "<note>"
                MarkOut -> "<mark-out>"
            }

            fun endTag() = when(this) {
                Bold -> "</b>"
                Italic -> "</i>"
                Underline -> "</u>"
                Subscript -> "</sub>"
                Superscript -> "</sup>"
                Strikethrough -> "</s>"
                InlineLink,
                InternalLink -> "</a>"
                Note -> "</note>"
                MarkOut -> "</mark-out>"
            }

            companion object {
                /**
                 * Returns null for an unrecognised name, which fieldTextValue uses to skip that
                 * annotation.
                 */
                fun fromNameValue(value: String) = entries.find { it.rawValue == value }
            }
        }
    }

    enum class RelationType(
        val rawValue: String
    ) {
        Picture(rawValue = "picture"),
        Gallery(rawValue = "gallery"),
        Video(rawValue = "video"),
        LiveVideo(rawValue = "liveVideo"),
        NewsArticle(rawValue = "newsArticle"),
        ExtraPage(rawValue = "extraPage"),
        TagIntro(rawValue = "tagIntro"),
        TagIntroB2B(rawValue = "tagIntroB2B"),
        StockWidget(rawValue = "stockWidget"),
        Attachment(rawValue = "attachment"),
        Unknown(rawValue = "unknown");

        companion object {
            /**
             * Unlike Annotation.Type.fromNameValue, this never returns null and falls back to
             * Unknown.
             */
            fun fromNameValue(value: String) = entries.firstOrNull { it.rawValue == value } ?: Unknown
        }
    }

    /**
     * index is a position in the untagged text; isEndTag is set on closing tags.
     */
    private data class Tag(
        val tag: String,
        val index: Int,
        val isEndTag: Boolean = false
    )

    data class TextValue(
        val value: String,
        val annotations: List<Annotation> = listOf()
    ) {
        fun convertToHtml(): String {
            // Text with no annotations, or empty text, is returned unchanged with no tags.
            return if (annotations.isNotEmpty() && value.isNotEmpty()) {
                var html = value
                var tags = mutableListOf<Tag>()

                annotations.sortedBy {
                    it.startIndex
                }.forEach { annotation ->
                    tags = insertTags(tags, annotation)
                }

                // Insert from the highest index down so earlier insertions don't shift later positions.
                // Tags at one index go in last first, so they read in the order insertTags gave them.
                tags.sortedBy {
                    it.index
                }.reversed().forEach {
                    // Because tags go in from the highest index down, text before the current
                    // index has not shifted yet, so the original positions still apply; the clamp
                    // keeps replaceRange within the string.
                    val index = minOf(it.index, html.length)
                    html = html.replaceRange(index, index, it.tag)
                }

                // Runs after all tags are in place, so a mark-out span and everything inside it
                // disappear, for example "a<mark-out>b</mark-out>c" becomes "ac".
                html.removeTags("mark-out")
            } else {
                value
            }
        }

        // Drops every tagged section, including its content
        private fun String.removeTags(tag: String): String =
            Regex("(<$tag>.*?</$tag>)", RegexOption.DOT_MATCHES_ALL).replace(this, "")

        private fun insertTags(tags: MutableList<Tag>, annotation: Annotation): MutableList<Tag> {
            val startIndex = annotation.startIndex
            // Clamps only the end, so a span running past the text is cut at its last character.
            val endIndex = minOf(annotation.endIndex, value.length)
            val substring = value.substring(startIndex, endIndex)

            // Leading and trailing newlines are kept outside of the tags
            val startMarker = Regex("^\\n+").find(substring)
            val endMarker = Regex("\\n+$").find(substring)

            val startMarkerSize = startMarker?.value?.length ?: 0
            val endMarkerSize = endMarker?.value?.length ?: 0

            // For value "\nab\n" with a bold span over all four characters, the begin tag goes to
            // 1 and the end tag to 3, giving "\n<b>ab</b>\n".
            val beginTag = Tag(tag = annotation.type.beginTag(annotation.link), index = startIndex + startMarkerSize)
            val existingBeginIndex = tags.findLast { it.index == beginTag.index }?.let {
                tags.indexOf(it)
            }

            // A new begin tag is placed right after the last tag already at its position, so it
            // opens inside the earlier one; if that tag is last in the list, appending has the
            // same effect.
            if (existingBeginIndex != null && existingBeginIndex + 1 < tags.count()) {
                tags.add(index = existingBeginIndex + 1, element = beginTag)
            } else {
                tags.add(beginTag)
            }

            val endTag = Tag(tag = annotation.type.endTag(), index = endIndex - endMarkerSize, isEndTag = true)
            val existingEndIndex = tags.find { it.index == endTag.index }?.let {
                tags.indexOf(it)
            }

            // A new end tag is placed before the first tag already at its position, so it closes
            // before the tags opened earlier.
            if (existingEndIndex != null) {
                tags.add(index = existingEndIndex, element = endTag)
            } else {
                tags.add(endTag)
            }

            return tags
        }
    }
}
