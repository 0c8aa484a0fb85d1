/*
 * Splits into trace calls keyed by TraceType, which start, stop or cancel and are later sent
 * together, and measurement calls keyed by a string id.
 */
package be.velmevo.core.domain.services.performance.datadog

import be.velmevo.core.domain.services.performance.manualtrace.DataMeasurementLocation
import be.velmevo.core.domain.services.performance.manualtrace.TraceType

/**
 * Startup and first-read traces, and per-screen measurements of where loading time goes.
 */
interface PerformanceMonitorService {
    fun startTrace(traceRef: TraceType)
    fun stopTrace(traceRef: TraceType)
    fun cancelTrace(traceRef: TraceType)
    fun sendManualTraces()
    /**
     * Returns the id that the three measurement calls below take.
     */
    fun startMeasurement(name: String): String
    fun addMeasurements(id: String?, traces: List<Double>)
    fun recordMeasurement(id: String?, location: DataMeasurementLocation)
    fun clearMeasurement(id: String?)
}
