/*
 * Declares a String-to-String URL transform. It is accompanied by imports of ConsentService, the
 * consent payload, section and detail models, Ktor URLBuilder and kotlinx Json.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.models.ConsentDetail
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.models.ConsentPayload
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.models.ConsentSection
import io.ktor.http.URLBuilder
import kotlinx.serialization.json.Json

interface AddDeviceConsentToUrlUseCase {
    fun execute(url: String): String
}
