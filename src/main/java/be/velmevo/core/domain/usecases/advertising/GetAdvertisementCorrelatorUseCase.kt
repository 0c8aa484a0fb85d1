package be.velmevo.core.domain.usecases.advertising

import javax.inject.Inject
import kotlin.random.Random

/**
 * A correlator ties the ad requests of one page view together; each call starts a new one.
 */
class GetAdvertisementCorrelatorUseCase @Inject constructor() {
    fun execute(): String = Random.nextLong(1, Long.MAX_VALUE).toString()
}
