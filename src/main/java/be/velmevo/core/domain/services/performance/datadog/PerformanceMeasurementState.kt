/*
 * The phases a performance measurement item reports: started, stopped or failed.
 */
package be.velmevo.core.domain.services.performance.datadog

enum class PerformanceMeasurementState {
    START,
    STOP,
    FAILED,
}
