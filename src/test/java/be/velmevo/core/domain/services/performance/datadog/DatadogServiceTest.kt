/*
 * Tests DatadogService's spans with an opentracing MockTracer installed as the GlobalTracer.
 * Before each test, GlobalTracer's registration flag is cleared by reflection so the shared tracer
 * can be registered again. Each test then builds a service from Remote Config defaults for the
 * sample rate and the disabled flag, sends START, STOP or FAILED items, and inspects the finished
 * spans on the tracer.
 */
package be.velmevo.core.domain.services.performance.datadog

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.opentracing.mock.MockTracer
import io.opentracing.util.GlobalTracer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatadogServiceTest {

    private val subSpan = object : PerformanceMeasurementSubSpan {
        override val subSpanLabel = "renderUI"
    }

    /**
     * Defaults are written before the service is constructed and initialize is called, so the
     * service is built with this test's sample rate and disabled flag in place.
     */
    private fun service(sampleRate: Double, disabled: Boolean): DatadogService {
        Firebase.remoteConfig.setDefaultsAsync(mapOf("DatadogSampleRate" to sampleRate, "DatadogDisabled" to disabled))
        return DatadogService(ApplicationProvider.getApplicationContext(), RemoteConfigRepository()).apply { initialize() }
    }

    /** An app started by an earlier test in this JVM registered its own tracer; the test's goes in instead. */
    @Before
    fun forgetGlobalTracer() = GlobalTracer::class.java.getDeclaredField("isRegistered").run {
        // isRegistered is a private static field: access must be forced, and null is the receiver
        // for a static field.
        isAccessible = true
        setBoolean(null, false)
    }

    @Test
    fun aScreenStepIsMeasuredInsideTheScreenSpanAndAFailureIsTagged() {
        // registerIfAbsent only takes effect because forgetGlobalTracer cleared the flag before
        // this test.
        GlobalTracer.registerIfAbsent(tracer)
        val service = service(sampleRate = 100.0, disabled = false)

        service.measurePerformance(PerformanceMeasurementItem(PerformanceMeasurementState.START, "home"))
        // A START with a sub-span under the same screen "home" opens the "renderUI" span as a
        // child of the screen's span.
        service.measurePerformance(PerformanceMeasurementItem(PerformanceMeasurementState.START, "home", subSpan))
        service.measurePerformance(PerformanceMeasurementItem(PerformanceMeasurementState.STOP, "home", subSpan))
        // FAILED on the screen closes the parent span with tag status "failed".
        service.measurePerformance(PerformanceMeasurementItem(PerformanceMeasurementState.FAILED, "home"))

        // The child finishes before the parent, so among the last two finished spans the child
        // comes first.
        val (child, parent) = tracer.finishedSpans().takeLast(2)
        assertEquals("renderUI", child.operationName())
        assertEquals(parent.context().spanId(), child.parentId())
        assertEquals("failed", parent.tags()["status"])
    }

    @Test
    fun nothingIsMeasuredWhenRemoteConfigTurnsDatadogOff() {
        GlobalTracer.registerIfAbsent(tracer)
        // The tracer is shared by both tests and keeps every finished span, so the check compares
        // counts before and after instead of expecting zero.
        val before = tracer.finishedSpans().size
        val service = service(sampleRate = 100.0, disabled = true)

        service.measurePerformance(PerformanceMeasurementItem(PerformanceMeasurementState.START, "grid"))
        service.measurePerformance(PerformanceMeasurementItem(PerformanceMeasurementState.STOP, "grid"))

        assertEquals(before, tracer.finishedSpans().size)
    }

    private companion object {
        /**
         * One tracer for the whole class, registered anew in each test after the flag reset.
         */
        val tracer = MockTracer()
    }
}
