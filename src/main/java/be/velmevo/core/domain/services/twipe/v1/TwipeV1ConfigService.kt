package be.velmevo.core.domain.services.twipe.v1

import be.velmevo.core.domain.services.twipe.EmptyTwipeConfigService
import be.velmevo.core.domain.services.twipe.TwipeConfigService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The first-generation reader SDK is not part of this code base: brands on it configure nothing.
 */
@Singleton
class TwipeV1ConfigService @Inject constructor() : TwipeConfigService by EmptyTwipeConfigService()
