package com.velmevo.oneapps.cueappsdk.domain.external.performance

/**
 * Performance measurement of the host (spans of a named transaction).
 */
interface PerformanceTrackerService {
    fun startChildTransaction(operationName: String, parentTransactionName: String): PerformanceTransaction?
    fun setTag(key: String, value: String, transactionName: String)
}

interface PerformanceTransaction {
    fun finish()
}
