/*
 * Names the steps measured inside a screen span through one label property that enums and
 * anonymous objects can both supply; the grid and article detail enums both use renderUI.
 */
package be.velmevo.core.domain.services.performance.datadog

/**
 * A measured step inside a screen's span.
 */
interface PerformanceMeasurementSubSpan {
    val subSpanLabel: String
}

enum class PerformanceMeasurementGridSubSpan(override val subSpanLabel: String) : PerformanceMeasurementSubSpan {
    RENDER_UI("renderUI"),
}

enum class PerformanceMeasurementArticleDetailSubSpan(override val subSpanLabel: String) : PerformanceMeasurementSubSpan {
    RENDER_UI("renderUI"),
}
