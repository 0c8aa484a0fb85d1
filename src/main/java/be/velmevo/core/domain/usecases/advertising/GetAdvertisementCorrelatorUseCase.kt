package be.velmevo.core.domain.usecases.advertising

import javax.inject.Inject
import kotlin.random.Random

/**
 * A new correlator for one page view: the ad requests of that page share it, so the ad server can
 * keep their ads apart (no two identical campaigns on one page).
 */
class GetAdvertisementCorrelatorUseCase @Inject constructor() {
    fun execute(): String = Random.nextLong(1, Long.MAX_VALUE).toString()
}
