package be.velmevo.chameleon.generated

// Property reference used as an entry of the dimension token map.
internal val textOnImageTeaserEditorialAnimationHeightReference = DimensionGroup::textOnImageTeaserEditorialAnimationHeight
// Property reference used as an entry of the dimension token map.
internal val verticalTeaserPremiumLongPaddingBottomReference = DimensionGroup::verticalTeaserPremiumLongPaddingBottom
// Property reference used as an entry of the dimension token map.
internal val verticalTeaserPremiumLongPaddingLeftReference = DimensionGroup::verticalTeaserPremiumLongPaddingLeft
