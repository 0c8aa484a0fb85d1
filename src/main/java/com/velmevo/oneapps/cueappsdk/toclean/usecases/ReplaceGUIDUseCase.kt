package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.crypto.models.HashingAlgorithm
import com.velmevo.oneapps.cueappsdk.domain.external.crypto.services.CryptoService

/**
 * Replaces the user id placeholders in embedded HTML: "{GUID}" with the SHA-256 of the logged-in
 * user's id (empty when logged out).
 */
interface ReplaceGUIDUseCase {
    fun execute(html: String): String
}

class DefaultReplaceGUIDUseCase(
    private val authenticationService: AuthenticationService,
    private val cryptoService: CryptoService,
) : ReplaceGUIDUseCase {
    override fun execute(html: String): String {
        if (!html.contains(PLACEHOLDER)) return html
        val guid = if (authenticationService.isLoggedIn) {
            cryptoService.hashData(authenticationService.userId, HashingAlgorithm.SHA256).orEmpty()
        } else ""
        return html.replace(PLACEHOLDER, guid)
    }

    private companion object {
        const val PLACEHOLDER = "{GUID}"
    }
}
