package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.global.logging.logDebug

/**
 * Marks a step of building a page for performance tracing (e.g. "sectionItems_…_start"). The
 * checkpoints are logged at debug level.
 */
internal fun addCriticalMetricCheckpoint(name: String) {
    logDebug("checkpoint $name")
}
