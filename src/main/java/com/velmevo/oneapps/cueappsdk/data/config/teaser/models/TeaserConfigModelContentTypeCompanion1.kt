// createSimpleEnumSerializer is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velmevo.oneapps.cueappsdk.data.config.teaser.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * A function object that returns an enum serializer for TeaserConfigModel.Content.Type.
 */
object TeaserConfigModelContentTypeCompanion1 : () -> KSerializer<*> {
  /**
   * The constants are encoded by their Kotlin names. Their order in enumValues sets each
   * constant's index in the descriptor.
   */
  public override operator fun invoke(): KSerializer<*> = createSimpleEnumSerializer<TeaserConfigModel.Content.Type>("com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel.Content.Type",
      enumValues<TeaserConfigModel.Content.Type>())
}
