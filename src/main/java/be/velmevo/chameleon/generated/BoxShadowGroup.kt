/*
 * Holds box shadow tokens as a mutable group of immutable sections, with a flat property per slot
 * whose setter swaps in a copied section. Companion maps lead from upper snake names to dotted
 * token names and from those to the flat properties. withTokens copies the group with copyAll and
 * writes tokens into the copy through keyPathMap. One nested section is itself named BoxShadow, so
 * inside this class that name means the section, and the token value type is written out in full
 * each time.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Box shadow tokens per component.
 */
data class BoxShadowGroup(
    var boxShadow: BoxShadow = BoxShadow(),
    var button: Button = Button(),
    var focus: Focus = Focus(),
    var relatedTeaser: RelatedTeaser = RelatedTeaser(),
    var teaser: Teaser = Teaser()
) : GroupType<BoxShadowGroup, be.velmevo.chameleon.BoxShadow> {

    /**
     * Eight general shadows. Each defaults to the value type's unspecified, which has zero
     * offsets, blur and spread, a transparent colour and type DROP.
     */
    data class BoxShadow(
        val primary: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val secondary: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val modal: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val menu: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val popover: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val component: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val scrolled: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val gameCard: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified
    )
    /**
     * Nine button slots: four states each for primary and secondary, plus tertiaryDefault. Each
     * camel hump becomes a segment of the token name, so primaryDefault is button.primary.default.
     */
    data class Button(
        val primaryDefault: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val primaryFocus: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val primaryActive: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val primaryDisabled: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val secondaryDefault: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val secondaryFocus: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val secondaryActive: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val secondaryDisabled: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val tertiaryDefault: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified
    )
    /**
     * Three focus shadows, reached as focus.default.focus, focus.error.focus and
     * focus.success.focus, so the word focus appears twice in each token.
     */
    data class Focus(
        val defaultFocus: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val errorFocus: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified,
        val successFocus: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified
    )
    /**
     * One default shadow, reached as relatedTeaser.default. BorderGroup has its own relatedTeaser
     * section, with an image slot instead.
     */
    data class RelatedTeaser(
        val default: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified
    )
    data class Teaser(
        val default: be.velmevo.chameleon.BoxShadow = be.velmevo.chameleon.BoxShadow.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var boxShadowPrimary: be.velmevo.chameleon.BoxShadow
        get() = boxShadow.primary
        set(value) {
            // Because boxShadow is replaced rather than changed, a group made earlier by copyAll
            // keeps the old section, which still holds the previous primary.
            boxShadow = boxShadow.copy(primary = value)
        }
    var boxShadowSecondary: be.velmevo.chameleon.BoxShadow
        get() = boxShadow.secondary
        set(value) {
            boxShadow = boxShadow.copy(secondary = value)
        }
    var boxShadowModal: be.velmevo.chameleon.BoxShadow
        get() = boxShadow.modal
        set(value) {
            boxShadow = boxShadow.copy(modal = value)
        }
    var boxShadowMenu: be.velmevo.chameleon.BoxShadow
        get() = boxShadow.menu
        set(value) {
            boxShadow = boxShadow.copy(menu = value)
        }
    var boxShadowPopover: be.velmevo.chameleon.BoxShadow
        get() = boxShadow.popover
        set(value) {
            boxShadow = boxShadow.copy(popover = value)
        }
    var boxShadowComponent: be.velmevo.chameleon.BoxShadow
        get() = boxShadow.component
        set(value) {
            boxShadow = boxShadow.copy(component = value)
        }
    var boxShadowScrolled: be.velmevo.chameleon.BoxShadow
        get() = boxShadow.scrolled
        set(value) {
            boxShadow = boxShadow.copy(scrolled = value)
        }
    /**
     * fromRawValue turns both boxShadowGameCard and boxShadow.game.card into BOX_SHADOW_GAME_CARD,
     * whose entry is boxShadow.game.card.
     */
    var boxShadowGameCard: be.velmevo.chameleon.BoxShadow
        get() = boxShadow.gameCard
        set(value) {
            boxShadow = boxShadow.copy(gameCard = value)
        }
    var buttonPrimaryDefault: be.velmevo.chameleon.BoxShadow
        get() = button.primaryDefault
        set(value) {
            // Builds a new Button that keeps the eight other slots, so one token changes only one
            // shadow.
            button = button.copy(primaryDefault = value)
        }
    var buttonPrimaryFocus: be.velmevo.chameleon.BoxShadow
        get() = button.primaryFocus
        set(value) {
            button = button.copy(primaryFocus = value)
        }
    /**
     * Each state of the primary button is its own slot. A theme sets active apart from default,
     * and nothing in this class falls back from one to the other.
     */
    var buttonPrimaryActive: be.velmevo.chameleon.BoxShadow
        get() = button.primaryActive
        set(value) {
            button = button.copy(primaryActive = value)
        }
    var buttonPrimaryDisabled: be.velmevo.chameleon.BoxShadow
        get() = button.primaryDisabled
        set(value) {
            button = button.copy(primaryDisabled = value)
        }
    var buttonSecondaryDefault: be.velmevo.chameleon.BoxShadow
        get() = button.secondaryDefault
        set(value) {
            button = button.copy(secondaryDefault = value)
        }
    var buttonSecondaryFocus: be.velmevo.chameleon.BoxShadow
        get() = button.secondaryFocus
        set(value) {
            button = button.copy(secondaryFocus = value)
        }
    var buttonSecondaryActive: be.velmevo.chameleon.BoxShadow
        get() = button.secondaryActive
        set(value) {
            button = button.copy(secondaryActive = value)
        }
    var buttonSecondaryDisabled: be.velmevo.chameleon.BoxShadow
        get() = button.secondaryDisabled
        set(value) {
            button = button.copy(secondaryDisabled = value)
        }
    /**
     * tertiaryDefault is the only tertiary slot; its token is button.tertiary.default.
     */
    var buttonTertiaryDefault: be.velmevo.chameleon.BoxShadow
        get() = button.tertiaryDefault
        set(value) {
            button = button.copy(tertiaryDefault = value)
        }
    var focusDefaultFocus: be.velmevo.chameleon.BoxShadow
        get() = focus.defaultFocus
        set(value) {
            focus = focus.copy(defaultFocus = value)
        }
    var focusErrorFocus: be.velmevo.chameleon.BoxShadow
        get() = focus.errorFocus
        set(value) {
            focus = focus.copy(errorFocus = value)
        }
    var focusSuccessFocus: be.velmevo.chameleon.BoxShadow
        get() = focus.successFocus
        set(value) {
            // Writes a new Focus that keeps defaultFocus and errorFocus as they were.
            focus = focus.copy(successFocus = value)
        }
    var relatedTeaserDefault: be.velmevo.chameleon.BoxShadow
        get() = relatedTeaser.default
        set(value) {
            relatedTeaser = relatedTeaser.copy(default = value)
        }
    var teaserDefault: be.velmevo.chameleon.BoxShadow
        get() = teaser.default
        set(value) {
            // The last flat property. Unlike in BorderGroup, every slot here is non-null, so all
            // 22 have an entry in both companion maps.
            teaser = teaser.copy(default = value)
        }

    companion object {
        /**
         * Keys are in upper snake case, as fromRawValue makes them; values are dotted token names,
         * one for each of the 22 flat properties.
         */
        val camelcaseToTokenMap = hashMapOf(
            "BOX_SHADOW_PRIMARY" to "boxShadow.primary",
            "BOX_SHADOW_SECONDARY" to "boxShadow.secondary",
            "BOX_SHADOW_MODAL" to "boxShadow.modal",
            "BOX_SHADOW_MENU" to "boxShadow.menu",
            "BOX_SHADOW_POPOVER" to "boxShadow.popover",
            "BOX_SHADOW_COMPONENT" to "boxShadow.component",
            "BOX_SHADOW_SCROLLED" to "boxShadow.scrolled",
            "BOX_SHADOW_GAME_CARD" to "boxShadow.game.card",
            "BUTTON_PRIMARY_DEFAULT" to "button.primary.default",
            "BUTTON_PRIMARY_FOCUS" to "button.primary.focus",
            "BUTTON_PRIMARY_ACTIVE" to "button.primary.active",
            "BUTTON_PRIMARY_DISABLED" to "button.primary.disabled",
            "BUTTON_SECONDARY_DEFAULT" to "button.secondary.default",
            "BUTTON_SECONDARY_FOCUS" to "button.secondary.focus",
            "BUTTON_SECONDARY_ACTIVE" to "button.secondary.active",
            "BUTTON_SECONDARY_DISABLED" to "button.secondary.disabled",
            "BUTTON_TERTIARY_DEFAULT" to "button.tertiary.default",
            "FOCUS_DEFAULT_FOCUS" to "focus.default.focus",
            "FOCUS_ERROR_FOCUS" to "focus.error.focus",
            "FOCUS_SUCCESS_FOCUS" to "focus.success.focus",
            "RELATED_TEASER_DEFAULT" to "relatedTeaser.default",
            "TEASER_DEFAULT" to "teaser.default"
        )

        /**
         * Its keys are the values of camelcaseToTokenMap. withTokens looks each token up here by
         * its dotted key and skips any name not listed.
         */
        val tokenToReferenceMap: HashMap<String, KMutableProperty1<BoxShadowGroup, be.velmevo.chameleon.BoxShadow>> = hashMapOf(
            "boxShadow.primary" to BoxShadowGroup::boxShadowPrimary,
            "boxShadow.secondary" to BoxShadowGroup::boxShadowSecondary,
            "boxShadow.modal" to BoxShadowGroup::boxShadowModal,
            "boxShadow.menu" to BoxShadowGroup::boxShadowMenu,
            "boxShadow.popover" to BoxShadowGroup::boxShadowPopover,
            "boxShadow.component" to BoxShadowGroup::boxShadowComponent,
            "boxShadow.scrolled" to BoxShadowGroup::boxShadowScrolled,
            "boxShadow.game.card" to BoxShadowGroup::boxShadowGameCard,
            "button.primary.default" to BoxShadowGroup::buttonPrimaryDefault,
            "button.primary.focus" to BoxShadowGroup::buttonPrimaryFocus,
            "button.primary.active" to BoxShadowGroup::buttonPrimaryActive,
            "button.primary.disabled" to BoxShadowGroup::buttonPrimaryDisabled,
            "button.secondary.default" to BoxShadowGroup::buttonSecondaryDefault,
            "button.secondary.focus" to BoxShadowGroup::buttonSecondaryFocus,
            "button.secondary.active" to BoxShadowGroup::buttonSecondaryActive,
            "button.secondary.disabled" to BoxShadowGroup::buttonSecondaryDisabled,
            "button.tertiary.default" to BoxShadowGroup::buttonTertiaryDefault,
            "focus.default.focus" to BoxShadowGroup::focusDefaultFocus,
            "focus.error.focus" to BoxShadowGroup::focusErrorFocus,
            "focus.success.focus" to BoxShadowGroup::focusSuccessFocus,
            "relatedTeaser.default" to BoxShadowGroup::relatedTeaserDefault,
            "teaser.default" to BoxShadowGroup::teaserDefault
        )

        /**
         * Snake-splits and uppercases rawValue before the lookup: focusErrorFocus gives
         * FOCUS_ERROR_FOCUS and so focus.error.focus. A name without an entry gives null.
         */
        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.ROOT)
            .let { camelcaseToTokenMap[it] }
    }

    /**
     * Returns this, so the group withTokens takes from copyAll is the fresh copy it writes into.
     */
    override val group: BoxShadowGroup
        get() = this

    /**
     * copy() is shallow and shares the five section objects with this group. Writes stay separate
     * because each setter replaces its section instead of changing it.
     */
    override fun copyAll(): GroupType<BoxShadowGroup, be.velmevo.chameleon.BoxShadow> = copy()

    /**
     * Returns the companion map itself, shared by every instance.
     */
    override val keyPathMap: HashMap<String, KMutableProperty1<BoxShadowGroup, be.velmevo.chameleon.BoxShadow>>
        get() = tokenToReferenceMap
}
