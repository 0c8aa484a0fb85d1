package com.velmevo.sportify.repository.settings.config

import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.repository.settings.config.sportify.SportifyClientConfig
import com.velmevo.sportify.repository.settings.config.sportify.SportifyConfig

/**
 * What every config tells the SDK: which environment to call and in which language. Only the host
 * config carries an app id and client settings.
 */
interface SportifyBaseConfig {
    val environment: SportifyEnvironment
    val lang: SportifyLanguage
    val appId: String? get() = null
    val clientConfig: SportifyClientConfig? get() = null

    companion object {
        /** Used where no config could be parsed, such as for the error box. */
        val default: SportifyBaseConfig = SportifyConfig.Host(SportifyEnvironment.Production, "", SportifyLanguage.NL)
    }
}
