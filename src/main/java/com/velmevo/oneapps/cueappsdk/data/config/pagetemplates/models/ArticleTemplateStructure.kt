/*
 * Models article templates as data: a template lists Components, and each Component carries a Type
 * whose rawValue names the story element it shows, plus an optional Configuration. Five subclasses
 * fix their Type and narrow the configuration to their own Configuration subclass. Default takes
 * any Type with any Configuration, so it also covers types with no subclass of their own. The
 * TimeStamp configuration holds the texts and date formats for each situation a time stamp can be
 * in, with placeholders marking where times or counts go.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models

import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.styling.StyleType

/**
 * The components an article template shows, in order. A template with a parent takes the parent's
 * components; ignore lists the story element types (snake case) left out of the content.
 */
data class ArticleTemplateStructure(
    val parent: String? = null,
    val ignore: List<String> = emptyList(),
    val items: List<Component> = emptyList(),
    val configuration: Configuration? = null,
) {
    /**
     * Holds settings for the whole template. Inside Component the plain name Configuration means
     * the sealed per-component class instead, so this one must be written
     * ArticleTemplateStructure.Configuration there.
     */
    data class Configuration(
        val isQuestion: Boolean = false,
        val styleVariant: StyleType.ArticleVariant? = null,
        val theme: String? = null,
    )

    sealed class Component {
        /**
         * Each subclass except Default fixes this to its own Type.
         */
        abstract val type: Type
        abstract val configuration: Configuration?

        val componentType: Type get() = type

        /** The story element type this component shows ("headline", "hero_media"…). */
        val cueTypeIdentifier: String get() = type.rawValue

        /**
         * rawValue is the snake-case story element type, so HeroMedia is "hero_media", while
         * Timestamp is "timestamp" with no underscore.
         */
        enum class Type(val rawValue: String) {
            Author("author"), CommentingButton("commenting_button"), Content("content"),
            HeadOverLine("head_overline"), Headline("headline"), HeroImageBlock("hero_image_block"),
            HeroMedia("hero_media"), Intro("intro"), PodcastHeroBlock("podcast_hero_block"),
            Republished("republished"), Separator("separator"), Source("source"), Spacer("spacer"),
            Tags("tags"), Taxonomy("taxonomy"), Timestamp("timestamp"), Video("video"), Zephr("zephr");
        }

        /**
         * Fields typed IconLocation? can also be null, which is a distinct value from None.
         */
        enum class IconLocation { None, Leading, Trailing }

        /**
         * Default(Type.Headline) is not equal to Headline(), as data class equality also checks
         * the class, and Default may carry any Configuration.
         */
        data class Default(
            override val type: Type,
            override val configuration: Configuration? = null,
            val name: String? = null,
            val tag: String? = null,
        ) : Component()

        /**
         * Overrides configuration with the narrower Configuration.Taxonomy, so a taxonomy
         * component of this class can't hold another configuration kind.
         */
        data class Taxonomy(override val configuration: Configuration.Taxonomy? = null) : Component() {
            override val type: Type = Type.Taxonomy
        }

        data class Headline(override val configuration: Configuration.Headline? = null) : Component() {
            override val type: Type = Type.Headline
        }

        data class Intro(override val configuration: Configuration.Intro? = null) : Component() {
            override val type: Type = Type.Intro
        }

        data class Author(override val configuration: Configuration.Author? = null) : Component() {
            override val type: Type = Type.Author
        }

        /**
         * The class is called TimeStamp, but its Type is Timestamp with rawValue "timestamp".
         */
        data class TimeStamp(override val configuration: Configuration.TimeStamp? = null) : Component() {
            override val type: Type = Type.Timestamp
        }

        /**
         * Zephr has no typed component subclass, so only a Default component can carry it.
         */
        sealed class Configuration {
            data class Zephr(val zephrType: ZephrType) : Configuration() {
                val type: ZephrType get() = zephrType
            }

            /**
             * Every field is nullable, so unset and false stay apart, unlike Intro, whose flags
             * default to false.
             */
            data class Taxonomy(
                val plusIconLocation: IconLocation? = null,
                val sponsoredIconLocation: IconLocation? = null,
                val displayDisclaimer: Boolean? = null,
                val displayLabel: Boolean? = null,
                val displaySubLabel: Boolean? = null,
            ) : Configuration()

            data class Headline(val plusIconLocation: IconLocation? = null) : Configuration()

            data class Intro(
                val displayDropCap: Boolean = false,
                val prefixDelimiter: String? = null,
                val displayLocation: Boolean = false,
                val displayLabel: Boolean = false,
                val locationUppercased: Boolean = false,
            ) : Configuration()

            data class Author(val displayImage: Boolean? = null, val hideWhileLoading: Boolean? = null) : Configuration()

            /**
             * Texts for the article's time stamp; each text may hold the placeholders, which are
             * replaced by the published or updated time, or the minutes or hours passed.
             */
            data class TimeStamp(val placeholderConfig: PlaceholderConfig? = null, val hideWhileLoading: Boolean? = null) : Configuration() {
                /**
                 * isDate marks the placeholders filled with a time (published, updated); the other
                 * two take a count of minutes or hours.
                 */
                enum class Placeholder(val rawValue: String, val isDate: Boolean = false) {
                    PUBLISHED_PLACEHOLDER("{published}", isDate = true),
                    UPDATED_PLACEHOLDER("{updated}", isDate = true),
                    MINUTES_PASSED_PLACEHOLDER("{minutes}"),
                    HOURS_PASSED_PLACEHOLDER("{hours}"),
                }

                /**
                 * Six optional items, one per situation; any left null is absent.
                 */
                data class PlaceholderConfig(
                    val default: PlaceholderConfigItem.Default? = null,
                    val todayAndLastHour: PlaceholderConfigItem.TodayAndLastHour? = null,
                    val todayAndLastHours: PlaceholderConfigItem.TodayAndLastHours? = null,
                    val today: PlaceholderConfigItem.Today? = null,
                    val todayAndUpdated: PlaceholderConfigItem.TodayAndUpdated? = null,
                    val updated: PlaceholderConfigItem.Updated? = null,
                )

                /**
                 * Every item has a nullable dateFormat, while the number of texts varies by case.
                 */
                sealed class PlaceholderConfigItem {
                    abstract val dateFormat: String?

                    data class Default(val placeholder: String?, override val dateFormat: String?) : PlaceholderConfigItem()
                    data class Today(val placeholder: String?, override val dateFormat: String?) : PlaceholderConfigItem()
                    data class TodayAndUpdated(val placeholder: String?, override val dateFormat: String?) : PlaceholderConfigItem()
                    data class Updated(val placeholder: String?, override val dateFormat: String?) : PlaceholderConfigItem()
                    /**
                     * Holds two texts, single and multiple, with one date format.
                     */
                    data class TodayAndLastHour(
                        val placeholderSingle: String?,
                        val placeholderMultiple: String?,
                        override val dateFormat: String?,
                    ) : PlaceholderConfigItem()
                    /**
                     * The only item with a threshold, which is a plain Int and so always set.
                     */
                    data class TodayAndLastHours(
                        val placeholderSingle: String?,
                        val placeholderMultiple: String?,
                        val thresholdInHours: Int,
                        override val dateFormat: String?,
                    ) : PlaceholderConfigItem()
                }
            }
        }
    }
}
