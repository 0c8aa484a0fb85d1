package be.velmevo.core.domain.services.performance.datadog

/**
 * Each value maps one-to-one onto Datadog's TrackingConsent of the same name.
 */
enum class DataAnalyticsTrackingConsent {
    GRANTED,            /* Granted value for the user tracking consent. */
    NOT_GRANTED,        /* Not Granted value for the user tracking consent. */
    PENDING,            /* Pending value for the user tracking consent. */
}
