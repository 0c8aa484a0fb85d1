/*
 * Decodes a response body only when its status is exactly 200; any other status, including other
 * 2xx codes, throws.
 */
package com.velmevo.sportify.repository.network

import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

internal suspend inline fun <reified T> HttpResponse.bodyIfOk(): T = when (status) {
    HttpStatusCode.OK -> body()
    else -> throw ServerResponseException(this, status.description)
}
