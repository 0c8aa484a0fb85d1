/*
 * Decodes the app's menus, each a list of wrappers around one polymorphic menu item, and writes
 * them back to JSON with the same shared Json instance. fromDataJson unwraps the "data" envelope
 * of a response, while fromString reads a bare object such as one toJson produced. Menu entries
 * pick their kind by "__typename", and section and spacer entries nest sub entries.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.navigation

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueApiResponse
import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonObject

/**
 * The app's menus as the content API's "/.esi/app-menu/" returns them.
 */
@Serializable
data class CueAppNavigation(
    val appNavigation: List<CueMenuWrapperItem> = emptyList(),
    val appMenuFocus: List<CueMenuWrapperItem?>? = null,
    val appMenuPrimary: List<CueMenuWrapperItem?>? = null,
    val appMenuSecondary: List<CueMenuWrapperItem?>? = null,
    val appMenuServices: List<CueMenuWrapperItem?>? = null,
    val appMenuAccount: List<CueMenuWrapperItem?>? = null,
    val appSubNav: List<CueMenuWrapperItem>? = null,
    val appTopics: List<CueMenuWrapperItem>? = null,
    val appHeaderTopics: List<CueMenuWrapperItem>? = null,
    val appHeaderUser: List<CueMenuWrapperItem?>? = null,
) {
    /**
     * fromString reads this output back, since both use Json.cueAppSDK.
     */
    fun toJson(): String = Json.cueAppSDK.encodeToString(serializer(), this)

    companion object {
        // decodeFromJsonElement throws a SerializationException when the JSON does not fit the
        // response shape, so callers must catch it.
        fun fromDataJson(json: JsonObject): CueAppNavigation =
            Json.cueAppSDK.decodeFromJsonElement(CueApiResponse.serializer(serializer()), json).data

        fun fromString(string: String): CueAppNavigation = Json.cueAppSDK.decodeFromString(serializer(), string)
    }
}

/**
 * A null item is allowed, and several menus also allow null wrappers, so readers must handle both.
 */
@Serializable
data class CueMenuWrapperItem(
    val item: CueMenuItem? = null,
)

/**
 * A menu entry; "__typename" picks its kind. Spacers title a group of sub entries.
 */
@Serializable
@JsonClassDiscriminator("__typename")
sealed class CueMenuItem {
    /**
     * subcats may nest further items of any kind.
     */
    @Serializable
    @SerialName("SectionMenuItem")
    data class CueSectionMenuItem(
        val href: String? = null,
        val text: String? = null,
        val label: String? = null,
        val image: String? = null,
        val subcats: List<CueMenuItem>? = null,
    ) : CueMenuItem()

    @Serializable
    @SerialName("LinkMenuItem")
    data class CueLinkMenuItem(
        val href: String? = null,
        val text: String? = null,
        val image: String? = null,
    ) : CueMenuItem()

    @Serializable
    @SerialName("ArticleMenuItem")
    data class ArticleMenuItem(
        val href: String? = null,
        val text: String? = null,
        val image: String? = null,
    ) : CueMenuItem()

    /**
     * Carries only a title and sub entries, with no link.
     */
    @Serializable
    @SerialName("SpacerMenuItem")
    data class CueSpacerMenuItem(
        val text: String? = null,
        val subcats: List<CueMenuItem>? = null,
    ) : CueMenuItem()
}
