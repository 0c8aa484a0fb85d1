package com.velmevo.sportify.sdk.delegations

import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.Sportify

/**
 * Gives a view model the repositories of its config's environment and language, resolved on first
 * use.
 */
interface ViewModelRepositoryDelegation {
    val repository: Sportify.Repositories

    companion object {
        fun create(baseConfig: SportifyBaseConfig): ViewModelRepositoryDelegation = object : ViewModelRepositoryDelegation {
            override val repository: Sportify.Repositories by lazy { Sportify.repositories(baseConfig) }
        }
    }
}
