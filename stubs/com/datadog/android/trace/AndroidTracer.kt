// Stand-in for Datadog's AndroidTracer (not served by any registry): builds opentracing's
// MockTracer, which keeps the finished spans instead of sending them.
package com.datadog.android.trace

import io.opentracing.Tracer
import io.opentracing.mock.MockTracer

class AndroidTracer private constructor() {
    class Builder {
        fun setSampleRate(sampleRate: Double): Builder = this

        fun build(): Tracer = MockTracer()
    }
}
