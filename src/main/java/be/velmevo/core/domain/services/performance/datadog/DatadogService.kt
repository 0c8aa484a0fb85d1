/*
 * Sets up the Datadog SDK, RUM and tracing from remote config. It then turns START, STOP and
 * FAILED measurement items into OpenTracing spans, which it keeps open by name in an in-memory
 * map. initialize must run first, because measurePerformance reads the tracer that initialize
 * registers globally. Both methods skip all work when remote config disables Datadog. Tags can be
 * added to an open span until a STOP or FAILED item finishes it.
 */
package be.velmevo.core.domain.services.performance.datadog

import android.app.Application
import be.velmevo.core.R
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import io.opentracing.Span
import io.opentracing.util.GlobalTracer
import javax.inject.Inject

class DatadogService @Inject constructor(
    private val app: Application,
    private val remoteConfigRepository: RemoteConfigRepository,
) : PerformanceMeasurementService {

    /**
     * Open spans keyed by the item's name, which is the sub span label when present and otherwise
     * the parent span name. An entry lives from START until STOP or FAILED.
     */
    private val spans = mutableMapOf<String, Span>()

    override fun initialize() {

        if (remoteConfigRepository.isDatadogDisabled) {
            return
        }

        val clientToken = app.getString(R.string.datadog_client_token)

        val envName = "release"
        val variantName = ""
        val configuration = Configuration.Builder(
            clientToken,
            envName,
            variantName,
        )
            .useSite(DatadogSite.EU1)
            .build()

        // The SDK starts with consent granted, and setTrackingConsent can change it afterwards.
        val trackingConsent = TrackingConsent.GRANTED

        Datadog.initialize(app, configuration, trackingConsent)

        val appId = app.getString(R.string.datadog_app_id)

        if (remoteConfigRepository.rumEnabled) {
            // Enable Rum feature:
            val rumConfig = RumConfiguration.Builder(appId)
                .trackUserInteractions()
                .trackLongTasks()

            // The same remote rate also sets the tracer sample rate below. Here it is converted to
            // Float.
            rumConfig.setSessionSampleRate(remoteConfigRepository.datadogSampleRate.toFloat())

            Rum.enable(rumConfig.build())
        }
        // Enable Trace features:
        Trace.enable(
            TraceConfiguration.Builder()
                .build(),
        )

        // registerIfAbsent keeps the first tracer registered, so a repeated initialize call does
        // not replace it.
        GlobalTracer.registerIfAbsent(
            AndroidTracer.Builder().setSampleRate(remoteConfigRepository.datadogSampleRate).build(),
        )
    }

    override fun measurePerformance(item: PerformanceMeasurementItem) {

        if (remoteConfigRepository.isDatadogDisabled) {
            return
        }

        // With a rate of zero or below, no span is started, finished or tagged.
        if (remoteConfigRepository.datadogSampleRate <= 0.0) {
            return
        }

        val tracer = GlobalTracer.get()

        when (item.state) {
            PerformanceMeasurementState.START -> {
                // A second START for a name that is already open is ignored, so the first span and
                // its start time are kept.
                if (spans.containsKey(item.name)) {
                    return
                }
                var spanBuilder = tracer.buildSpan(item.name)

                // should parent be set ?
                item.subSpan?.let {
                    spans[item.parentSpan]?.let {
                        spanBuilder = spanBuilder.asChildOf(it)
                    }
                }

                val span = spanBuilder.start()

                item.params?.let {
                    for (param in item.params.keys) {
                        val paramValue = item.params[param]
                        // Only String values become tags, and other types in params are dropped.
                        if (paramValue is String) {
                            span.setTag(param, paramValue)
                        }
                    }
                }

                spans[item.name] = span
            }
            PerformanceMeasurementState.STOP -> {
                // STOP or FAILED for a name with no open span does nothing.
                spans[item.name]?.let {
                    it.finish()
                    spans.remove(item.name)
                }
            }
            PerformanceMeasurementState.FAILED -> {
                spans[item.name]?.let {
                    it.setTag("status", "failed")
                    it.finish()
                    spans.remove(item.name)
                }
            }
        }
    }

    override fun setTrackingConsent(trackingConsent: DataAnalyticsTrackingConsent) {
        Datadog.setTrackingConsent(
            convertDatadogTrackingConsent(trackingConsent),
        )
    }

    override fun addTag(key: String, value: String, parent: String) {
        spans[parent]?.let {
            it.setTag(key, value)
        }
    }

    private fun convertDatadogTrackingConsent(trackingConsent: DataAnalyticsTrackingConsent): TrackingConsent {
        return when (trackingConsent) {
            DataAnalyticsTrackingConsent.GRANTED -> TrackingConsent.GRANTED
            DataAnalyticsTrackingConsent.NOT_GRANTED -> TrackingConsent.NOT_GRANTED
            DataAnalyticsTrackingConsent.PENDING -> TrackingConsent.PENDING
        }
    }
}
