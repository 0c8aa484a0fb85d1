package com.velmevo.oneapps.cueappsdk.services

import android.content.Context
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService

/**
 * Looks keys up as string resources of the app; a key without a resource is returned as is.
 */
class AndroidLocalisationService(private val context: Context) : LocalisationService {
    override fun getLocalisedString(key: String): String {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id != 0) context.getString(id) else key
    }
}
