// The annotation-aware SealedClassSerializer constructor is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velmevo.oneapps.cueappsdk.data.config.teaser.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * A function object that builds a new polymorphic serializer for the sealed
 * TeaserConfigModel.Content type each time it is invoked. Callers receive KSerializer<*> and must
 * cast it.
 */
object TeaserConfigModelContentCompanion1 : () -> KSerializer<*> {
  /**
   * The subclass array and the serializer array are paired by position and must be the same
   * length. Default goes with Default.serializer(), and so on, so reordering only one array would
   * decode JSON into the wrong subclass. The annotation makes Json read the subtype name from a
   * "type" property.
   */
  public override operator fun invoke(): KSerializer<*> = SealedClassSerializer<TeaserConfigModel.Content>("com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel.Content", TeaserConfigModel.Content::class, arrayOf(TeaserConfigModel.Content.Default::class, TeaserConfigModel.Content.Group::class, TeaserConfigModel.Content.Image::class, TeaserConfigModel.Content.Spacer::class, TeaserConfigModel.Content.Text::class), arrayOf(TeaserConfigModel.Content.Default.serializer(),
      TeaserConfigModel.Content.Group.serializer(), TeaserConfigModel.Content.Image.serializer(),
      TeaserConfigModel.Content.Spacer.serializer(), TeaserConfigModel.Content.Text.serializer()), arrayOf<Annotation>(TeaserConfigModelContentValueConfigurationTimestampserializerannotationImplkotlinx_serialization_json_JsonClassDiscriminator0("type")))
}
