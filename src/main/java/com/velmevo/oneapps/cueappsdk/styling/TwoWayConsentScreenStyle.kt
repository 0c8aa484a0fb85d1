package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two-way consent screen ("subscribe or accept all"): its background, the two cards with
 * their texts and button, the login and privacy texts, and the footer with its dotted links.
 */
@Serializable
@SerialName("TwoWayConsentScreenStyle")
data class TwoWayConsentScreenStyle(
    val container: ViewStyle = ViewStyle(),
    val card: ViewStyle = ViewStyle(),
    val cardHeadline: LabelViewStyle? = null,
    val cardLabel: LabelViewStyle? = null,
    val cardOfferPrefix: LabelViewStyle? = null,
    val cardOffer: LabelViewStyle? = null,
    val cardOfferSubLabel: LabelViewStyle? = null,
    val cardButton: ButtonStyle = ButtonStyle(LabelStyle()),
    val loginLabel: LabelViewStyle? = null,
    val privacyPolicyLabel: LabelViewStyle? = null,
    val footerHeading: LabelViewStyle? = null,
    val footerLabel: LabelViewStyle? = null,
    val footerLink: LabelStyle? = null,
    val footerLinkDot: ViewStyle = ViewStyle(),
) : StyleObject
