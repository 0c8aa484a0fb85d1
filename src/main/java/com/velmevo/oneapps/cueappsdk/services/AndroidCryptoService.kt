/*
 * Hashes a string with the MessageDigest algorithm named by HashingAlgorithm and returns lowercase
 * hex.
 */
package com.velmevo.oneapps.cueappsdk.services

import com.velmevo.oneapps.cueappsdk.domain.external.crypto.models.HashingAlgorithm
import com.velmevo.oneapps.cueappsdk.domain.external.crypto.services.CryptoService
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class AndroidCryptoService : CryptoService {
    /**
     * Each digest byte becomes two hex digits, so a 32-byte digest gives 64 characters.
     */
    override fun hashData(data: String, algorithm: HashingAlgorithm): String? = try {
        MessageDigest.getInstance(algorithm.javaName).digest(data.toByteArray())
            .joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        // An unsupported algorithm name gives null instead of throwing.
        null
    }
}
