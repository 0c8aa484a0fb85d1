/*
 * The hashing algorithms that callers choose from when they call CryptoService.hashData.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.crypto.models

/**
 * javaName is each algorithm's standard name, such as "SHA-256".
 */
enum class HashingAlgorithm(val javaName: String) { SHA256("SHA-256"), SHA1("SHA-1"), MD5("MD5") }
