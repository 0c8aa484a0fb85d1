package be.velmevo.one.util

import okhttp3.OkHttpClient
import timber.log.Timber

/** Logs each request of the client with its response code and duration. */
fun OkHttpClient.Builder.monitorV1(): OkHttpClient.Builder = addInterceptor { chain ->
    val request = chain.request()
    val startedAt = System.nanoTime()
    val response = chain.proceed(request)
    Timber.d("%s %s -> %d in %d ms", request.method, request.url, response.code, (System.nanoTime() - startedAt) / 1_000_000)
    response
}
