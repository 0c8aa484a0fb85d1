/*
 * Whether a participant came in or went out, else UNKNOWN.
 */
package com.velmevo.sportify.domain.model.lineUp

import kotlinx.serialization.Serializable

@Serializable
enum class SubstituteTypeResponse { IN, OUT, UNKNOWN }
