package be.velmevo.core.domain.services.performance.datadog

/**
 * The screens whose loading is measured; [id] names the parent span.
 */
enum class PerformanceMeasurementTrace(val id: String) {
    HOME("home"),
    GRID_PAGE("gridPage"),
    ARTICLE_DETAIL("articleDetail"),
}
