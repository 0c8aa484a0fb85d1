package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BoxShadowGroup

// Lazily built desktop box-shadow groups for the light and dark subthemes,
// derived from the default groups.
private val tcDefaultLightDesktopBoxShadowGroup by lazy {
    // The base group is fetched inside the lazy block, so getTcDefaultLightBoxShadowGroup runs
    // only on the first read of this property, and the result is cached from then on. Kotlin's
    // default lazy is synchronized, so concurrent first reads still build the group once.
    val group = getTcDefaultLightBoxShadowGroup()

    // copy() keeps every property of the base group that is not named here, but the five named
    // groups are replaced whole. Each nested group is built from scratch, so none of its entries
    // come from the base group, and every slot must be listed. In boxShadow, one and two are INNER
    // and the rest are DROP. Offsets, blur and spread are in Pixel, and RGBAColor takes components
    // from 0 to 1 with alpha last, so 0.4f is 40% opacity black.
    group.copy(
        boxShadow =
            BoxShadowGroup.BoxShadow(
                one = BoxShadow(x = Pixel(0.0f), y = Pixel(4.0f), blur = Pixel(8.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.INNER),
                two = BoxShadow(x = Pixel(0.0f), y = Pixel(2.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.INNER),
                three = BoxShadow(x = Pixel(0.0f), y = Pixel(3.0f), blur = Pixel(6.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                four = BoxShadow(x = Pixel(0.0f), y = Pixel(2.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                five = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
                six = BoxShadow(x = Pixel(0.0f), y = Pixel(1.0f), blur = Pixel(2.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                seven = BoxShadow(x = Pixel(0.0f), y = Pixel(4.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.25f), type = BoxShadow.Type.DROP),
                eight = BoxShadow(x = Pixel(0.0f), y = Pixel(4.0f), blur = Pixel(8.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
            ),
        button = BoxShadowGroup.Button(
            one = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            two = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            three = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            four = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            five = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            six = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            seven = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            eight = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            nine = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            one = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), type = BoxShadow.Type.DROP),
            two = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f), type = BoxShadow.Type.DROP),
            three = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f), type = BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            one = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            one = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
    )
}

/**
 * These overrides are identical, value for value, to the light desktop group. Only the base group
 * differs, so the two blocks must be edited together to stay in step.
 */
private val tcDefaultDarkDesktopBoxShadowGroup by lazy {
    // As in the light variant, the dark base is read once, on the first access to this property.
    val group = getTcDefaultDarkBoxShadowGroup()

    // An entry with zero offset, blur and spread and a white colour at alpha 0 draws nothing. That
    // applies to all nine button entries, relatedTeaser, teaser and boxShadow five. They fill
    // slots the constructors require, not visible shadows. The focus entries instead use a 3px
    // spread with no blur and full alpha, which gives a solid 3px ring that follows the element's
    // outline. Only their colours differ.
    group.copy(
        boxShadow =
            BoxShadowGroup.BoxShadow(
                one = BoxShadow(x = Pixel(0.0f), y = Pixel(4.0f), blur = Pixel(8.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.INNER),
                two = BoxShadow(x = Pixel(0.0f), y = Pixel(2.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.INNER),
                three = BoxShadow(x = Pixel(0.0f), y = Pixel(3.0f), blur = Pixel(6.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                four = BoxShadow(x = Pixel(0.0f), y = Pixel(2.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                five = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
                six = BoxShadow(x = Pixel(0.0f), y = Pixel(1.0f), blur = Pixel(2.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                seven = BoxShadow(x = Pixel(0.0f), y = Pixel(4.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.25f), type = BoxShadow.Type.DROP),
                eight = BoxShadow(x = Pixel(0.0f), y = Pixel(4.0f), blur = Pixel(8.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
            ),
        button = BoxShadowGroup.Button(
            one = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            two = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            three = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            four = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            five = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            six = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            seven = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            eight = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            nine = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            one = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), type = BoxShadow.Type.DROP),
            two = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f), type = BoxShadow.Type.DROP),
            three = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f), type = BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            one = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            one = BoxShadow(x = Pixel(0.0f), y = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
    )
}
