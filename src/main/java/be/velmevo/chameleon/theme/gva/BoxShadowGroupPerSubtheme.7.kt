package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BoxShadowGroup

// Lazily created sponsored content box shadow groups, light and dark,
// each derived from an existing group by copying it with its own shadow lists.
val tcSponsoredContentLightBoxShadowGroup: BoxShadowGroup by lazy {
    // Only boxShadow, button, focus, relatedTeaser and teaser are replaced here. Every other
    // property keeps the value from tcDefaultLightBoxShadowGroup. The BoxShadow and Button lists
    // are positional, so an entry's place decides which slot it fills. Inserting, removing or
    // reordering an entry shifts every later slot. Entries with every Pixel at 0 and color
    // RGBAColor(1f, 1f, 1f, 0f) fill a slot with zero size and zero alpha.
    tcDefaultLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(3f), Pixel(6f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(1f), Pixel(2f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.25f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
        ),
        button = BoxShadowGroup.Button(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            light = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), BoxShadow.Type.DROP),
            dark = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.996078431372549f, 0.5137254901960784f, 0.4235294117647059f, 1.0f), BoxShadow.Type.DROP),
            frequency = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.3843137254901961f, 0.8745098039215686f, 0.5333333333333333f, 1.0f), BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            light = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            light = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}
/**
 * Both groups use lazy in its default synchronized mode. Each one is therefore built once, even
 * when first read from several threads at the same time, and later reads return that same
 * instance.
 */
val tcSponsoredContentDarkBoxShadowGroup: BoxShadowGroup by lazy {
    // This group is copied from the sponsored light group, not from a dark default. Any property
    // not overridden here therefore still comes from tcDefaultLightBoxShadowGroup, and reading
    // this value first builds the light group. Every override below equals the light group's
    // value, since 1f and 1.0f are the same Float. The two groups only diverge if one side is
    // edited.
    tcSponsoredContentLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(3f), Pixel(6f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(1f), Pixel(2f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.25f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
        ),
        button = BoxShadowGroup.Button(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            light = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.8f, 0.8f, 0.8f, 1f), BoxShadow.Type.DROP),
            dark = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.996078431372549f, 0.5137254901960784f, 0.4235294117647059f, 1f), BoxShadow.Type.DROP),
            frequency = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.3843137254901961f, 0.8745098039215686f, 0.5333333333333333f, 1f), BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            light = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            light = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}
