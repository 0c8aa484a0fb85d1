/*
 * Declares a lookup of an optional identifier string; the file imports MySectionRepository.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository


interface GetCommunityIdentifierUseCase {
    fun execute(): String?
}
