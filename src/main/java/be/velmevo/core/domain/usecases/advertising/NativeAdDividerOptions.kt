package be.velmevo.core.domain.usecases.advertising

/** Whether a native ad draws a divider above and below itself. */
data class NativeAdDividerOptions(
    val showTopDivider: Boolean,
    val showBottomDivider: Boolean
)
