package be.velmevo.core.domain.services.performance.manualtrace

/**
 * The traces the app measures; key is the trace's name at the performance provider.
 */
sealed class TraceType(val key: String) {
    data object AppStartupTimeKey : TraceType("App_startup_time")
    data object FirstReadTimeKey : TraceType("First_read_time")
    data object FirstArticleReadTimeKey : TraceType("First_article_read_time")
    data object PushMessageReadTime : TraceType("Push_message_read_time")
    data object BootstrapLoadTimeKey : TraceType("Bootstrap_load_time")
}
