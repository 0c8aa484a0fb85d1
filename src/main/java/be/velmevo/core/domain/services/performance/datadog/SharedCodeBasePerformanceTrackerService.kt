/*
 * Maps the SDK's child transactions onto START and STOP items of the measurement service, and
 * passes tags through to it.
 */
package be.velmevo.core.domain.services.performance.datadog

import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTransaction
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lets the content SDK measure its steps as child spans of the app's screen spans.
 */
@Singleton
class SharedCodeBasePerformanceTrackerService @Inject constructor(
    private val performanceMeasurementService: PerformanceMeasurementService,
) : PerformanceTrackerService {

    override fun startChildTransaction(operationName: String, parentTransactionName: String): PerformanceTransaction {
        // A fresh anonymous sub span per call, labelled with the operation name, so the SDK needs
        // no enum entry for its steps.
        val subSpan = object : PerformanceMeasurementSubSpan {
            override val subSpanLabel: String = operationName
        }
        performanceMeasurementService.measurePerformance(
            PerformanceMeasurementItem(PerformanceMeasurementState.START, parentTransactionName, subSpan)
        )
        // finish sends STOP with the same parent name and sub span object as the START; nothing is
        // sent until it is called, and each call sends another STOP.
        return object : PerformanceTransaction {
            override fun finish() {
                performanceMeasurementService.measurePerformance(
                    PerformanceMeasurementItem(PerformanceMeasurementState.STOP, parentTransactionName, subSpan)
                )
            }
        }
    }

    override fun setTag(key: String, value: String, transactionName: String) {
        performanceMeasurementService.addTag(key, value, transactionName)
    }
}
