/*
 * Merges an optional template override into a teaser config and returns a new copy, leaving the
 * receiver unchanged.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData

/**
 * A null override returns this as is. Nullable fields take the override value when it is non-null,
 * and boolean flags are OR-ed, so an override can only switch them on: a config with isBreaking
 * true stays true under an override with false. canOverrideStyle is the exception and always takes
 * the override's value.
 */
internal fun GridItemData.TeaserConfig.override(override: TemplateItemConfigOverride?): GridItemData.TeaserConfig {
    if (override == null) return this
    return copy(
        breakingLabel = override.breakingLabel ?: breakingLabel,
        isBreaking = override.isBreaking || isBreaking,
        showDate = override.showDate || showDate,
        canOverrideStyle = override.canOverrideStyle,
        removeSeparator = override.removeSeparator || removeSeparator,
        removeBackgroundColor = override.removeBackgroundColor || removeBackgroundColor,
        styleTypeVariant = override.styleTypeVariant ?: styleTypeVariant,
        noSpacingAfterGroup = override.noSpacing || noSpacingAfterGroup,
        teaserNumber = override.teaserNumber ?: teaserNumber,
        imageRatio = override.imageRatio ?: imageRatio,
        paddingAdjustmentBottom = override.paddingAdjustmentBottom ?: paddingAdjustmentBottom,
    )
}
