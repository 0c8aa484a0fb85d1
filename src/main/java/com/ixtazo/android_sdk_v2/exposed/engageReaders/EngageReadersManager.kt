package com.ixtazo.android_sdk_v2.exposed.engageReaders

import android.app.Application
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.engageReaders.EngageReadersBridge

/**
 * Private constructor: all access goes through the companion's static members.
 */
class EngageReadersManager private constructor() {
    companion object {
        /**
         * Assigned only inside the bridge's success callback, so it stays null after an error and
         * a later call can retry.
         */
        private var instance: EngageReaders? = null

        /**
         * Initializes the EngageReaders SDK with specified parameters.
         *
         * If the EngageReaders instance has not yet been initialized, this method will initialize an EngageReaders instance via the bridge and invoke the provided `successCallback`.
         * If an error occurs during the initialization process, the `errorCallback` gets invoked with an error message.
         * If the EngageReaders instance is already initialized, an IllegalStateException will be thrown.
         *
         * @param erTag EngageReaders tag to use.
         * @param isEnabled Boolean flag indicating if EngageReaders is enabled.
         * @param dailyDownloadTokens Optional list of daily download tokens; an empty list is used when null.
         * @param userSubscription Optional string representing the user's subscription information.
         * @param userType Optional string representing the type of user accessing the content.
         * @param debug Boolean flag to enable debug mode.
         * @param context The Android Application context within which EngageReaders operates.
         * @param successCallback A callback function that receives the initialized EngageReaders instance upon successful initialization.
         * @param errorCallback A callback function that receives an error message if the initialization fails.
         *
         * @throws IllegalStateException If EngageReaders is already initialized when this method is called.
         */
        @JvmStatic
        @Throws(IllegalStateException::class)
        fun initializeEngageReaders(
            erTag: String,
            isEnabled: Boolean,
            dailyDownloadTokens: List<String>?,
            userSubscription: String?,
            userType: String?,
            debug: Boolean,
            context: Application,
            successCallback: (EngageReaders) -> Unit,
            errorCallback: (String) -> Unit
        ) {
            // This only rejects calls after a completed initialization. Until the bridge reports
            // success, instance is still null, so an overlapping call passes this check and starts
            // a second bridge initialization.
            if (instance == null) {
                val bridge = EngageReadersBridge()

                // A null token list becomes an empty list both here and in the stored instance, so
                // the bridge and the instance see the same contents.
                bridge.initializeEngageReaders(
                    erTag,
                    isEnabled,
                    dailyDownloadTokens ?: listOf(),
                    userSubscription,
                    userType,
                    debug,
                    successCallback = {
                        instance = EngageReaders(
                            erTag,
                            isEnabled,
                            userSubscription,
                            userType,
                            dailyDownloadTokens ?: listOf(),
                            context
                        )
                        successCallback(instance!!)
                    },
                    errorCallback = errorCallback,
                    appContext = context
                )

            } else {
                throw IllegalStateException("EngageReaders is already initialized")
            }
        }

    /**
     * Returns the instance of EngageReaders that has been previously initialized.
     *
     * @return The current active EngageReaders instance or `null` if not initialized.
     */
        @JvmStatic
        fun getInstance(): EngageReaders? {
            // Null until the bridge's success callback has run.
            return instance
        }
    }
}
