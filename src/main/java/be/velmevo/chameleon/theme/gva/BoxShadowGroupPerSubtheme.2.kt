package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BoxShadowGroup

// Lazily built desktop box-shadow groups for the light and dark accent subthemes,
// each a copy of its base group with the desktop shadows.
val tcAccentSoftLightDesktopBoxShadowGroup: BoxShadowGroup by lazy {
    // The five groups are passed to copy by position, so their order must match copy's parameter
    // order. Alpha is the last RGBAColor component. Entries with all-zero Pixels and RGBAColor(1,
    // 1, 1, 0) are fully transparent and draw nothing, yet they keep each slot filled. All nine
    // Button entries are of that kind, as are the RelatedTeaser and Teaser entries. The black
    // shadows use alpha 0.4 (40% opacity), except one at 0.25.
    tcAccentSoftLightBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(8.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER), BoxShadow(Pixel(0.0f), Pixel(2.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER), BoxShadow(Pixel(0.0f), Pixel(3.0f), Pixel(6.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(2.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(1.0f), Pixel(2.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.25f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(8.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Button(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Focus(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.RelatedTeaser(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Teaser(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP))
    )
}

/**
 * The desktop shadow lists here are the same as in the light variant; only the base group differs.
 * Editing one list without the other makes the two subthemes drift apart.
 */
val tcAccentSoftDarkDesktopBoxShadowGroup: BoxShadowGroup by lazy {
    // The base group is read on first access, not when the file loads. Kotlin's default
    // synchronized lazy builds the copy once, even when several threads read it first at the same
    // time. If the initializer throws, nothing is cached, so the next access runs it again.
    tcAccentSoftDarkBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(8.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER), BoxShadow(Pixel(0.0f), Pixel(2.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER), BoxShadow(Pixel(0.0f), Pixel(3.0f), Pixel(6.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(2.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(1.0f), Pixel(2.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.25f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(8.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Button(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Focus(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.RelatedTeaser(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Teaser(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP))
    )
}
