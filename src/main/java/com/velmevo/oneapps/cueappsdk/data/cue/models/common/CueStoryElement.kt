package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * Represents a story element from which the article is built
 *
 * @property id id of this story element
 * @property type element type of the story element
 * @property fields element properties related to this story element
 * @property children ids of the element's children
 * @property relation item relation for this story element
 */
@Serializable
data class CueStoryElement(
    val id: String,
    val type: String,
    val fields: List<CueStoryElementField>? = null,
    val children: List<String>? = null,
    val relation: CueStoryElementRelation? = null
)
