package com.velmevo.oneapps.cueappsdk.domain.external.util.usecases

/**
 * A media duration for tracking: 75.4 seconds gives "00:01:15", 3725 gives "01:02:05"; negative
 * durations count as zero.
 */
interface MapSecondsToStringUseCase {
    fun execute(seconds: Double): String
}

class DefaultMapSecondsToStringUseCase : MapSecondsToStringUseCase {
    override fun execute(seconds: Double): String {
        val total = seconds.toLong().coerceAtLeast(0)
        return "%02d:%02d:%02d".format(total / 3600, (total % 3600) / 60, total % 60)
    }
}
