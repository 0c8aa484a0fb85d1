/*
 * Tells whether a failure may succeed when tried again: network and server failures and timeouts
 * can, malformed data and client errors cannot.
 */
package com.velmevo.sportify.utils

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.coroutines.TimeoutCancellationException
import java.io.IOException

val Throwable.recoverable: Boolean
    get() = this is IOException ||
        this is ServerResponseException ||
        this is HttpRequestTimeoutException ||
        this is TimeoutCancellationException
