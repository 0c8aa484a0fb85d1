/*
 * Per-item overrides for a template item's display settings; every field has a default, so callers
 * such as section templates pass only what they change, like removeSeparator.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models

import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

/**
 * showDate is the only var, so it can be set after construction; as a constructor property it
 * still counts in equals, hashCode and copy.
 */
data class TemplateItemConfigOverride(
    val breakingLabel: String? = null,
    val isBreaking: Boolean = false,
    var showDate: Boolean = false,
    val removeSeparator: Boolean = false,
    val removeBackgroundColor: Boolean = false,
    val canOverrideStyle: Boolean = true,
    val styleTypeVariant: StyleType.TeaserVariant? = null,
    val paddingAdjustmentBottom: Int? = null,
    val noSpacing: Boolean = false,
    val teaserNumber: Int? = null,
    val imageRatio: ImageRepresentation.Ratio? = null,
)
