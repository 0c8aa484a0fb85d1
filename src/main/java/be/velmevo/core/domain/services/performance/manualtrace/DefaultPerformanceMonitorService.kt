package be.velmevo.core.domain.services.performance.manualtrace

import be.velmevo.core.domain.services.performance.datadog.PerformanceMonitorService
import com.google.firebase.perf.FirebasePerformance
import timber.log.Timber

/**
 * A Default implementation of the [PerformanceMonitorService].
 *
 * The [PerformanceMonitorService] sends performance traces to Firebase.
 */
object DefaultPerformanceMonitorService : PerformanceMonitorService {

    /**
     * Attribute that carries the bootstrap duration in milliseconds as a string.
     */
    private const val BOOTSTRAP_LOAD_TIME_ATTRIBUTE_KEY = "Bootstrap_startup_time"

    private const val MEASUREMENT_KEY = "[Measurement]"

    /**
     * Lazy initialised instance of the Firebase Performance library.
     */
    private val firebaseInstance: FirebasePerformance by lazy {
        FirebasePerformance.getInstance()
    }

    /**
     * Firebase trace handler.
     */
    private val firebaseTraceHandler: FirebaseTraceHandler by lazy {
        FirebaseTraceHandler(firebaseInstance)
    }

    /**
     * Manual trace handler.
     */
    private val manualTraceHandler = ManualTraceHandler { type: TraceType, time: Long ->
        sendToFirebase(
            type,
            time
        )
    }

    /**
     * Flag indicating whether the service is enabled.
     */
    var isEnabled: Boolean = false

    /**
     * Lock guarding the calls to the trace handlers.
     */
    private val LOCK: Any by lazy { Any() }
    /**
     * Entries live from startMeasurement until clearMeasurement removes them by id.
     */
    private val measurements: MutableMap<String, Measurement> = mutableMapOf()

    /**
     * Signal to start of the trace referenced by [TraceType].
     * @param traceRef the references to the start trace.
     */
    override fun startTrace(traceRef: TraceType) {

        // While disabled, start/stop/cancel are dropped, not queued; enabling later does not
        // replay them.
        if (!isEnabled) {
            return
        }

        // Serialises handler calls; FirebaseTraceHandler keeps its active traces in a plain
        // HashMap.
        synchronized(LOCK) {
            traceHandlerForType(traceRef).startTrace(traceRef)
            Timber.tag(MEASUREMENT_KEY).d("Trace started: ${traceRef.key}")
        }
    }

    /**
     * Signal to stop of the trace referenced by [TraceType].
     * @param traceRef the references to the stop trace.
     */
    override fun stopTrace(traceRef: TraceType) {

        if (!isEnabled) {
            return
        }

        synchronized(LOCK) {
            traceHandlerForType(traceRef).stopTrace(traceRef)
            Timber.tag(MEASUREMENT_KEY).d("Trace stopped: ${traceRef.key}")
        }
    }

    /**
     * Signal to cancel the trace referenced by [TraceType].
     * @param traceRef the references to the stop trace.
     */
    override fun cancelTrace(traceRef: TraceType) {

        if (!isEnabled) {
            return
        }

        synchronized(LOCK) {
            traceHandlerForType(traceRef).cancelTrace(traceRef)
            Timber.tag(MEASUREMENT_KEY).d("Trace cancelled: ${traceRef.key}")
        }
    }

    override fun sendManualTraces() {
        // Not gated by isEnabled, unlike start, stop and cancel.
        manualTraceHandler.sendManualTraces()
    }

    /**
     * Creates a measurement and return its id. The measurement ID has to be used to add API calls and take measurements.
     */
    override fun startMeasurement(name: String): String {
        // Every measurement begins with an Initialise trace recorded at creation.
        val measurement = Measurement(name).apply {
            addTrace(DataMeasurementLocation.Initialise)
        }

        // The returned id is the only handle; later calls with an unknown or cleared id do
        // nothing.
        measurements[measurement.id] = measurement
        Timber.tag(MEASUREMENT_KEY).d("Initialise - ${measurement.description}")

        return measurement.id
    }

    override fun addMeasurements(id: String?, traces: List<Double>) {
        // Each time is multiplied by 1000 and labelled as an Api trace, e.g. 0.25 becomes 250.0.
        measurements[id]?.let { measurement ->

            val apiMeasurements = traces.map { time ->
                Trace(time * 1000, DataMeasurementLocation.Api.description)
            }

            measurement.measurements.addAll(apiMeasurements)
            // The map already holds this instance, so reinsertion leaves the entry unchanged.
            measurements[measurement.id] = measurement

            Timber.tag(MEASUREMENT_KEY).d("API - ${measurement.description}")
        }
    }

    override fun recordMeasurement(id: String?, location: DataMeasurementLocation) {
        measurements[id]?.let { measurement ->
            measurement.addTrace(location)
            measurements[measurement.id] = measurement

            Timber.tag(MEASUREMENT_KEY).d("${location.description} - ${measurement.description}")
        }
    }

    override fun clearMeasurement(id: String?) {
        measurements[id]?.let { measurement ->

            try {
                // Logs the summary before removal; if logging throws, the entry stays in the map.
                Timber.tag("[Measurement-Summary]").d(measurement.description)

                measurements.remove(id)
            } catch (e: Exception) {
                Timber.tag("[Measurement-Summary]").e(e)
            }
        }
    }

    /**
     * Sends the trace, [TraceType] and execution [time] in milliseconds to the
     * third party library (Google Firebase) for further processing.
     * @param type the type of trace executed.
     * @param time the execution time of the trace in milliseconds.
     */
    private fun sendToFirebase(type: TraceType, time: Long) {
        sendManualTraceToFirebase(firebaseInstance, type, time)
    }

    /**
     * Return the handler for the [TraceType].
     * @param trace the [TraceType].
     * @return the [TraceHandler] implementation that will perform the task.
     */
    private fun traceHandlerForType(trace: TraceType): TraceHandler<TraceType> {

        // Bootstrap load time goes through the manual handler with an explicit duration; every
        // other type uses a live Firebase trace.
        return when (trace) {
            is TraceType.AppStartupTimeKey -> firebaseTraceHandler
            is TraceType.FirstReadTimeKey -> firebaseTraceHandler
            is TraceType.FirstArticleReadTimeKey -> firebaseTraceHandler
            is TraceType.PushMessageReadTime -> firebaseTraceHandler
            is TraceType.BootstrapLoadTimeKey -> manualTraceHandler
        }
    }

    /**
     * Sends a manual trace using the provided [FirebasePerformance] instance to Firebase
     * for analytics. If the trace type is [TraceType.BootstrapLoadTimeKey], a new trace
     * is created, started, and stopped with the appropriate attributes.
     *
     * @param firebasePerformance The [FirebasePerformance] instance used to send the trace.
     * @param type The [TraceType] specifying the type of trace to send.
     * @param time The duration of the trace in milliseconds.
     */
    private fun sendManualTraceToFirebase(firebasePerformance: FirebasePerformance, type: TraceType, time: Long) {
        // Only bootstrap load time is reported; any other type arriving here is dropped.
        if (type is TraceType.BootstrapLoadTimeKey) {
            // Started and stopped at once; the real duration travels in the attribute, not in the
            // trace's own timing.
            firebasePerformance.newTrace(TraceType.BootstrapLoadTimeKey.key).apply {
                start()
                putAttribute(BOOTSTRAP_LOAD_TIME_ATTRIBUTE_KEY, time.toString())
                stop()
            }
        }
    }
}
