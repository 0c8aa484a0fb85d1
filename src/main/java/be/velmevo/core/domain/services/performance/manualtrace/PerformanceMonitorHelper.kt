/*
 * Drives the app's trace points on DefaultPerformanceMonitorService from lifecycle callbacks, in
 * pairs: onPreInject then onPostInject for bootstrap, onAppStartUpStarted then a grid load or
 * failure for startup and first read, and onTeaserClick then an article load or failure for the
 * first article. Flags in this object let first read and first article read be stopped at most
 * once per process.
 */
package be.velmevo.core.domain.services.performance.manualtrace

/**
 * The app's trace points: bootstrap (injection), startup until the first grid, and the first
 * article read after a teaser tap. Each first-read trace runs once per process.
 */
object PerformanceMonitorHelper {

    private var firstReadDone = false
    private var firstArticleReadDone = false
    private var firstArticleReadStarted = false

    fun onPreInject() {
        DefaultPerformanceMonitorService.startTrace(TraceType.BootstrapLoadTimeKey)
    }

    fun onPostInject() {
        DefaultPerformanceMonitorService.stopTrace(TraceType.BootstrapLoadTimeKey)
        // Sends whatever traces have finished by now, the bootstrap trace among them.
        DefaultPerformanceMonitorService.sendManualTraces()
    }

    fun onAppStartUpStarted() {
        DefaultPerformanceMonitorService.startTrace(TraceType.AppStartupTimeKey)
        DefaultPerformanceMonitorService.startTrace(TraceType.FirstReadTimeKey)
    }

    fun cancelStartUp() {
        DefaultPerformanceMonitorService.cancelTrace(TraceType.AppStartupTimeKey)
        DefaultPerformanceMonitorService.cancelTrace(TraceType.FirstReadTimeKey)
    }

    fun onGridContentLoaded() {
        DefaultPerformanceMonitorService.stopTrace(TraceType.AppStartupTimeKey)
        // Startup is stopped on every grid load, first read only on the first one.
        if (!firstReadDone) {
            firstReadDone = true
            DefaultPerformanceMonitorService.stopTrace(TraceType.FirstReadTimeKey)
        }
    }

    fun onGridContentLoadedFail() {
        cancelStartUp()
    }

    fun onTeaserClick() {
        // Ignores taps while a first-article trace is running or after one has finished, so the
        // first tap's time is kept.
        if (firstArticleReadDone || firstArticleReadStarted) return
        firstArticleReadStarted = true
        DefaultPerformanceMonitorService.startTrace(TraceType.FirstArticleReadTimeKey)
    }

    fun onArticleContentLoaded() {
        // Only a load that follows a counted teaser tap ends the trace.
        if (!firstArticleReadStarted || firstArticleReadDone) return
        firstArticleReadDone = true
        DefaultPerformanceMonitorService.stopTrace(TraceType.FirstArticleReadTimeKey)
    }

    fun onArticleContentLoadedFail() {
        if (!firstArticleReadStarted || firstArticleReadDone) return
        // Clearing started rather than setting done lets the next teaser tap start a new attempt.
        firstArticleReadStarted = false
        DefaultPerformanceMonitorService.cancelTrace(TraceType.FirstArticleReadTimeKey)
    }
}
