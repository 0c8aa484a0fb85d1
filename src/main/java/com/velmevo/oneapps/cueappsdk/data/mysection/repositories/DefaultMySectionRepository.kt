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
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Default implementation of [MySectionRepository] for managing My Section preferences.
 *
 * This repository handles persistence of section selections across app launches and provides
 * utilities for accessing, tracking, and managing multiple sections selected by users.
 *
 * Uses [PreferencesService] for storage and [Json] for serialization.
 */
@Single
class DefaultMySectionRepository(
    @Provided private val preferencesService: PreferencesService,
    private val addTrailingSlashUseCase: AddTrailingSlashUseCase,
    private val createUrlIdentifierUseCase: CreateInternalUrlIdentifierUseCase,
    private val parseToWebContentUrlUseCase: ParseToWebContentUrlUseCase,
) : MySectionRepository {
    private val json = Json.cueAppSDK

    /**
     * Stores or removes My Section settings for a specific section.
     * Manages both the individual section storage and the list of all My Sections.
     *
     * @param key The section key or URL
     * @param selection The selected My Section, or null to remove
     * @param communityIdentifier Optional community identifier
     * @param pushSegment Optional push segment identifier
     */
    override fun setMySection(
        key: String,
        selection: String?,
        communityIdentifier: String?,
        pushSegment: String?,
    ) {
        // The storage key is derived from the raw key, while the list below holds the normalised
        // URL, so getMySection with that same raw key finds the entry again.
        val urlIdentifier = createUrlIdentifierUseCase.execute(key)
        val correctUrlFormat = parseToWebContentUrlUseCase.execute(key)
        // A mismatch is only logged. Execution continues, and the normalised URL is what goes into
        // both the stored value and the list.
        if (key != correctUrlFormat) {
            logError(
                "key does not have the correct format, we expect a webcontent url here.",
                mapOf("receivedValue" to key, "expectedValue" to correctUrlFormat),
            )
        }

        // Null means "remove". This covers a null selection and also a failed encoding, so an
        // encoding error clears the section instead of keeping an old value.
        val value: String? =
            if (selection != null) {
                val mySectionStorage = MySectionStorage(urlIdentifier, correctUrlFormat, selection, communityIdentifier, pushSegment)
                try {
                    json.encodeToString(mySectionStorage)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

        // List.minus drops only the first matching entry, and distinct() then removes any other
        // copies. Adding a URL already in the list keeps it at its earlier position.
        val mySections =
            if (value == null) {
                getAllMySections().minus(correctUrlFormat)
            } else {
                getAllMySections().plus(correctUrlFormat)
            }.distinct()

        // The per-section entry is written before the list. The list is read back by splitting on
        // SEPARATOR, so an entry containing a comma would come back as several entries.
        preferencesService.setValue("${MY_SECTION_PREFIX}$urlIdentifier", value)
        preferencesService.setValue(MY_SECTIONS_KEY, mySections.joinToString(SEPARATOR))
    }

    /**
     * Retrieves the My Section value for a specific section.
     *
     * @param key The section key or URL
     * @return The selected My Section URL, or null if not set
     */
    override fun getMySection(key: String?): String? = getMySectionStorage(key)?.selected ?: key?.let { preferencesService.getValue("${MY_SECTION_PREFIX}${createUrlIdentifierUseCase.execute(it)}") }

    /**
     * Retrieves the My Section value with a trailing slash for URL consistency.
     *
     * @param key The section key or URL
     * @return The selected My Section URL with trailing slash, or null if not set
     */
    override fun getFormattedMySection(key: String?): String? = getMySection(key)?.let { addTrailingSlashUseCase.execute(it) }

    /**
     * Retrieves the full My Section storage data for a specific section.
     *
     * @param key The section key or URL
     * @return The [MySectionStorage] object containing section data, or null if not found
     */
    override fun getMySectionStorage(key: String?): MySectionStorage? {
        // A null key always gives null without touching preferences.
        return key?.let {
            val value = preferencesService.getValue("${MY_SECTION_PREFIX}${createUrlIdentifierUseCase.execute(it)}")
            value?.let {
                try {
                    // An undecodable value gives null here, so getMySection falls back to the raw
                    // stored string.
                    json.decodeFromString<MySectionStorage>(value)
                } catch (_: Exception) {
                    null
                }
            }
        }
    }

    /**
     * Retrieves a list of all section URLs that have My Section selections.
     *
     * @return List of section URLs with active My Section preferences
     */
    override fun getAllMySections(): List<String> = preferencesService.getValue(MY_SECTIONS_KEY)?.nullIfEmpty()?.split(SEPARATOR) ?: emptyList()

    /**
     * Checks if a section has a My Section selection.
     *
     * @param key The section URL
     * @return True if the section has a set My Section, false otherwise
     */
    override fun hasSetSection(key: String?): Boolean = key?.let { getAllMySections().map(addTrailingSlashUseCase::execute).contains(addTrailingSlashUseCase.execute(it)) }
        ?: false

    /**
     * Each section is stored under MY_SECTION_PREFIX plus its identifier, for example
     * "my_section_preference_" + id. MY_SECTIONS_KEY holds the comma-joined list of URLs.
     */
    private companion object {
        private const val MY_SECTIONS_KEY = "my_sections"
        private const val MY_SECTION_PREFIX = "my_section_preference_"
        private const val SEPARATOR = ","
    }
}
