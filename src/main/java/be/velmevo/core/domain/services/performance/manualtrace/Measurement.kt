package be.velmevo.core.domain.services.performance.manualtrace

import android.os.SystemClock
import java.util.UUID

/**
 * Where a screen's loading time is spent.
 */
enum class DataMeasurementLocation(val description: String) {
    Initialise("Initialise"),
    Request("Request"),
    Api("API"),
    Received("Received"),
    Processed("Processed"),
    ReloadedUI("Reloaded UI"),
}

/**
 * One timed step: time in milliseconds.
 */
data class Trace(val time: Double, val description: String)

/**
 * The steps of loading one screen, each timed from the measurement's creation.
 */
class Measurement(val name: String) {
    val id: String = UUID.randomUUID().toString()
    val measurements: MutableList<Trace> = mutableListOf()
    private val startTime = SystemClock.elapsedRealtime()

    fun addTrace(location: DataMeasurementLocation) {
        measurements.add(Trace((SystemClock.elapsedRealtime() - startTime).toDouble(), location.description))
    }

    val description: String
        get() = "$name: " + measurements.joinToString(", ") { "${it.description} ${it.time} ms" }
}
