// The annotation-aware SealedClassSerializer constructor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velmevo.oneapps.cueappsdk.data.config.teaser.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * A function object that builds the polymorphic serializer for the sealed
 * TeaserConfigModel.ContentValueConfiguration type.
 */
object TeaserConfigModelContentValueConfigurationCompanion1 : () -> KSerializer<*> {
  /**
   * Timestamp is the only registered subclass, so JSON whose "type" names anything else fails to
   * decode. This serializer uses the same "type" discriminator as Content, through the same
   * annotation class.
   */
  public override operator fun invoke(): KSerializer<*> = SealedClassSerializer<TeaserConfigModel.ContentValueConfiguration>("com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel.ContentValueConfiguration", TeaserConfigModel.ContentValueConfiguration::class, arrayOf(TeaserConfigModel.ContentValueConfiguration.Timestamp::class), arrayOf(TeaserConfigModel.ContentValueConfiguration.Timestamp.serializer()), arrayOf<Annotation>(TeaserConfigModelContentValueConfigurationTimestampserializerannotationImplkotlinx_serialization_json_JsonClassDiscriminator0("type")))
}
