// Stand-in for Datadog's RumConfiguration (not served by any registry).
package com.datadog.android.rum

class RumConfiguration private constructor(
    val applicationId: String,
    val sessionSampleRate: Float,
) {
    class Builder(private val applicationId: String) {
        private var sessionSampleRate = 100f

        /**
         * Both return the builder unchanged and record nothing, unlike Datadog's builder, which
         * turns that tracking on.
         */
        fun trackUserInteractions(): Builder = this
        fun trackLongTasks(): Builder = this
        fun setSessionSampleRate(sampleRate: Float): Builder = apply { sessionSampleRate = sampleRate }

        fun build(): RumConfiguration = RumConfiguration(applicationId, sessionSampleRate)
    }
}
