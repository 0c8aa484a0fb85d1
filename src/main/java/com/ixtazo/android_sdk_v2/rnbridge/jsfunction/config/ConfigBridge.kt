package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.config

import android.app.Application
import com.ixtazo.android_sdk_v2.exposed.config.Config
import com.ixtazo.android_sdk_v2.exposed.config.defaultConfig
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionId
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionInvoker

/**
 * Class for maintaining JS resources for [Config].
 */
class ConfigBridge : JSFunctionInvoker() {
    /**
     * Get the current Config from JS and receive the value in its [callback].
     */
    fun getConfig(callback: (Config) -> Unit, appContext: Application) {
        getConfig(object : GetConfigListener {
            override fun onReceiveConfig(config: Config) {
                callback(config)
            }
        }, appContext)
    }

    /**
     * Gets the current Config from JS and returns the value in its [listener].
     * Falls back to the default config when JS returns none.
     */
    fun getConfig(listener: GetConfigListener, appContext: Application) {
        // With Unit as the argument type and null args, no "argumentsJson" is sent.
        this.invokeJsFunctionSdkBridge<Unit, Config>(JSFunctionId.GET_CONFIG, null, appContext) { config ->
            if (config != null) {
                listener.onReceiveConfig(config)
            } else {
                // A null result from JS falls back to defaultConfig, so the listener always gets a
                // non-null Config. It is still never called if the bridge drops the request.
                listener.onReceiveConfig(defaultConfig)
            }
        }
    }

    /**
     * Set a Config in JS from the config values in Native. JS storage will be updated to reflect the values of [config].
     */
    fun setConfig(config: Config, appContext: Application) {
        // The result is ignored, so callers get no confirmation that JS stored the config.
        invokeJsFunctionSdkBridge<Config, Unit>(JSFunctionId.SET_CONFIG, config, appContext) { }
    }
}
