package com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.crypto.models.HashingAlgorithm
import com.velmevo.oneapps.cueappsdk.domain.external.crypto.services.CryptoService

/**
 * The user ids the ad server (Kaching) may target on: hashed (SHA-256) user id and e-mail of the
 * logged-in user; empty when logged out.
 */
interface GetKachingUserIdsUseCase {
    fun execute(): Map<String, String>
}

class DefaultGetKachingUserIdsUseCase(
    private val authenticationService: AuthenticationService,
    private val cryptoService: CryptoService,
) : GetKachingUserIdsUseCase {
    override fun execute(): Map<String, String> {
        if (!authenticationService.isLoggedIn) return emptyMap()
        return buildMap {
            authenticationService.userId.takeIf { it.isNotBlank() }
                ?.let { cryptoService.hashData(it, HashingAlgorithm.SHA256) }?.let { put("uid", it) }
            authenticationService.userEmail.takeIf { it.isNotBlank() }
                ?.let { cryptoService.hashData(it.trim().lowercase(), HashingAlgorithm.SHA256) }?.let { put("em", it) }
        }
    }
}
