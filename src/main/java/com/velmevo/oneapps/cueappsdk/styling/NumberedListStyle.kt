/*
 * Styles a numbered list: the label style is required, and every other part is optional,
 * defaulting to null when absent from the serialized data.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This serial name is the type identifier written and matched when the class is serialized
 * polymorphically.
 */
@SerialName("NumberedListStyle")
@Serializable
public data class NumberedListStyle (
    public val container: ViewStyle? = null,
    public val label: LabelStyle,
    public val number: LabelStyle? = null,
    public val indentation: Double? = null,
    public val icon: IconStyle? = null,
    public val link: LabelStyle? = null,
) : StyleObject
