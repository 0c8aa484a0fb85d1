package com.velmevo.oneapps.cueappsdk.domain.external.localisation.services

interface LocalisationService {
    /**
     * The text for key in the app's language; the key itself when there is none.
     */
    fun getLocalisedString(key: String): String
}
