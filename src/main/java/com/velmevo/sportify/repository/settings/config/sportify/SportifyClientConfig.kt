package com.velmevo.sportify.repository.settings.config.sportify

import kotlinx.serialization.Serializable

/**
 * Client-specific settings of a host config; the SDK reads none of them yet.
 */
@Serializable
class SportifyClientConfig
