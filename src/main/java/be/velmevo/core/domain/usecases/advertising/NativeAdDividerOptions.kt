package be.velmevo.core.domain.usecases.advertising

/**
 * Whether a native ad drawn as a teaser shows the separator above and below it, like the teasers
 * around it.
 */
data class NativeAdDividerOptions(
    val showTopDivider: Boolean,
    val showBottomDivider: Boolean,
)
