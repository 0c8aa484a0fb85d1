package be.velmevo.chameleon.generated

import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.GroupType
import be.velmevo.chameleon.Transform
import be.velmevo.chameleon.camelCase
import java.util.Locale
import kotlin.reflect.KMutableProperty1

/**
 * Drawable tokens.
 */
data class DrawableGroup(
    var checkmark: Checkmark = Checkmark(),
    var chevron: Chevron = Chevron(),
    var close: Close = Close(),
    var image: Image = Image(),
    var refresh: Refresh = Refresh()
) : GroupType<DrawableGroup, Drawable> {

    data class Checkmark(
        val icon: Drawable = Drawable.unspecified
    )
    data class Chevron(
        val backIcon: Drawable = Drawable.unspecified,
        val downIcon: Drawable = Drawable.unspecified,
        val forwardIcon: Drawable = Drawable.unspecified,
        val upIcon: Drawable = Drawable.unspecified
    )
    data class Close(
        val icon: Drawable = Drawable.unspecified
    )
    data class Image(
        val placeholderIllustration: Drawable = Drawable.unspecified
    )
    data class Refresh(
        val icon: Drawable = Drawable.unspecified
    )

    // Each flat property reads or writes one field of a section; a write replaces the section with a copy.
    var checkmarkIcon: Drawable
        get() = checkmark.icon
        set(value) {
            checkmark = checkmark.copy(icon = value)
        }
    var chevronBackIcon: Drawable
        get() = chevron.backIcon
        set(value) {
            chevron = chevron.copy(backIcon = value)
        }
    var chevronDownIcon: Drawable
        get() = chevron.downIcon
        set(value) {
            chevron = chevron.copy(downIcon = value)
        }
    var chevronForwardIcon: Drawable
        get() = chevron.forwardIcon
        set(value) {
            chevron = chevron.copy(forwardIcon = value)
        }
    var chevronUpIcon: Drawable
        get() = chevron.upIcon
        set(value) {
            chevron = chevron.copy(upIcon = value)
        }
    var closeIcon: Drawable
        get() = close.icon
        set(value) {
            close = close.copy(icon = value)
        }
    var imagePlaceholderIllustration: Drawable
        get() = image.placeholderIllustration
        set(value) {
            image = image.copy(placeholderIllustration = value)
        }
    var refreshIcon: Drawable
        get() = refresh.icon
        set(value) {
            refresh = refresh.copy(icon = value)
        }

    companion object {
        val camelcaseToTokenMap = hashMapOf(
            "CHECKMARK_ICON" to "checkmark.icon",
            "CHEVRON_BACK_ICON" to "chevron.back.icon",
            "CHEVRON_DOWN_ICON" to "chevron.down.icon",
            "CHEVRON_FORWARD_ICON" to "chevron.forward.icon",
            "CHEVRON_UP_ICON" to "chevron.up.icon",
            "CLOSE_ICON" to "close.icon",
            "IMAGE_PLACEHOLDER_ILLUSTRATION" to "image.placeholder.illustration",
            "REFRESH_ICON" to "refresh.icon"
        )

        val tokenToReferenceMap: HashMap<String, KMutableProperty1<DrawableGroup, Drawable>> = hashMapOf(
            "checkmark.icon" to DrawableGroup::checkmarkIcon,
            "chevron.back.icon" to DrawableGroup::chevronBackIcon,
            "chevron.down.icon" to DrawableGroup::chevronDownIcon,
            "chevron.forward.icon" to DrawableGroup::chevronForwardIcon,
            "chevron.up.icon" to DrawableGroup::chevronUpIcon,
            "close.icon" to DrawableGroup::closeIcon,
            "image.placeholder.illustration" to DrawableGroup::imagePlaceholderIllustration,
            "refresh.icon" to DrawableGroup::refreshIcon
        )

        fun fromRawValue(rawValue: String) = rawValue
            .camelCase(Transform.SNAKE)
            .uppercase(Locale.getDefault())
            .let { camelcaseToTokenMap[it] }
    }

    override val group: DrawableGroup
        get() = this

    override fun copyAll(): GroupType<DrawableGroup, Drawable> = copy()

    override val keyPathMap: HashMap<String, KMutableProperty1<DrawableGroup, Drawable>>
        get() = tokenToReferenceMap
}
