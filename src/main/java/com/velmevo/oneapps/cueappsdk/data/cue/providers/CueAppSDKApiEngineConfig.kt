package com.velmevo.oneapps.cueappsdk.data.cue.providers

import io.ktor.client.engine.HttpClientEngineConfig

/**
 * A hook the host app can set to configure the engine of every Ktor client the SDK builds (e.g.
 * to add OkHttp interceptors). It runs when a client is created.
 */
object CueAppSDKApiEngineConfig {
    @set:JvmName("updateOnCreateKtorEngine")
    var onCreateKtorEngine: ((HttpClientEngineConfig) -> Unit)? = null

    fun setOnCreateKtorEngine(block: (HttpClientEngineConfig) -> Unit) {
        onCreateKtorEngine = block
    }
}
