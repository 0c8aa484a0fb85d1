/*
 * Maps each environment, written in configs as "production" or "staging", to the base URL of the
 * API it calls.
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sports API each environment talks to.
 */
@Serializable
enum class SportifyEnvironment(val baseUrl: String) {
    @SerialName("production")
    Production("https://sportify-api.velmevo.com"),

    @SerialName("staging")
    Staging("https://sportify-api-staging.velmevo.com"),
}
