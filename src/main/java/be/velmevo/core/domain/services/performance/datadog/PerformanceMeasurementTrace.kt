package be.velmevo.core.domain.services.performance.datadog

/** The screens whose loading time is measured, by the id the measurement is reported under. */
enum class PerformanceMeasurementTrace(val id: String) {
    HOME("home"),
    ARTICLE_DETAIL("article_detail"),
}
