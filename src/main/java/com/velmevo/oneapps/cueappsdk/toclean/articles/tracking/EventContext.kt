package com.velmevo.oneapps.cueappsdk.toclean.articles.tracking

import kotlinx.serialization.Serializable

/**
 * One analytics event: its name (type), the platform it goes to, when it fires and its parameters.
 */
@Serializable
data class EventContext(
    val type: String,
    val platform: TrackingPlatform,
    val eventType: EventType,
    val parameters: Map<EventParameters, String> = emptyMap(),
    val paramSets: List<EventParamSet> = emptyList(),
)

/**
 * A set of standard parameters (about the content or the user) the tracking service adds to an
 * event for a platform.
 */
@Serializable
data class EventParamSet(
    val platform: TrackingPlatform,
    val eventParamSetValue: EventParamSetValue,
)

@Serializable
enum class EventParamSetValue { CONTENT, USER }

@Serializable
enum class TrackingPlatform { GA4, GLiTR }

@Serializable
enum class EventType {
    VIEW, CLICK, ARTICLE_CLICK, AFTER_15_SECONDS, VIEW_AFTER_CLICK;

    /** Seconds on screen before the event is tracked; null tracks it at once. */
    fun getSecondsThreshold(): Int? = if (this == AFTER_15_SECONDS) 15 else null

    /** Tracked when the page is viewed (the click types wait for their click). */
    val trackOnPageContext: Boolean get() = this == VIEW || this == AFTER_15_SECONDS
}

/**
 * Parameter names as the analytics platforms expect them.
 */
@Serializable
enum class EventParameters(val rawValue: String) {
    ACCESS_LEVEL("access_level"), ARTICLE_ID("article_id"), ARTICLE_ID_GLITR("articleId"),
    AUTHOR("author"), BRANDCODE("brandcode"), CHAR_COUNT("char_count"),
    CONTENT_WALL_ID("content_wall_id"), CONTENT_WALL_TYPE("content_wall_type"), EDITION("edition"),
    EVENT_ACTION("event_action"), EVENT_CATEGORY("event_category"), EVENT_LABEL("event_label"),
    GROUP("group"), ID("id"), ITEMS("items"), ITEM_BLOCK("item_block"),
    ITEM_DESCRIPTION("item_description"), ITEM_ID("item_id"), ITEM_NAME("item_name"),
    ITEM_POSITION("item_position"), ITEM_URL("item_url"), METHOD("method"), OUTPUT_ID("output_id"),
    PROMOTION_ID("promotion_id"), PROMOTION_NAME("promotion_name"),
    PUBLICATION_SOURCE("publication_source"), PUBLICATION_TIMESTAMP("publication_timestamp"),
    RECOMMENDATION_RANK("recommendation_rank"), RECOMMENDATION_REQUEST_ID("recommendation_request_id"),
    RECOMMENDATION_SEGMENT_GROUP("recommendation_segment_group"),
    RECOMMENDATION_SOURCE("recommendation_source"), REC_SOURCE("rec_source"),
    SCREEN_NAME("screen_name"), TAGLIST("taglist"), TYPE("type"), UTM_INTERNAL("utm_internal"),
}

/** The parameters that have a value, each as its text; a parameter without a value is left out. */
fun eventParametersOf(vararg pairs: Pair<EventParameters, Any?>): Map<EventParameters, String> = pairs.toMap().asEventParameters()

fun Map<EventParameters, Any?>.asEventParameters(): Map<EventParameters, String> =
    mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
