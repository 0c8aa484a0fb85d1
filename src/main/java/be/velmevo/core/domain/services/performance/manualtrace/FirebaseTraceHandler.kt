package be.velmevo.core.domain.services.performance.manualtrace

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * [FirebaseTraceHandler] performs trace handling actions for the Google Firebase provider.
 *
 * [FirebaseTraceHandler] starts, stops and cancels google firebase traces.
 */
class FirebaseTraceHandler(private val performanceLib: FirebasePerformance) : TraceHandler<TraceType> {

    /**
     * The active traces by trace type.
     */
    private val activeTraces: HashMap<TraceType, Trace> by lazy { hashMapOf() }

    /**
     * Signal to stop the [Trace] referenced by [TraceType].
     * This method does nothing if the [TraceType] does not correspond
     * to the currently active trace.
     */
    override fun stopTrace(traceRef: TraceType) {
        // Unknown or already stopped types are ignored; removing the entry lets the same type
        // start again.
        activeTraces[traceRef]?.let { trace ->
            trace.putAttribute("status", "success")
            trace.stop()
            activeTraces.remove(traceRef)
        }
    }

    override fun startTrace(traceRef: TraceType) {
        // At most one trace per type: a second start while active is ignored, keeping the first
        // start time.
        if (activeTraces[traceRef] == null) {
            val trace = performanceLib.newTrace(traceRef.key).apply {
                start()
            }
            activeTraces[traceRef] = trace
        }
    }

    override fun cancelTrace(traceRef: TraceType) {

        // Same as stopTrace, but tagged failed instead of success.
        activeTraces[traceRef]?.let { trace ->
            trace.putAttribute("status", "failed")
            trace.stop()

            activeTraces.remove(traceRef)
        }
    }
}
