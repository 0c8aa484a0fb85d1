/*
 * Styles a card with an outer container view, a highlight label, the card view itself and an
 * optional disclosure icon.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Only disclosureItem is nullable, so decoding requires the other three styles.
 */
@Serializable
data class CardStyle(
    val container: ViewStyle,
    val highlight: LabelViewStyle,
    val card: ViewStyle,
    val disclosureItem: IconStyle? = null
) : StyleObject
