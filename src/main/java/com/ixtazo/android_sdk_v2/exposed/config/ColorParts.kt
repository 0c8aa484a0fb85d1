/*
 * Declares the serializable colour groups of the reader's colour settings, one class per part of
 * the reader UI. Every property is a non-null String without a default, so decoding JSON that
 * lacks any field fails instead of filling a default.
 */
package com.ixtazo.android_sdk_v2.exposed.config

import kotlinx.serialization.Serializable

// Colours are CSS colour strings, e.g. "#1A1A1A".

@Serializable
data class ReaderConfig(var background: String)

@Serializable
data class ModalConfig(var background: String, var text: String)

@Serializable
data class PopupConfig(var background: String, var text: String)

@Serializable
data class ProgressBarConfig(var fill: String, var track: String)

@Serializable
data class PreviewCardsConfig(var background: String, var text: String)

@Serializable
data class IconConfig(var primary: String)

@Serializable
data class SectionNavigationColorConfig(var background: String, var text: String, var selected: String)

@Serializable
data class NavBarColorConfig(var background: String, var icon: String)
