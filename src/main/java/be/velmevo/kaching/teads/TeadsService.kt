/*
 * Starts the Teads SDK through TeadsHelper; any exception is logged with its message and never
 * rethrown.
 */
package be.velmevo.kaching.teads

import be.velmevo.kaching.logging.KachingLogger
import tv.teads.sdk.mediation.TeadsHelper

class TeadsService(private val logger: KachingLogger) {

    fun init() {
        try {
            TeadsHelper.initialize()
        } catch (e: Exception) {
            logger.log("Failed to initialise Teads: ${e.message}")
        }
    }
}
