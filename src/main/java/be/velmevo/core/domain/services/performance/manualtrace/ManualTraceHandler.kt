/*
 * Measures trace durations in milliseconds on the elapsed-realtime clock and sends them in
 * batches. startTrace records a start, stopTrace turns it into a finished duration, and
 * sendManualTraces flushes the finished ones to send. Stopping a trace that was never started, or
 * was cancelled, records nothing.
 */
package be.velmevo.core.domain.services.performance.manualtrace

import android.os.SystemClock

/**
 * Times traces itself and keeps each finished duration until sendManualTraces hands them to send.
 */
class ManualTraceHandler(
    private val send: (TraceType, Long) -> Unit,
) : TraceHandler<TraceType> {

    private val startTimes = mutableMapOf<TraceType, Long>()
    /**
     * One duration per type, so a second stop before sending overwrites the first.
     */
    private val finishedTraces = mutableMapOf<TraceType, Long>()

    override fun startTrace(traceRef: TraceType) {
        // A repeated start keeps the first start time.
        if (traceRef !in startTimes) startTimes[traceRef] = SystemClock.elapsedRealtime()
    }

    override fun stopTrace(traceRef: TraceType) {
        val start = startTimes.remove(traceRef) ?: return
        finishedTraces[traceRef] = SystemClock.elapsedRealtime() - start
    }

    override fun cancelTrace(traceRef: TraceType) {
        startTimes.remove(traceRef)
    }

    fun sendManualTraces() {
        // Copying and clearing before the loop means traces finished during send wait for the next
        // flush.
        val traces = finishedTraces.toMap()
        finishedTraces.clear()
        traces.forEach { (type, time) -> send(type, time) }
    }
}
