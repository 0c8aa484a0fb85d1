// createSimpleEnumSerializer is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velmevo.oneapps.cueappsdk.data.config.teaser.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * A function object that returns an enum serializer for TeaserConfigModel.Type.
 */
object TeaserConfigModelTypeCompanion1 : () -> KSerializer<*> {
  /**
   * The constants are encoded by their Kotlin names, and their order in enumValues sets each
   * constant's index.
   */
  public override operator fun invoke(): KSerializer<*> = createSimpleEnumSerializer<TeaserConfigModel.Type>("com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel.Type",
      enumValues<TeaserConfigModel.Type>())
}
