package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.generated.DrawableGroup

// Every sub-theme uses the same icons, the drawables of this package's R; variants copy their base
// like the other groups: light from default light, dark from its light, desktop from its mobile one.
val tcDefaultLightDrawableGroup: DrawableGroup by lazy {
    DrawableGroup(
        checkmark = DrawableGroup.Checkmark(icon = Drawable(R.drawable.gva_checkmark_icon_chameleon_4)),
        chevron = DrawableGroup.Chevron(
            backIcon = Drawable(R.drawable.gva_chevron_back_icon_chameleon_4),
            downIcon = Drawable(R.drawable.gva_chevron_down_icon_chameleon_4),
            forwardIcon = Drawable(R.drawable.gva_chevron_forward_icon_chameleon_4),
            upIcon = Drawable(R.drawable.gva_chevron_up_icon_chameleon_4),
        ),
        close = DrawableGroup.Close(icon = Drawable(R.drawable.gva_close_icon_chameleon_4)),
        image = DrawableGroup.Image(placeholderIllustration = Drawable(R.drawable.gva_image_placeholder_illustration_chameleon_4)),
        refresh = DrawableGroup.Refresh(icon = Drawable(R.drawable.gva_refresh_icon_chameleon_4)),
    )
}
val tcAccentSoftLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcAccentSoftDarkDrawableGroup: DrawableGroup by lazy { tcAccentSoftLightDrawableGroup.copy() }
val tcAccentSoftLightDesktopDrawableGroup: DrawableGroup by lazy { tcAccentSoftLightDrawableGroup.copy() }
val tcAccentSoftDarkDesktopDrawableGroup: DrawableGroup by lazy { tcAccentSoftDarkDrawableGroup.copy() }
val tcAccentStrongLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcAccentStrongDarkDrawableGroup: DrawableGroup by lazy { tcAccentStrongLightDrawableGroup.copy() }
val tcAccentStrongLightDesktopDrawableGroup: DrawableGroup by lazy { tcAccentStrongLightDrawableGroup.copy() }
val tcAccentStrongDarkDesktopDrawableGroup: DrawableGroup by lazy { tcAccentStrongDarkDrawableGroup.copy() }
val tcBreakingLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcBreakingDarkDrawableGroup: DrawableGroup by lazy { tcBreakingLightDrawableGroup.copy() }
val tcBreakingLightDesktopDrawableGroup: DrawableGroup by lazy { tcBreakingLightDrawableGroup.copy() }
val tcBreakingDarkDesktopDrawableGroup: DrawableGroup by lazy { tcBreakingDarkDrawableGroup.copy() }
val tcDefaultDarkDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcDefaultLightDesktopDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcDefaultDarkDesktopDrawableGroup: DrawableGroup by lazy { tcDefaultDarkDrawableGroup.copy() }
val tcPremiumLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcPremiumDarkDrawableGroup: DrawableGroup by lazy { tcPremiumLightDrawableGroup.copy() }
val tcPremiumLightDesktopDrawableGroup: DrawableGroup by lazy { tcPremiumLightDrawableGroup.copy() }
val tcPremiumDarkDesktopDrawableGroup: DrawableGroup by lazy { tcPremiumDarkDrawableGroup.copy() }
val tcSponsoredContentLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcSponsoredContentDarkDrawableGroup: DrawableGroup by lazy { tcSponsoredContentLightDrawableGroup.copy() }
val tcSponsoredContentLightDesktopDrawableGroup: DrawableGroup by lazy { tcSponsoredContentLightDrawableGroup.copy() }
val tcSponsoredContentDarkDesktopDrawableGroup: DrawableGroup by lazy { tcSponsoredContentDarkDrawableGroup.copy() }
val tcSportLightDrawableGroup: DrawableGroup by lazy { tcDefaultLightDrawableGroup.copy() }
val tcSportDarkDrawableGroup: DrawableGroup by lazy { tcSportLightDrawableGroup.copy() }
val tcSportLightDesktopDrawableGroup: DrawableGroup by lazy { tcSportLightDrawableGroup.copy() }
val tcSportDarkDesktopDrawableGroup: DrawableGroup by lazy { tcSportDarkDrawableGroup.copy() }
