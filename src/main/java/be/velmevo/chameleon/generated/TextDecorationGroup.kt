/*
 * Exposes the text decoration token group to Compose and resolves raw string keys to decoration
 * values.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.TextDecoration
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

@Suppress("SpellCheckingInspection")
val localTextDecorationGroup: ProvidableCompositionLocal<GroupType<TextDecorationGroup, TextDecoration>> =
    compositionLocalOf<GroupType<TextDecorationGroup, TextDecoration>> {
        TextDecorationGroup()
    }

/**
 * Returns null when fromRawValue rejects the key or the token has no reference entry; otherwise
 * the reference becomes a key path that getValue resolves against this group.
 */
fun TextDecorationGroup.get(key: String): TextDecoration? =
    TextDecorationGroup.fromRawValue(key)?.let { token ->
        TextDecorationGroup.tokenToReferenceMap[token]?.let { keyPath(it) }?.let {
            getValue(it, this)
        }
    }

/**
 * Text decoration tokens.
 */
data class TextDecorationGroup(
    var linkText: LinkText = LinkText(),
    var relatedTeaser: RelatedTeaser = RelatedTeaser()
) : GroupType<TextDecorationGroup, TextDecoration> {

    data class LinkText(
        val defaultStyle: TextDecoration = TextDecoration.unspecified,
        val hoverStyle: TextDecoration = TextDecoration.unspecified
    )
    data class RelatedTeaser(
        val defaultStyle: TextDecoration = TextDecoration.unspecified,
        val hoverStyle: TextDecoration = TextDecoration.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var linkTextDefaultStyle: TextDecoration
        get() = linkText.defaultStyle
        set(value) {
            linkText = linkText.copy(defaultStyle = value)
        }
    var linkTextHoverStyle: TextDecoration
        get() = linkText.hoverStyle
        set(value) {
            linkText = linkText.copy(hoverStyle = value)
        }
    var relatedTeaserDefaultStyle: TextDecoration
        get() = relatedTeaser.defaultStyle
        set(value) {
            relatedTeaser = relatedTeaser.copy(defaultStyle = value)
        }
    var relatedTeaserHoverStyle: TextDecoration
        get() = relatedTeaser.hoverStyle
        set(value) {
            relatedTeaser = relatedTeaser.copy(hoverStyle = value)
        }

    companion object {
        val camelcaseToTokenMap = hashMapOf(
            "LINK_TEXT_DEFAULT_STYLE" to "linkText.default.style",
            "LINK_TEXT_HOVER_STYLE" to "linkText.hover.style",
            "RELATED_TEASER_DEFAULT_STYLE" to "relatedTeaser.default.style",
            "RELATED_TEASER_HOVER_STYLE" to "relatedTeaser.hover.style"
        )

        val tokenToReferenceMap: HashMap<String, KMutableProperty1<TextDecorationGroup, TextDecoration>> = hashMapOf(
            "linkText.default.style" to TextDecorationGroup::linkTextDefaultStyle,
            "linkText.hover.style" to TextDecorationGroup::linkTextHoverStyle,
            "relatedTeaser.default.style" to TextDecorationGroup::relatedTeaserDefaultStyle,
            "relatedTeaser.hover.style" to TextDecorationGroup::relatedTeaserHoverStyle
        )

        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: TextDecorationGroup
        get() = this

    override fun copyAll(): GroupType<TextDecorationGroup, TextDecoration> = copy()

    override val keyPathMap: HashMap<String, KMutableProperty1<TextDecorationGroup, TextDecoration>>
        get() = tokenToReferenceMap
}
