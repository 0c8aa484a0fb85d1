/*
 * Exposes the boolean UI token group to Compose and resolves raw string keys to UIBoolean values.
 */
package be.velmevo.chameleon.generated

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.UIBoolean
import be.velmevo.chameleon.getValue
import be.velmevo.chameleon.keyPath
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

@Suppress("SpellCheckingInspection")
val localUIBooleanGroup: ProvidableCompositionLocal<GroupType<UIBooleanGroup, UIBoolean>> =
    compositionLocalOf<GroupType<UIBooleanGroup, UIBoolean>> {
        // compositionLocalOf calls this factory only when no provider above supplies a group.
        UIBooleanGroup()
    }

/**
 * Returns null for an unknown key or a token without a reference; otherwise resolves the
 * reference's key path against this group.
 */
fun UIBooleanGroup.get(key: String): UIBoolean? =
    UIBooleanGroup.fromRawValue(key)?.let { token ->
        UIBooleanGroup.tokenToReferenceMap[token]?.let { keyPath(it) }?.let {
            getValue(it, this)
        }
    }

/**
 * Boolean switches of teaser parts.
 */
data class UIBooleanGroup(
    var horizontalTeaser: HorizontalTeaser = HorizontalTeaser(),
    var listTeaser: ListTeaser = ListTeaser(),
    var relatedTeaser: RelatedTeaser = RelatedTeaser(),
    var teaser: Teaser = Teaser()
) : GroupType<UIBooleanGroup, UIBoolean> {

    data class HorizontalTeaser(
        val showImage: UIBoolean = UIBoolean.unspecified,
        val showLabel: UIBoolean = UIBoolean.unspecified
    )
    data class ListTeaser(
        val showImage: UIBoolean = UIBoolean.unspecified,
        val showLabel: UIBoolean = UIBoolean.unspecified
    )
    data class RelatedTeaser(
        val showImage: UIBoolean = UIBoolean.unspecified,
        val showLabel: UIBoolean = UIBoolean.unspecified
    )
    data class Teaser(
        val showPaywall: UIBoolean = UIBoolean.unspecified,
        val showImage: UIBoolean = UIBoolean.unspecified,
        val showLabel: UIBoolean = UIBoolean.unspecified,
        val showSubtitle: UIBoolean = UIBoolean.unspecified,
        val showTitle: UIBoolean = UIBoolean.unspecified,
        val showBackground: UIBoolean = UIBoolean.unspecified,
        val showTimestamp: UIBoolean = UIBoolean.unspecified,
        val showQuoteCharacter: UIBoolean = UIBoolean.unspecified,
        val showOverline: UIBoolean = UIBoolean.unspecified,
        val showSubmission: UIBoolean = UIBoolean.unspecified,
        val showHorizontalLines: UIBoolean = UIBoolean.unspecified,
        val showStrongAccent: UIBoolean = UIBoolean.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var horizontalTeaserShowImage: UIBoolean
        get() = horizontalTeaser.showImage
        set(value) {
            horizontalTeaser = horizontalTeaser.copy(showImage = value)
        }
    var horizontalTeaserShowLabel: UIBoolean
        get() = horizontalTeaser.showLabel
        set(value) {
            horizontalTeaser = horizontalTeaser.copy(showLabel = value)
        }
    var listTeaserShowImage: UIBoolean
        get() = listTeaser.showImage
        set(value) {
            listTeaser = listTeaser.copy(showImage = value)
        }
    var listTeaserShowLabel: UIBoolean
        get() = listTeaser.showLabel
        set(value) {
            listTeaser = listTeaser.copy(showLabel = value)
        }
    var relatedTeaserShowImage: UIBoolean
        get() = relatedTeaser.showImage
        set(value) {
            relatedTeaser = relatedTeaser.copy(showImage = value)
        }
    var relatedTeaserShowLabel: UIBoolean
        get() = relatedTeaser.showLabel
        set(value) {
            relatedTeaser = relatedTeaser.copy(showLabel = value)
        }
    var teaserShowPaywall: UIBoolean
        get() = teaser.showPaywall
        set(value) {
            teaser = teaser.copy(showPaywall = value)
        }
    var teaserShowImage: UIBoolean
        get() = teaser.showImage
        set(value) {
            teaser = teaser.copy(showImage = value)
        }
    var teaserShowLabel: UIBoolean
        get() = teaser.showLabel
        set(value) {
            teaser = teaser.copy(showLabel = value)
        }
    var teaserShowSubtitle: UIBoolean
        get() = teaser.showSubtitle
        set(value) {
            teaser = teaser.copy(showSubtitle = value)
        }
    var teaserShowTitle: UIBoolean
        get() = teaser.showTitle
        set(value) {
            teaser = teaser.copy(showTitle = value)
        }
    var teaserShowBackground: UIBoolean
        get() = teaser.showBackground
        set(value) {
            teaser = teaser.copy(showBackground = value)
        }
    var teaserShowTimestamp: UIBoolean
        get() = teaser.showTimestamp
        set(value) {
            teaser = teaser.copy(showTimestamp = value)
        }
    var teaserShowQuoteCharacter: UIBoolean
        get() = teaser.showQuoteCharacter
        set(value) {
            teaser = teaser.copy(showQuoteCharacter = value)
        }
    var teaserShowOverline: UIBoolean
        get() = teaser.showOverline
        set(value) {
            teaser = teaser.copy(showOverline = value)
        }
    var teaserShowSubmission: UIBoolean
        get() = teaser.showSubmission
        set(value) {
            teaser = teaser.copy(showSubmission = value)
        }
    var teaserShowHorizontalLines: UIBoolean
        get() = teaser.showHorizontalLines
        set(value) {
            teaser = teaser.copy(showHorizontalLines = value)
        }
    var teaserShowStrongAccent: UIBoolean
        get() = teaser.showStrongAccent
        set(value) {
            teaser = teaser.copy(showStrongAccent = value)
        }

    companion object {
        val camelcaseToTokenMap = hashMapOf(
            "HORIZONTAL_TEASER_SHOW_IMAGE" to "horizontalTeaser.show.image",
            "HORIZONTAL_TEASER_SHOW_LABEL" to "horizontalTeaser.show.label",
            "LIST_TEASER_SHOW_IMAGE" to "listTeaser.show.image",
            "LIST_TEASER_SHOW_LABEL" to "listTeaser.show.label",
            "RELATED_TEASER_SHOW_IMAGE" to "relatedTeaser.show.image",
            "RELATED_TEASER_SHOW_LABEL" to "relatedTeaser.show.label",
            "TEASER_SHOW_PAYWALL" to "teaser.show.paywall",
            "TEASER_SHOW_IMAGE" to "teaser.show.image",
            "TEASER_SHOW_LABEL" to "teaser.show.label",
            "TEASER_SHOW_SUBTITLE" to "teaser.show.subtitle",
            "TEASER_SHOW_TITLE" to "teaser.show.title",
            "TEASER_SHOW_BACKGROUND" to "teaser.show.background",
            "TEASER_SHOW_TIMESTAMP" to "teaser.show.timestamp",
            "TEASER_SHOW_QUOTE_CHARACTER" to "teaser.show.quote.character",
            "TEASER_SHOW_OVERLINE" to "teaser.show.overline",
            "TEASER_SHOW_SUBMISSION" to "teaser.show.submission",
            "TEASER_SHOW_HORIZONTAL_LINES" to "teaser.show.horizontal.lines",
            "TEASER_SHOW_STRONG_ACCENT" to "teaser.show.strong.accent"
        )

        val tokenToReferenceMap: HashMap<String, KMutableProperty1<UIBooleanGroup, UIBoolean>> = hashMapOf(
            "horizontalTeaser.show.image" to UIBooleanGroup::horizontalTeaserShowImage,
            "horizontalTeaser.show.label" to UIBooleanGroup::horizontalTeaserShowLabel,
            "listTeaser.show.image" to UIBooleanGroup::listTeaserShowImage,
            "listTeaser.show.label" to UIBooleanGroup::listTeaserShowLabel,
            "relatedTeaser.show.image" to UIBooleanGroup::relatedTeaserShowImage,
            "relatedTeaser.show.label" to UIBooleanGroup::relatedTeaserShowLabel,
            "teaser.show.paywall" to UIBooleanGroup::teaserShowPaywall,
            "teaser.show.image" to UIBooleanGroup::teaserShowImage,
            "teaser.show.label" to UIBooleanGroup::teaserShowLabel,
            "teaser.show.subtitle" to UIBooleanGroup::teaserShowSubtitle,
            "teaser.show.title" to UIBooleanGroup::teaserShowTitle,
            "teaser.show.background" to UIBooleanGroup::teaserShowBackground,
            "teaser.show.timestamp" to UIBooleanGroup::teaserShowTimestamp,
            "teaser.show.quote.character" to UIBooleanGroup::teaserShowQuoteCharacter,
            "teaser.show.overline" to UIBooleanGroup::teaserShowOverline,
            "teaser.show.submission" to UIBooleanGroup::teaserShowSubmission,
            "teaser.show.horizontal.lines" to UIBooleanGroup::teaserShowHorizontalLines,
            "teaser.show.strong.accent" to UIBooleanGroup::teaserShowStrongAccent
        )

        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    override val group: UIBooleanGroup
        get() = this

    override fun copyAll(): GroupType<UIBooleanGroup, UIBoolean> = copy()

    override val keyPathMap: HashMap<String, KMutableProperty1<UIBooleanGroup, UIBoolean>>
        get() = tokenToReferenceMap
}
