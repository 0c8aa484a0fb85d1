package be.velmevo.core.domain.services.twipe.v1

import be.velmevo.core.domain.services.twipe.EmptyTwipeService
import be.velmevo.core.domain.services.twipe.TwipeService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The first-generation reader SDK is not part of this code base: brands on it download and open
 * nothing.
 */
@Singleton
class TwipeV1Service @Inject constructor() : TwipeService by EmptyTwipeService()
