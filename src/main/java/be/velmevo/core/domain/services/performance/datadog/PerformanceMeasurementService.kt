/*
 * Operations a performance backend implements: setup, span measurements, tracking consent and span
 * tags.
 */
package be.velmevo.core.domain.services.performance.datadog

interface PerformanceMeasurementService {
    fun initialize()
    fun measurePerformance(item: PerformanceMeasurementItem)

    fun setTrackingConsent(trackingConsent: DataAnalyticsTrackingConsent)
    fun addTag(key: String, value: String, parent: String)
}
