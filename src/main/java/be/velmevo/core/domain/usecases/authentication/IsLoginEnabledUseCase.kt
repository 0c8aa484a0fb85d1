package be.velmevo.core.domain.usecases.authentication

import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import javax.inject.Inject

/**
 * Login is offered unless remote config switches authentication off.
 */
class IsLoginEnabledUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    fun execute(): Boolean = remoteConfigRepository.isAuthenticationEnabled
}
