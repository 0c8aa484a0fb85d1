/*
 * Extension functions that return adjusted copies of style objects. Each one switches on the
 * runtime style type, rebuilds the affected field or container with a data-class copy, and returns
 * the receiver unchanged for any type it does not list. Wrapper styles hand the work down to a
 * nested style: the info block passes it to its expandable label, and teaser-like styles pass it
 * to their container ViewStyle. The result is then cast back to the nested type.
 * adjustInfoBlockPadding picks a side from the component's position and calls adjustPadding, which
 * leaves the per-side arithmetic to the private helper at the end.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ChameleonTokenWithTheme
import com.velmevo.oneapps.core.models.ContainerStyle
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.SeparatorStyle
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData

/**
 * A null color returns the receiver through the elvis operator. For styles whose container is
 * nullable, a missing container stays null, so no background is added.
 */
fun StyleObject.adjustBackgroundColor(color: String?): StyleObject = color?.let {
    when (this) {
        is ViewStyle -> {
            this.copy(backgroundColor = color)
        }
        is LabelViewStyle -> {
            this.copy(container = this.container?.copy(backgroundColor = color))
        }
        is ParagraphStyle -> {
            this.copy(container = this.container?.copy(backgroundColor = color))
        }
        is InlineImageStyle -> {
            this.copy(container = this.container?.copy(backgroundColor = color))
        }
        is ImageGalleryStyle -> {
            this.copy(container = this.container?.copy(backgroundColor = color))
        }
        is NumberedListStyle -> {
            this.copy(container = this.container?.copy(backgroundColor = color))
        }
        is SubheadStyle -> {
            this.copy(
                container = this.container.copy(backgroundColor = color),
            )
        }
        is RatingStyle -> {
            this.copy(
                container = this.container.copy(backgroundColor = color),
            )
        }
        is InfoBlockStyle -> {
            // Recurses into the label. The cast expects the recursive call to return a
            // LabelViewStyle copy, as the LabelViewStyle branch does.
            this.copy(
                expandableLabel = this.expandableLabel.adjustBackgroundColor(color) as LabelViewStyle,
            )
        }
        is SeparatorStyle -> {
            this.copy(
                container = this.container.copy(backgroundColor = color),
            )
        }
        else -> {
            this
        }
    }
} ?: this

/**
 * Only TeaserStyle is affected: its container background is cleared to null, and every other type
 * passes through unchanged.
 */
fun StyleObject.removeBackgroundColor(): StyleObject = when (this) {
    is TeaserStyle -> {
        this.copy(container = this.container.copy(backgroundColor = null))
    }

    else -> {
        this
    }
}

/**
 * Adds the area color first and then the group color, skipping nulls. The list can hold zero, one
 * or two tokens, in that order.
 */
fun StyleObject.setExtraBackgroundColors(teaserConfig: GridItemData.TeaserConfig): StyleObject {
    val list = mutableListOf<ChameleonTokenWithTheme>()
    teaserConfig.areaBackgroundColor?.let {
        list.add(it)
    }
    teaserConfig.groupBackgroundColor?.let {
        list.add(it)
    }
    return this.setExtraBackgroundColors(list)
}

/**
 * Wrapper branches forward to their container. The ViewStyle branch replaces extraBackgroundColors
 * with the given list rather than appending to it, so an empty list clears earlier colors.
 */
fun StyleObject.setExtraBackgroundColors(colors: List<ChameleonTokenWithTheme>): StyleObject = when (this) {
    is TeaserStyle -> {
        this.copy(container = this.container.setExtraBackgroundColors(colors) as ViewStyle)
    }
    is TeaserHeaderStyle -> {
        this.copy(container = this.container.setExtraBackgroundColors(colors) as ViewStyle)
    }
    is SliderTeaserStyle -> {
        this.copy(container = this.container.setExtraBackgroundColors(colors) as ViewStyle)
    }
    is GridStyle -> {
        this.copy(container = this.container.setExtraBackgroundColors(colors) as ViewStyle)
    }
    is SeparatorStyle -> {
        this.copy(container = this.container.setExtraBackgroundColors(colors) as ViewStyle)
    }
    is AdvertisementStyle -> {
        this.copy(container = this.container.setExtraBackgroundColors(colors) as ViewStyle)
    }
    is ContainerStyle -> {
        // A null container stays null here, so the cast is to the nullable type.
        this.copy(container = this.container?.setExtraBackgroundColors(colors) as ViewStyle?)
    }
    is CallToActionStyle -> {
        this.copy(container = this.container.setExtraBackgroundColors(colors) as ViewStyle)
    }
    is ViewStyle -> {
        this.copy(extraBackgroundColors = colors)
    }
    else -> {
        this
    }
}

/**
 * factor counts steps of 4. For example, factor 3 sets each side named in types to 12.0, and the
 * other sides keep their current values.
 */
fun StyleObject.adjustPadding(
    factor: Int,
    types: List<PaddingType>,
): StyleObject = when (this) {
    /* Teaser */
    is ListTeaserSmallStyle -> {
        this.copy(container = this.container.copy(padding = adjustPadding(this.container.padding, factor, types)))
    }
    is TeaserStyle -> {
        this.copy(container = this.container.copy(padding = adjustPadding(this.container.padding, factor, types)))
    }
    /* Components */
    is ParagraphStyle -> {
        this.copy(container = this.container?.copy(padding = adjustPadding(this.container.padding, factor, types)))
    }
    is LabelViewStyle -> {
        this.copy(container = this.container?.copy(padding = adjustPadding(this.container.padding, factor, types)))
    }
    is InlineImageStyle -> {
        this.copy(container = this.container?.copy(padding = adjustPadding(this.container.padding, factor, types)))
    }
    is ImageStyle -> {
        this.copy(padding = adjustPadding(this.padding, factor, types))
    }
    is ContainerStyle -> {
        this.copy(container = this.container?.copy(padding = adjustPadding(this.container.padding, factor, types)))
    }
    is ViewStyle -> {
        this.copy(padding = adjustPadding(this.padding, factor, types))
    }
    is RatingStyle -> {
        this.copy(container = this.container.copy(padding = adjustPadding(this.container.padding, factor, types)))
    }
    is SeparatorStyle -> {
        this.copy(container = this.container.copy(padding = adjustPadding(this.container.padding, factor, types)))
    }
    else -> {
        // Unsupported types are not changed; they are only logged and returned as they are.
        logError("${this::class} is not supported in infoblock and padding is not addapted")
        this
    }
}

/**
 * Drops the separator for three teaser style types. The first branch clears separatorStyle and the
 * other two clear separator.
 */
fun StyleObject.removeSeparator(): StyleObject = when (this) {
    is TeaserStyle -> {
        this.copy(separatorStyle = null)
    }
    is HighlightOpinionTeaserStyle -> {
        this.copy(separator = null)
    }
    is ListTeaserSmallStyle -> {
        this.copy(separator = null)
    }
    else -> {
        this
    }
}

/**
 * isFirst is checked before isLast. A component that is both first and last gets only a top
 * padding of 16.0, from 4 times 4. A null receiver yields null.
 */
fun StyleObject?.adjustInfoBlockPadding(config: ComponentsConfig): StyleObject? = when {
    config.isFirst -> {
        this?.adjustPadding(
            4,
            listOf(PaddingType.Top),
        )
    }
    config.isLast -> {
        this?.adjustPadding(
            4,
            listOf(PaddingType.Bottom),
        )
    }
    else -> {
        this
    }
}

/**
 * Only a SubheadStyle's label font is replaced; every other type is returned as it is.
 */
fun StyleObject.adjustFontIdentifier(overrideIdentifier: String): StyleObject = when (this) {
    is SubheadStyle -> {
        this.copy(
            label = this.label.copy(
                fontIdentifier = overrideIdentifier,
            ),
        )
    }
    else -> {
        this
    }
}

/**
 * Starts from default Padding when none is given. With an empty types list it returns that base
 * unchanged, and repeated entries have no extra effect.
 */
private fun adjustPadding(
    padding: Padding?,
    factor: Int,
    types: List<PaddingType>,
): Padding {
    // Each side named in types becomes factor times this value as a Double. For example, factor 2
    // with Top and Left gives top 8.0 and left 8.0.
    val conversionFactor = 4
    val basePadding = padding ?: Padding()
    return basePadding.copy(
        top = if (types.contains(PaddingType.Top)) factor * conversionFactor.toDouble() else basePadding.top,
        right = if (types.contains(PaddingType.Right)) factor * conversionFactor.toDouble() else basePadding.right,
        bottom = if (types.contains(PaddingType.Bottom)) factor * conversionFactor.toDouble() else basePadding.bottom,
        left = if (types.contains(PaddingType.Left)) factor * conversionFactor.toDouble() else basePadding.left,
    )
}
