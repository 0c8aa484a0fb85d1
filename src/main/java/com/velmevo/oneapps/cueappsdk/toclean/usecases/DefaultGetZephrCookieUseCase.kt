/*
 * Returns a value from secure storage only while its companion timestamp is younger than four
 * hours. Otherwise it deletes both entries and returns null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.SecureStorageService
import kotlinx.datetime.Clock
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetZephrCookieUseCase(
    @Provided private val secureStorageService: SecureStorageService
) : GetZephrCookieUseCase {

    override fun execute(): String? {
        val currentTimeMillis = Clock.System.now().toEpochMilliseconds()
        // A missing or non-numeric timestamp becomes -1, which sends execution to the clearing
        // branch.
        val storedTimeMillis = secureStorageService.getValue("cj-data-storage-key_timestamp")?.toLongOrNull() ?: -1L

        return if (storedTimeMillis != -1L && !isExpired(currentTimeMillis, storedTimeMillis)) {
            secureStorageService.getValue("cj-data-storage-key")
        } else {
            // Both keys are cleared together, so an orphaned value cannot outlive its timestamp.
            secureStorageService.clearValue("cj-data-storage-key")
            secureStorageService.clearValue("cj-data-storage-key_timestamp")
            null
        }
    }

    /**
     * Four hours is 14,400,000 ms. An age of exactly that amount is not expired, while one
     * millisecond more is.
     */
    private fun isExpired(currentTimeMillis: Long, storedTimeMillis: Long): Boolean {
        val expirationDuration = EXPIRATION_TIME_HOURS * 60 * 60 * 1000L
        return (currentTimeMillis - storedTimeMillis) > expirationDuration
    }

    companion object {
        const val EXPIRATION_TIME_HOURS = 4
    }
}
