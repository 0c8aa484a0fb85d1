package be.velmevo.core.domain.services.performance.manualtrace

/**
 * Starts, stops and cancels the traces referenced by T.
 */
interface TraceHandler<T> {
    fun startTrace(traceRef: T)
    fun stopTrace(traceRef: T)
    fun cancelTrace(traceRef: T)
}
