package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 *
 * Relation element. It describes one object of the given resource. An object is in this context a resource with fields or content, or both.
 *
 * @param content Generic content JSON
 */
@Serializable
data class CueRelationElement<I>(

    val fields: List<CueNameValue>? = null,
    /* Generic content JSON */
    val content: I? = null

)
