/*
 * Returns the first non-blank selected community identifier found across all my-section paths, in
 * repository order, or null when none has one.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository

import org.koin.core.annotation.Factory

@Factory
class DefaultGetCommunityIdentifierUseCase(
    private val mySectionRepository: MySectionRepository,
) : GetCommunityIdentifierUseCase {

    override fun execute(): String? {
        val allPaths = mySectionRepository.getAllMySections()

        // Because the sequence is lazy, it stops at the first match, so storages after that path
        // are never fetched.
        return allPaths
            .asSequence()
            .map { path -> mySectionRepository.getMySectionStorage(path) }
            .map { storage -> storage?.selectedCommunityIdentifier }
            .firstOrNull { !it.isNullOrBlank() }
    }
}
