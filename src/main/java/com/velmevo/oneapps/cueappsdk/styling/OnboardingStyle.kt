package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.TokenImage
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * The look of an onboarding step: background, page dots, header image, texts and up to three
 * buttons. Every key may be missing.
 */
@Serializable
data class OnboardingStyle(
    val backgroundColor: String? = null,
    val hidePageIndicator: Boolean? = null,
    val pageControl: PageControlStyle? = null,
    val headerImage: TokenImage? = null,
    val title: LabelStyle? = null,
    val titleBottomSeparator: ViewStyle? = null,
    val description: LabelStyle? = null,
    val disclaimer: LabelStyle? = null,
    val primaryButton: LabelViewStyle? = null,
    val primaryButtonDisabled: LabelViewStyle? = null,
    val secondaryButton: LabelViewStyle? = null,
    val tertiaryButton: LabelViewStyle? = null,
) : StyleObject
