/*
 * Contract for requesting a verification email, reporting success or failure as a GenericResult.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.emailverification.usecases

import com.velmevo.oneapps.core.models.GenericResult

interface TriggerEmailVerificationUseCase {

    suspend fun execute(): GenericResult<Unit>
}
