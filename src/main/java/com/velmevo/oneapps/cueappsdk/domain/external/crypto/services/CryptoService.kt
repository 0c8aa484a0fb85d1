package com.velmevo.oneapps.cueappsdk.domain.external.crypto.services

import com.velmevo.oneapps.cueappsdk.domain.external.crypto.models.HashingAlgorithm

interface CryptoService {
    /**
     * The hex digest of data; null when the algorithm is not available.
     */
    fun hashData(data: String, algorithm: HashingAlgorithm): String?
}
