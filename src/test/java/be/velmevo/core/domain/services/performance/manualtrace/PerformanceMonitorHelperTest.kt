/*
 * Tests PerformanceMonitorHelper's startup and bootstrap traces by reading them back from
 * FirebasePerformance.getInstance().traces. DefaultPerformanceMonitorService.isEnabled is switched
 * on before each test because it gates all tracing and one test switches it off. Traces pile up
 * across tests, so lookups pick the newest one with the wanted name.
 */
package be.velmevo.core.domain.services.performance.manualtrace

import com.google.firebase.perf.FirebasePerformance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PerformanceMonitorHelperTest {

    /**
     * The last trace with the key's name is the one the current test just made, since earlier ones
     * stay in the list.
     */
    private fun lastTrace(type: TraceType) =
        FirebasePerformance.getInstance().traces.last { it.name == type.key }

    @Before
    fun enable() {
        // A global flag, reset before every test because nothingIsTracedWhileDisabled turns it
        // off.
        DefaultPerformanceMonitorService.isEnabled = true
    }

    @Test
    fun startupTraceEndsWhenTheFirstGridIsLoaded() {
        PerformanceMonitorHelper.onAppStartUpStarted()
        // Loading the first grid is expected to stop the startup trace with status "success".
        PerformanceMonitorHelper.onGridContentLoaded()

        val trace = lastTrace(TraceType.AppStartupTimeKey)
        assertTrue(trace.isStarted && trace.isStopped)
        assertEquals("success", trace.attributes["status"])
    }

    @Test
    fun leavingTheAppDuringStartupMarksTheTraceFailed() {
        PerformanceMonitorHelper.onAppStartUpStarted()
        // Cancelling startup is expected to stop the trace with status "failed" instead.
        PerformanceMonitorHelper.cancelStartUp()

        assertEquals("failed", lastTrace(TraceType.AppStartupTimeKey).attributes["status"])
    }

    @Test
    fun bootstrapTimeIsSentAsAManualTraceWithItsDuration() {
        PerformanceMonitorHelper.onPreInject()
        PerformanceMonitorHelper.onPostInject()

        val trace = lastTrace(TraceType.BootstrapLoadTimeKey)
        assertTrue(trace.isStopped)
        // The duration is stored as a string attribute; it is parsed to Long and must not be
        // negative.
        assertTrue(trace.attributes.getValue("Bootstrap_startup_time").toLong() >= 0)
    }

    @Test
    fun nothingIsTracedWhileDisabled() {
        DefaultPerformanceMonitorService.isEnabled = false
        // The count before the call is compared with the count after it, because the list also
        // holds traces from other tests.
        val before = FirebasePerformance.getInstance().traces.size

        PerformanceMonitorHelper.onAppStartUpStarted()

        assertEquals(before, FirebasePerformance.getInstance().traces.size)
    }
}
