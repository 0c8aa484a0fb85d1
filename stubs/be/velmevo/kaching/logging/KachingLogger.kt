// Stand-in for the Kaching ad SDK's logger: records each message it is sent.
package be.velmevo.kaching.logging

import android.util.Log

class KachingLogger {
    val messages = mutableListOf<String>()

    fun log(message: String, data: Map<String, String?> = emptyMap(), throwable: Throwable? = null) {
        messages += message
        Log.d("Kaching", "$message $data", throwable)
    }
}
