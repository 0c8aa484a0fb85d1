package com.velmevo.oneapps.cueappsdk.domain.internal.deviceinformation.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.PreferencesService
import java.util.UUID
import org.koin.core.annotation.Factory

interface GetUniqueDeviceIdentifierUseCase { fun execute(): String }

/**
 * A random id made on first use and kept in the preferences, so it stays the same for the install.
 */
@Factory
class DefaultGetUniqueDeviceIdentifierUseCase(private val preferencesService: PreferencesService) : GetUniqueDeviceIdentifierUseCase {
    override fun execute(): String = preferencesService.getValue(KEY)
        ?: UUID.randomUUID().toString().also { preferencesService.setValue(KEY, it) }

    private companion object {
        const val KEY = "uniqueDeviceIdentifier"
    }
}
