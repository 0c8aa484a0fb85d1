// Stand-in for Firebase Performance's OkHttp wrapper (firebase-perf), which no registry serves:
// it enqueues the call as is and records the URL it was sent.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    val enqueuedUrls = mutableListOf<String>()

    @JvmStatic
    fun enqueue(call: Call, callback: Callback) {
        enqueuedUrls += call.request().url.toString()
        call.enqueue(callback)
    }
}
