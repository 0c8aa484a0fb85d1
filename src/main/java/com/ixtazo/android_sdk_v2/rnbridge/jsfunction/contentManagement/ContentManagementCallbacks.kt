/*
 * Turns content-management requests into JS calls and turns the answers back into listener calls.
 * Each *InstanceListener function builds a one-shot ReactInstanceEventListener. When the React
 * context comes up, that listener stores a callback on the SDK bridge module under a fresh
 * invocation id. It then emits "SDK-bridge-trigger-js-func" with that id, the function id and any
 * JSON arguments. The *Callback functions handle the reply: they decode the JSON string they are
 * given and pass the mapped result to the public listener.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement

import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.ixtazo.android_sdk_v2.exposed.model.DownloadedPublication
import com.ixtazo.android_sdk_v2.exposed.model.DownloadingPublication
import com.ixtazo.android_sdk_v2.rnbridge.TwipeReactNativeHost
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionId

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Result decoding and deferred invocation for ContentManagement. A null result from JS counts as
// an empty list or as "not downloaded".

internal fun listDownloadedPublicationsCallback(listener: ListDownloadedPublicationsListener): (String?) -> Unit = { json ->
    val publications = json?.let {
        // Malformed JSON, a missing field or an unknown key makes the default Json throw here. In
        // that case the listener is not called.
        Json.decodeFromString(ListSerializer(BridgedDownloadedPublication.serializer()), it)
    }.orEmpty()
    listener.onReceiveDownloadedPublications(publications.map { it.toDownloadedPublication() })
}

/**
 * Wraps a lambda as a ListDownloadedPublicationsListener that forwards each list unchanged.
 */
internal fun listDownloadedPublicationsListener(callback: (List<DownloadedPublication>) -> Unit) =
    object : ListDownloadedPublicationsListener {
        override fun onReceiveDownloadedPublications(publications: List<DownloadedPublication>) = callback(publications)
    }

/**
 * Decodes the same way as the downloaded-list callback. Each status string passes through as is.
 */
internal fun listDownloadingPublicationsCallback(listener: ListDownloadingPublicationsListener): (String?) -> Unit = { json ->
    val publications = json?.let {
        Json.decodeFromString(ListSerializer(BridgedDownloadingPublication.serializer()), it)
    }.orEmpty()
    listener.onReceiveDownloadingPublications(publications.map { it.toDownloadingPublication() })
}

internal fun listDownloadingPublicationsListener(callback: (List<DownloadingPublication>) -> Unit) =
    object : ListDownloadingPublicationsListener {
        override fun onReceiveDownloadingPublications(publications: List<DownloadingPublication>) = callback(publications)
    }

/**
 * Only a null json gives false without decoding. Non-null JSON that lacks isDownloaded throws,
 * because the field has no default.
 */
internal fun isPublicationDownloadedCallback(listener: IsPublicationDownloadedListener): (String?) -> Unit = { json ->
    val result = json?.let { Json.decodeFromString(IsPublicationDownloadedResult.serializer(), it) }
    listener.onReceiveIsPublicationDownloaded(result?.isDownloaded ?: false)
}

/**
 * One-shot listener that sends the call once the React context is initialized, then removes
 * itself.
 */
private fun deferredInvocation(
    reactNativeHost: TwipeReactNativeHost?,
    functionId: JSFunctionId,
    argumentsJson: String?,
    callback: (String?) -> Unit,
    manager: ReactInstanceManager,
): ReactInstanceEventListener = object : ReactInstanceEventListener {
    override fun onReactContextInitialized(context: ReactContext) {
        // The listener removes itself first, so a later re-initialization of the context cannot
        // send this call a second time. The removal happens even when the call is dropped on the
        // next line.
        manager.removeReactInstanceEventListener(this)
        // If the host, its package or the bridge module is null, nothing is emitted and callback
        // is never run.
        val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule ?: return
        // A fresh id is taken for each call, so two calls to the same function get separate
        // callback entries.
        val invocationId = sdkBridgeModule.getInvocationId(functionId)
        // The callback is stored before the event is emitted, so it is already in place when JS
        // receives the event.
        sdkBridgeModule.callbacks[invocationId] = callback
        val map = Arguments.createMap()
        map.putString("invocationId", invocationId)
        // With no arguments the key is left out of the map entirely, rather than set to null.
        argumentsJson?.let { map.putString("argumentsJson", it) }
        map.putString("functionId", functionId.id)
        sdkBridgeModule.reactApplicationContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("SDK-bridge-trigger-js-func", map)
    }
}

/**
 * The Unit? arguments parameter is ignored. Like the four functions below, this one sends no
 * argumentsJson, so JS receives only the function id and the invocation id.
 */
internal fun listDownloadedPublicationsInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, arguments: Unit?, callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(host, functionId, null, callback, manager)

internal fun listDownloadingPublicationsInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, arguments: Unit?, callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(host, functionId, null, callback, manager)

internal fun deleteAllPublicationsInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, arguments: Unit?, callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(host, functionId, null, callback, manager)

internal fun overlayClosedInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, arguments: Unit?, callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(host, functionId, null, callback, manager)

internal fun overlayOpenedInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, arguments: Unit?, callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(host, functionId, null, callback, manager)

/**
 * The arguments are encoded to JSON now, when the listener is built, not when the context becomes
 * ready. Later changes to publicationArguments are therefore not sent.
 */
internal fun scheduleDownloadPublicationInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, publicationArguments: SchedulePublicationDownloadArguments,
    callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(
    host, functionId, Json.encodeToString(SchedulePublicationDownloadArguments.serializer(), publicationArguments), callback, manager,
)

/**
 * The encoded arguments hold both ids, for example {"contentPackageId":3,"publicationId":7}.
 */
internal fun isPublicationDownloadedInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, arguments: IsPublicationDownloadedArguments,
    callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(host, functionId, Json.encodeToString(IsPublicationDownloadedArguments.serializer(), arguments), callback, manager)

internal fun areOpenPublicationPreconditionsMetInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, arguments: ArePublicationOpeningPreconditionsMetArguments,
    callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(
    host, functionId, Json.encodeToString(ArePublicationOpeningPreconditionsMetArguments.serializer(), arguments), callback, manager,
)

internal fun deletePublicationInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, arguments: DeletePublicationArguments,
    callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(host, functionId, Json.encodeToString(DeletePublicationArguments.serializer(), arguments), callback, manager)

/**
 * daysThreshold is encoded as a single number, for example DeleteOutdatedPublicationsArguments(30)
 * becomes {"daysThreshold":30}.
 */
internal fun deleteOutdatedPublicationsInstanceListener(
    host: TwipeReactNativeHost?, functionId: JSFunctionId, arguments: DeleteOutdatedPublicationsArguments,
    callback: (String?) -> Unit, manager: ReactInstanceManager,
) = deferredInvocation(
    host, functionId, Json.encodeToString(DeleteOutdatedPublicationsArguments.serializer(), arguments), callback, manager,
)
