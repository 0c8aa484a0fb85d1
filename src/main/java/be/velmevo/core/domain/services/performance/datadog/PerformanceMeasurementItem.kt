package be.velmevo.core.domain.services.performance.datadog

/**
 * represents an item that has to be measured in .e.g. datadog
 */
data class PerformanceMeasurementItem(
    val state: PerformanceMeasurementState,
    val parentSpan: String,
    val subSpan: PerformanceMeasurementSubSpan? = null,
    val params: Map<String, Any>? = null,
) {

    /**
     * returns the span name which is either the sub span if provided or the parent span
     */
    val name: String
        get() = subSpan?.subSpanLabel ?: parentSpan
}
