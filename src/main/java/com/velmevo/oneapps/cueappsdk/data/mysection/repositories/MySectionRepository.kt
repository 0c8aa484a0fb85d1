/*
 * Declares storage of section picks keyed by a string. A selection is set with its community
 * identifier and an optional push segment, then read back raw, formatted or as a MySectionStorage,
 * or listed together with all the others.
 */
package com.velmevo.oneapps.cueappsdk.data.mysection.repositories

import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.data.mysection.models.MySectionStorage
import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.PreferencesService
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToWebContentUrlUseCase
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import kotlinx.serialization.json.Json

interface MySectionRepository {
    /**
     * pushSegment defaults to null, so callers without a segment may leave it out; selection may
     * also be null.
     */
    fun setMySection( key: String, selection: String?, communityIdentifier: String?, pushSegment: String? = null, )
    fun getMySection(key: String?): String?
    fun getFormattedMySection(key: String?): String?
    fun getMySectionStorage(key: String?): MySectionStorage?
    fun getAllMySections(): List<String>
    /**
     * A null key is accepted here as in the getters.
     */
    fun hasSetSection(key: String?): Boolean
}
