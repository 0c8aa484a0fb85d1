package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account consent screen: its background, title, text with links, and the accept and deny
 * buttons.
 */
@Serializable
@SerialName("AccountConsentScreenStyle")
data class AccountConsentScreenStyle(
    val container: ViewStyle = ViewStyle(),
    val title: LabelStyle = LabelStyle(),
    val text: LabelStyle = LabelStyle(),
    val link: LabelStyle? = null,
    val acceptButton: ButtonStyle = ButtonStyle(LabelStyle()),
    val denyButton: ButtonStyle = ButtonStyle(LabelStyle()),
) : StyleObject
