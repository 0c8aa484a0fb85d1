/*
 * Groups the styles for an account section into one serializable StyleObject: a view style for the
 * container, label styles for the account text and the delete-account entry, a button style for
 * logout, and an integer vertical distance with content padding.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so kotlinx.serialization fails decoding unless all six are
 * present.
 */
@Serializable
public data class AccountInfoStyle(
    val container: ViewStyle,
    val account: LabelStyle,
    val logoutButton: ButtonStyle,
    val deleteAccount: LabelStyle,
    val verticalDistance: Int,
    val contentPadding: Padding
) : StyleObject
