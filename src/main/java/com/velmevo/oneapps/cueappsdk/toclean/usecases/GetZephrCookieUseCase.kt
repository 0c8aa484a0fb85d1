/*
 * Contract returning a cookie string synchronously, or null. Callers handle both.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.SecureStorageService
import kotlinx.datetime.Clock

interface GetZephrCookieUseCase {
    fun execute(): String?
}
