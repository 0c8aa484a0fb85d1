package com.ixtazo.android_sdk_v2.exposed

import com.ixtazo.android_sdk_v2.exposed.config.ReplicaApiConfiguration
import com.ixtazo.android_sdk_v2.exposed.config.ReplicaReaderConfiguration

/**
 * Holds the API and reader configurations the reader is opened with; null until set.
 */
class ReplicaReaderConfigurator private constructor() {
    var replicaApiConfiguration: ReplicaApiConfiguration? = null
    var replicaReaderConfiguration: ReplicaReaderConfiguration? = null

    companion object {
        private val instance = ReplicaReaderConfigurator()

        @JvmStatic
        fun getInstance(): ReplicaReaderConfigurator = instance
    }
}
