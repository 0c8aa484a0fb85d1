/*
 * Forwards content-management requests from native code to the React Native JavaScript side and
 * turns the JSON replies into calls on Kotlin listeners, callbacks or the ListenerManager. Each
 * public entry point picks a JSFunctionId, builds optional serializable arguments, and wraps the
 * caller's listener in a (String?) -> Unit callback. If the React instance has started creating
 * its context and didLoadJs is set, the callback is stored in sdkBridgeModule.callbacks under a
 * fresh invocation id and a "SDK-bridge-trigger-js-func" event is emitted at once. Otherwise the
 * same function id, arguments and callback go to an instance event listener, and
 * createReactContextOnce is called. Every entry point must run on the UI thread.
 */
package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement

import android.app.Application
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.ixtazo.android_sdk_v2.ViewManager
import com.ixtazo.android_sdk_v2.exposed.listener.DeleteAllPublicationsCallback
import com.ixtazo.android_sdk_v2.exposed.listener.DeleteOutdatedPublicationsCallback
import com.ixtazo.android_sdk_v2.exposed.listener.DeletePublicationCallback
import com.ixtazo.android_sdk_v2.exposed.model.DownloadErrorCode
import com.ixtazo.android_sdk_v2.exposed.model.DownloadedPublication
import com.ixtazo.android_sdk_v2.exposed.model.DownloadingPublication
import com.ixtazo.android_sdk_v2.internal.ListenerManager
import com.ixtazo.android_sdk_v2.rnbridge.downloadEvents.BridgedFailedPublicationDownloadEvent
import com.ixtazo.android_sdk_v2.rnbridge.downloadEvents.DownloadError
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionId
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.JSFunctionInvoker
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.createReactContextOnce
import kotlinx.serialization.json.Json

/**
 * Each public method here repeats the same steps: a UI thread check, a lookup of the host and
 * instance manager, a callback, then either an immediate emit or a deferred listener. Only the
 * function id, the arguments and the reply handling differ.
 */
internal class ContentManagement : JSFunctionInvoker() {
    /**
     * Asks JS for the downloaded publications. listDownloadedPublicationsCallback(listener) turns
     * the raw JSON reply into calls on the listener.
     */
    fun listDownloadedPublications(listener: ListDownloadedPublicationsListener, appContext: Application){
        val functionId = JSFunctionId.LIST_DOWNLOADED_PUBLICATIONS
        // The check runs before any React state is read, so a call from a background thread fails
        // before it registers a callback or emits an event.
        UiThreadUtil.assertOnUiThread()
        // These are safe calls, so a null ViewManager instance gives a null host and then a null
        // manager. The let block below is skipped, nothing is emitted and the listener is never
        // called.
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = listDownloadedPublicationsCallback(listener)

            // The immediate path needs both conditions. If either is false the request goes
            // through the deferred listener branch instead of being emitted into a JS runtime that
            // may not be listening yet.
            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                // When the bridge module is null on this path, no callback is registered and no
                // event is emitted, so the listener receives nothing.
                if (sdkBridgeModule != null) {
                    // The invocation id pairs this request with its reply. The callback is stored
                    // under it before the emit, so a reply for this id finds its handler in the
                    // map.
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    // This function takes no arguments, so the payload holds only the invocation
                    // id and the function id and has no argumentsJson key.
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    map.putString("functionId", functionId.id)
                    // Every bridged function uses the same event name. The functionId entry in the
                    // map is the only thing that tells the calls apart.
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                // The deferred path gets the same function id and callback as the immediate path.
                // The arguments slot is null because this function has none.
                manager.addReactInstanceEventListener(
                    listDownloadedPublicationsInstanceListener(
                        reactNativeHost,
                        functionId,
                        null,
                        callback,
                        manager
                    )
                )
                // The listener is registered before createReactContextOnce is called, so it is
                // already attached when context creation starts.
                manager.createReactContextOnce()
            }
        }
    }

    /**
     * Convenience overload. It wraps a plain lambda with listDownloadedPublicationsListener and
     * reuses the listener-based path above, including its UI-thread requirement.
     */
    fun listDownloadedPublications(callback: (List<DownloadedPublication>) -> Unit, appContext: Application){
        return listDownloadedPublications(listDownloadedPublicationsListener(callback), appContext)
    }

    /**
     * Asks JS to start downloading a publication. No success callback exists: the reply only
     * matters when it reports a failure, which goes to the ListenerManager.
     */
    fun scheduleDownloadPublication(
        publication: SchedulePublicationDownloadArguments,
        appContext: Application
    ) {
        // This function id is also the key passed to getInvocationId below, so each call gets an
        // id tied to this function.
        val functionId = JSFunctionId.SCHEDULE_PUBLICATION_DOWNLOAD
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = { jsonResult ->
                val result = jsonResult?.let {
                    // kotlinx.serialization throws on malformed JSON or a mismatched shape. That
                    // exception escapes the callback instead of becoming a download-failed event.
                    Json.decodeFromString(SchedulePublicationDownloadResult.serializer(), jsonResult)
                }

                // Only failures are reported, through the ListenerManager
                if (result == null || !result.success) {
                    // A null result means either the reply string was null or nothing was decoded.
                    // For example, a reply that decodes with success false and a null error
                    // produces the message "No error message received from JS".
                    val errorMessage = if (result == null) {
                        "No result received from JS"
                    } else {
                        result.error ?: "No error message received from JS"
                    }

                    // Every failure from this path uses the DOWNLOAD_START_ERROR code. The two
                    // trailing fields are always null here.
                    val downloadError = DownloadError(
                        DownloadErrorCode.DOWNLOAD_START_ERROR,
                        errorMessage,
                        null,
                        null
                    )
                    // The event is built from the caller's publication ids, not from anything in
                    // the reply, so listeners can match it to the request they made.
                    ListenerManager.getInstance().onPublicationDownloadFailed(
                        BridgedFailedPublicationDownloadEvent(
                            publication.contentPackageId,
                            publication.publicationId,
                            downloadError
                        )
                    )
                }
            }


            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                if (sdkBridgeModule != null) {
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    // The whole SchedulePublicationDownloadArguments object is serialized, so
                    // every serializable field it has is sent to JS.
                    map.putString(
                        "argumentsJson",
                        Json.encodeToString(
                            SchedulePublicationDownloadArguments.serializer(),
                            publication
                        )
                    )
                    map.putString("functionId", functionId.id)
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                // The deferred listener receives the original publication object. The named
                // argument shows which parameter it fills; the others stay positional.
                manager.addReactInstanceEventListener(
                    scheduleDownloadPublicationInstanceListener(
                        reactNativeHost,
                        functionId,
                        publicationArguments = publication,
                        callback,
                        manager
                    )
                )
                // This runs after the listener is added, as in the other methods, so the deferred
                // call is not lost when context creation starts.
                manager.createReactContextOnce()

            }
        }
    }

    /**
     * Asks JS for the publications currently downloading.
     * listDownloadingPublicationsCallback(listener) turns the JSON reply into listener calls.
     */
    fun listDownloadingPublications(listener: ListDownloadingPublicationsListener, appContext: Application){
        val functionId = JSFunctionId.LIST_DOWNLOADING_PUBLICATIONS
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = listDownloadingPublicationsCallback(listener)

            // Same readiness rule as the other entry points: immediate emit only once context
            // creation has started and JS has loaded.
            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                if (sdkBridgeModule != null) {
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    map.putString("functionId", functionId.id)
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                // The deferred path gets null arguments because this function takes none.
                manager.addReactInstanceEventListener(
                    listDownloadingPublicationsInstanceListener(
                        reactNativeHost,
                        functionId,
                        null,
                        callback,
                        manager
                    )
                )
                manager.createReactContextOnce()
            }
        }
    }

    /**
     * Convenience overload. It wraps a lambda with listDownloadingPublicationsListener and
     * delegates to the listener-based method.
     */
    fun listDownloadingPublications(callback: (List<DownloadingPublication>) -> Unit, appContext: Application){
        return listDownloadingPublications(listDownloadingPublicationsListener(callback), appContext)
    }

    /**
     * Asks JS whether one publication, identified by content package id and publication id, is
     * downloaded. The reply is turned into listener calls by isPublicationDownloadedCallback.
     */
    fun isPublicationDownloaded (
        contentPackageId: Int,
        publicationId: Int,
        listener: IsPublicationDownloadedListener,
        appContext: Application
    ) {
        val functionId = JSFunctionId.IS_PUBLICATION_DOWNLOADED
        // The arguments are built once, before the thread check. The same object is serialized on
        // the immediate path and handed to the deferred listener, so both paths send identical
        // ids.
        val arguments = IsPublicationDownloadedArguments(
            contentPackageId = contentPackageId,
            publicationId = publicationId
        )
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = isPublicationDownloadedCallback(listener)

            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                if (sdkBridgeModule != null) {
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    // argumentsJson holds the serialized ids. Functions without arguments leave
                    // this key out of the map.
                    map.putString(
                        "argumentsJson",
                        Json.encodeToString(
                            IsPublicationDownloadedArguments.serializer(),
                            arguments
                        )
                    )
                    map.putString("functionId", functionId.id)
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                // The deferred listener gets the arguments object, not its JSON string, along with
                // the shared callback.
                manager.addReactInstanceEventListener(
                    isPublicationDownloadedInstanceListener(
                        reactNativeHost,
                        functionId,
                        arguments,
                        callback,
                        manager
                    )
                )
                manager.createReactContextOnce()
            }
        }
    }

    /**
     * Asks JS whether the preconditions for opening a publication are met. The answer goes to
     * exactly one of two listener methods.
     */
    fun areOpenPublicationPreconditionsMet (
        contentPackageId: Int,
        publicationId: Int,
        listener: AreOpenPublicationPreconditionsMetListener,
        appContext: Application
    ) {
        val functionId = JSFunctionId.ARE_OPEN_PUBLICATION_PRECONDITIONS_MET
        // The arguments type name differs from the method name, but it carries the same pair of
        // ids as the other per-publication calls.
        val arguments = ArePublicationOpeningPreconditionsMetArguments(
            contentPackageId = contentPackageId,
            publicationId = publicationId
        )
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = { jsonResult ->
                val result = jsonResult?.let {
                    // A malformed reply throws here and reaches neither listener method. A null
                    // reply skips decoding and counts as not met.
                    Json.decodeFromString(ArePublicationOpeningPreconditionsMetResult.serializer(), jsonResult)
                }
                if (result != null && result.success){
                    listener.onReceivedOpenPublicationPreconditionsMet()
                } else {
                    // For example, a null reply, or one with success false and no error, gives
                    // onReceivedOpenPublicationPreconditionsNotMet("UNEXPECTED_ERROR"). A reply
                    // with an error text passes that text through.
                    val errorMessage = result?.error ?: "UNEXPECTED_ERROR"
                    listener.onReceivedOpenPublicationPreconditionsNotMet(errorMessage)
                }
            }

            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                if (sdkBridgeModule != null) {
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    map.putString(
                        "argumentsJson",
                        Json.encodeToString(
                            ArePublicationOpeningPreconditionsMetArguments.serializer(),
                            arguments
                        )
                    )
                    map.putString("functionId", functionId.id)
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                manager.addReactInstanceEventListener(
                    areOpenPublicationPreconditionsMetInstanceListener(
                        reactNativeHost,
                        functionId,
                        arguments,
                        callback,
                        manager
                    )
                )
                manager.createReactContextOnce()
            }
        }
    }

    /**
     * Deletes one publication through JS. The callback is nullable, so callers may skip the
     * outcome, but the JS call and its callback registration still happen.
     */
    fun deletePublication (
        contentPackageId: Int,
        publicationId: Int,
        deletePublicationCallback: DeletePublicationCallback?,
        appContext: Application
    ) {
        val functionId = JSFunctionId.DELETE_PUBLICATION
        val arguments = DeletePublicationArguments(
            contentPackageId = contentPackageId,
            publicationId = publicationId
        )
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = { jsonResult ->
                val result = jsonResult?.let {
                    Json.decodeFromString(DeletePublicationResult.serializer(), jsonResult)
                }
                dispatchDeletePublicationResult(contentPackageId, publicationId, result, deletePublicationCallback)
            }

            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                if (sdkBridgeModule != null) {
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    map.putString(
                        "argumentsJson",
                        Json.encodeToString(
                            DeletePublicationArguments.serializer(),
                            arguments
                        )
                    )
                    map.putString("functionId", functionId.id)
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                // The deferred listener gets the same arguments object and callback as the
                // immediate path.
                manager.addReactInstanceEventListener(
                    deletePublicationInstanceListener(
                        reactNativeHost,
                        functionId,
                        arguments,
                        callback,
                        manager
                    )
                )
                manager.createReactContextOnce()
            }
        }
    }

    /**
     * Deletes all publications through JS. No arguments are sent, and the outcome goes to the
     * optional callback through dispatchDeleteAllPublicationsResult.
     */
    fun deleteAllPublications (
        deleteAllPublicationsCallback: DeleteAllPublicationsCallback?,
        appContext: Application
    ) {
        val functionId = JSFunctionId.DELETE_ALL_PUBLICATIONS
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = { jsonResult ->
                val result = jsonResult?.let {
                    // Decoding errors propagate out of this lambda. A null reply reaches the
                    // dispatch helper as a null result.
                    Json.decodeFromString(DeleteAllPublicationsResult.serializer(), jsonResult)
                }
                dispatchDeleteAllPublicationsResult(result, deleteAllPublicationsCallback)
            }

            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                if (sdkBridgeModule != null) {
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    map.putString("functionId", functionId.id)
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                // Null arguments on the deferred path match the missing argumentsJson key on the
                // immediate path.
                manager.addReactInstanceEventListener(
                    deleteAllPublicationsInstanceListener(
                        reactNativeHost,
                        functionId,
                        null,
                        callback,
                        manager
                    )
                )
                manager.createReactContextOnce()
            }
        }
    }

    /**
     * Deletes publications that JS treats as outdated, using the given day threshold. The outcome
     * goes to the optional callback.
     */
    fun deleteOutdatedPublications (
        daysThreshold: Int,
        deleteOutdatedPublicationsCallback: DeleteOutdatedPublicationsCallback?,
        appContext: Application
    ) {
        val functionId = JSFunctionId.DELETE_OUTDATED_PUBLICATIONS
        // daysThreshold is passed to JS unchanged. Zero and negative values are not checked on
        // this side.
        val arguments = DeleteOutdatedPublicationsArguments(daysThreshold = daysThreshold)
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = { jsonResult ->
                val result = jsonResult?.let {
                    // The results type is decoded here and passed to
                    // dispatchDeleteOutdatedPublicationsResult. A null reply becomes a null
                    // result.
                    Json.decodeFromString(DeleteOutdatedPublicationsResults.serializer(), jsonResult)
                }
                dispatchDeleteOutdatedPublicationsResult(result, deleteOutdatedPublicationsCallback)
            }

            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                if (sdkBridgeModule != null) {
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    map.putString(
                        "argumentsJson",
                        Json.encodeToString(
                            DeleteOutdatedPublicationsArguments.serializer(),
                            arguments
                        )
                    )
                    map.putString("functionId", functionId.id)
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                // The deferred listener gets the threshold arguments, so a delayed call uses the
                // value given at call time.
                manager.addReactInstanceEventListener(
                    deleteOutdatedPublicationsInstanceListener(
                        reactNativeHost,
                        functionId,
                        arguments,
                        callback,
                        manager
                    )
                )
                manager.createReactContextOnce()
            }
        }
    }

    /**
     * Maps a decoded delete reply to exactly one callback method. A null callback makes every
     * branch a no-op.
     */
    private fun dispatchDeletePublicationResult(
        contentPackageId: Int,
        publicationId: Int,
        result: DeletePublicationResult?,
        deletePublicationCallback: DeletePublicationCallback?
    ) {
        // A null result means JS sent no reply body. It is reported as a failure whose message
        // includes both ids, so callers can tell it apart from an error raised in JS.
        if (result == null){
            deletePublicationCallback?.publicationDeleteFailed(
                contentPackageId = contentPackageId,
                publicationId = publicationId,
                error = Error("Failed to delete publication with cpId: $contentPackageId and pubId: ${publicationId}, no result received")
            )
            return
        }

        // Only an explicit success flag counts as deleted. There is no partial state: every
        // non-success result goes to publicationDeleteFailed.
        if (result.success) {
            deletePublicationCallback?.publicationDeleted(
                contentPackageId,
                publicationId
            )
        } else {
            // For example, a result with success false and error "locked" produces
            // publicationDeleteFailed(cpId, pubId, Error("locked")). A null error falls back to a
            // message that names both ids.
            deletePublicationCallback?.publicationDeleteFailed(
                contentPackageId,
                publicationId,
                if (result.error != null) Error(result.error) else Error("Failed to delete publication with cpId: $contentPackageId and pubId: ${publicationId}, no error received")
            )
        }
    }

    /**
     * Same three-way split as the single delete: null result, success, or failure with either the
     * JS error text or a fixed fallback message.
     */
    private fun dispatchDeleteAllPublicationsResult(
        result: DeleteAllPublicationsResult?,
        deleteAllPublicationsCallback: DeleteAllPublicationsCallback?
    ) {
        // The early return keeps the success check below from running on a null result.
        if (result == null){
            deleteAllPublicationsCallback?.allPublicationsDeleteFailed(
                error = Error("Failed to delete all publications: no result received")
            )
            return
        }

        if (result.success) {
            deleteAllPublicationsCallback?.allPublicationsDeleted()
        } else {
            // If JS sends an error, its text becomes the Error message as is. Otherwise a fixed
            // message is used, which says no error was received.
            deleteAllPublicationsCallback?.allPublicationsDeleteFailed(
                if (result.error != null) Error(result.error) else Error("Failed to delete all publications: no error received")
            )
        }
    }

    /**
     * Mirrors dispatchDeleteAllPublicationsResult for outdated deletions. The callback methods
     * report success or failure only, with no count of deleted items.
     */
    private fun dispatchDeleteOutdatedPublicationsResult(
        result: DeleteOutdatedPublicationsResults?,
        deleteOutdatedPublicationsCallback: DeleteOutdatedPublicationsCallback?
    ) {
        // A missing reply is reported as a failure, with a message saying no result was received.
        if (result == null){
            deleteOutdatedPublicationsCallback?.outdatedPublicationsDeleteFailed(
                error = Error("Failed to delete outdated publications: no result received")
            )
            return
        }

        if (result.success) {
            deleteOutdatedPublicationsCallback?.outdatedPublicationsDeleted()
        } else {
            // For example, success false with error "busy" produces
            // outdatedPublicationsDeleteFailed(Error("busy")).
            deleteOutdatedPublicationsCallback?.outdatedPublicationsDeleteFailed(
                if (result.error != null) Error(result.error) else Error("Failed to delete outdated publications: no error received")
            )
        }
    }

    /**
     * Tells JS that the overlay was closed. The call is fire-and-forget, but a no-op callback is
     * still registered so the reply for this invocation id has a handler in the map.
     */
    fun overlayClosed(appContext: Application) {
        val functionId = JSFunctionId.OVERLAY_CLOSED
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = {_ ->
                // Nothing to handle on completion
            }

            // If JS is not ready yet, the notice goes through the deferred listener instead of
            // being dropped.
            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                if (sdkBridgeModule != null) {
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    map.putString("functionId", functionId.id)
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                // The deferred path gets null arguments and the no-op callback, so the deferred
                // notice also ignores the reply.
                manager.addReactInstanceEventListener(
                    overlayClosedInstanceListener(
                        reactNativeHost,
                        functionId,
                        null,
                        callback,
                        manager
                    )
                )
                manager.createReactContextOnce()
            }
        }
    }

    /**
     * Tells JS that the overlay was opened. It follows the same pattern as overlayClosed: no
     * arguments, no result handling, and either an immediate emit or a deferred one.
     */
    fun overlayOpened(appContext: Application) {
        val functionId = JSFunctionId.OVERLAY_OPENED
        UiThreadUtil.assertOnUiThread()
        val reactNativeHost = ViewManager.getInstance()?.getReactNativeHost(appContext)
        val reactInstanceManager = reactNativeHost?.reactInstanceManager
        reactInstanceManager?.let { manager ->
            val callback: (String?) -> Unit = { _ ->
                // Nothing to handle on completion
            }

            // The immediate emit needs the same two readiness conditions as the other entry
            // points.
            if (manager.hasStartedCreatingInitialContext() && didLoadJs) {
                val sdkBridgeModule = reactNativeHost?.sdkBridgePackage?.sdkBridgeModule
                if (sdkBridgeModule != null) {
                    val invocationId = sdkBridgeModule.getInvocationId(functionId)
                    sdkBridgeModule.callbacks[invocationId] = callback
                    val map: WritableMap = Arguments.createMap()
                    map.putString("invocationId", invocationId)
                    map.putString("functionId", functionId.id)
                    sdkBridgeModule.reactApplicationContext
                        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit("SDK-bridge-trigger-js-func", map)
                }
            } else {
                // A context-creation request follows this registration, so an opened notice sent
                // before JS loads is queued behind the listener rather than emitted into a runtime
                // that is not ready.
                manager.addReactInstanceEventListener(
                    overlayOpenedInstanceListener(
                        reactNativeHost,
                        functionId,
                        null,
                        callback,
                        manager
                    )
                )
                manager.createReactContextOnce()
            }
        }
    }
}
