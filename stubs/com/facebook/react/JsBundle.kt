// Stand-in for the JavaScript bundle the React Native host loads (the replica reader app), which is
// not part of the project. It answers the SDK bridge's calls the way the reader does, keeping the
// downloaded publications of this process in memory, and reports finished downloads back to the
// native download-events module.
package com.facebook.react

import android.os.Handler
import android.os.Looper
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal class JsBundle(private val modules: Map<String, NativeModule>) {

    private class Publication(val downloadedAt: Instant, val downloadToken: String)

    fun onDeviceEvent(eventName: String, data: Any?) {
        if (eventName != "SDK-bridge-trigger-js-func") return
        val call = data as WritableMap
        val args = call.getString("argumentsJson")?.let { Json.parseToJsonElement(it).jsonObject }
        val reply = answer(call.getString("functionId"), args)
        // JavaScript answers on a later turn of the loop, as over the real bridge.
        Handler(Looper.getMainLooper()).post {
            callNative("SDKBridgeModule", "jsFunctionDidFinish", call.getString("invocationId"), reply)
        }
    }

    private fun answer(functionId: String?, args: JsonObject?): String? {
        val key = args?.let { (it["contentPackageId"]?.jsonPrimitive?.int ?: 0) to (it["publicationId"]?.jsonPrimitive?.int ?: 0) }
        return when (functionId) {
            "schedulePublicationDownload" -> {
                downloaded[key!!] = Publication(Instant.now(), args["downloadToken"]!!.jsonPrimitive.content)
                val event = buildJsonObject { put("contentPackageId", key.first); put("publicationId", key.second) }
                Handler(Looper.getMainLooper()).post {
                    callNative("DownloadEventsModule", "receivePublicationDownloadSucceededEvent", event.toString())
                }
                SUCCESS
            }
            "isPublicationDownloaded" -> buildJsonObject { put("isDownloaded", key in downloaded) }.toString()
            "listDownloadedPublications" -> buildJsonArray {
                downloaded.forEach { (id, publication) ->
                    add(buildJsonObject {
                        put("contentPackageId", id.first)
                        put("publicationId", id.second)
                        put("publicationISODateString", publication.downloadedAt.toString())
                        put("thumbnailPath", "")
                        put("downloadToken", publication.downloadToken)
                    })
                }
            }.toString()
            "listDownloadingPublications" -> "[]"
            "deletePublication" -> SUCCESS.also { downloaded.remove(key) }
            "deleteAllPublications" -> SUCCESS.also { downloaded.clear() }
            "deleteOutdatedPublications" -> {
                val threshold = Instant.now().minus(args!!["daysThreshold"]!!.jsonPrimitive.int.toLong(), ChronoUnit.DAYS)
                downloaded.entries.removeAll { it.value.downloadedAt.isBefore(threshold) }
                SUCCESS
            }
            "areOpenPublicationPreconditionsMet" -> SUCCESS
            else -> null
        }
    }

    /** Calls a native module's @ReactMethod by name, as the bridge does for JavaScript. */
    private fun callNative(moduleName: String, methodName: String, vararg args: Any?) {
        val module = modules[moduleName] ?: return
        val method = module.javaClass.methods.first { it.name == methodName && it.isAnnotationPresent(ReactMethod::class.java) }
        method.invoke(module, *args, IGNORED)
    }

    private companion object {
        const val SUCCESS = """{"success":true}"""

        /** Downloads outlive a React context, as the reader's files do. */
        val downloaded = linkedMapOf<Pair<Int, Int>, Publication>()

        val IGNORED = object : Promise {
            override fun resolve(value: Any?) = Unit
            override fun reject(throwable: Throwable) = Unit
        }
    }
}
