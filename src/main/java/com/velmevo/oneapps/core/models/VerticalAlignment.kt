/*
 * Serializable vertical alignment choices, each holding a fixed lowercase string in its rawValue.
 */
package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

@Serializable
public enum class VerticalAlignment(public val rawValue: String) {
	Top(rawValue = "top"),
	Bottom(rawValue = "bottom"),
	Center(rawValue = "center"),
	Baseline(rawValue = "baseline"),
}
