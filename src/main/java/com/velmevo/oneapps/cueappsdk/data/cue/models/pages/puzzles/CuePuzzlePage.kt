/*
 * Serializable page holding only an HTML string; decoding fails without it.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.puzzles

import kotlinx.serialization.Serializable

@Serializable
data class CuePuzzlePage(
    val html: String
)
