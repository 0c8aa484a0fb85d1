package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BoxShadowGroup

/**
 * Subtheme specific implementation of [BoxShadowGroup]
 */
val tcAccentStrongLightBoxShadowGroup: BoxShadowGroup by lazy {
    // The value is built lazily, so the default light group is read on the first access to this
    // property rather than during top-level initialization. Kotlin's default lazy mode runs the
    // initializer once, even with concurrent first readers, and then shares the result. Only
    // boxShadow, button, focus, relatedTeaser and teaser are replaced; every other field keeps its
    // default light value. An entry with zero offset, blur and spread and colour RGBAColor(1f, 1f,
    // 1f, 0f) has alpha 0, so it draws nothing but still fills its slot. All nine button entries
    // and the teaser and relatedTeaser entries are of this kind, which keeps those shadows
    // invisible in this subtheme without changing the slot count. The first two boxShadow entries
    // are INNER and the rest DROP. Black at alpha .40f is 40 percent opaque, and the .25f entry is
    // 25 percent. The focus entries have no blur and a spread of 3 px, which gives a solid 3 px
    // ring around the element. Their channels run from 0 to 1, so 0.8f is 204 out of 255.
    tcDefaultLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.INNER
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.INNER
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .25f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            )
        ),
        button = BoxShadowGroup.Button(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        focus = BoxShadowGroup.Focus(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f),
                type = BoxShadow.Type.DROP
            )
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        teaser = BoxShadowGroup.Teaser(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        )
    )
}

/**
 * Subtheme specific implementation of [BoxShadowGroup]
 */
val tcAccentStrongDarkBoxShadowGroup: BoxShadowGroup by lazy {
    // Starts from the accent strong light group rather than the default dark one, so any field not
    // named in this copy comes from the light variant and, through it, from the default light
    // group. The five groups named here repeat the light variant's values entry for entry. Because
    // each is restated in full, a change to the light variant's boxShadow, button, focus,
    // relatedTeaser or teaser does not reach this dark group and has to be made here too. Reading
    // this property first runs the light variant's lazy initializer if it has not run yet. Each
    // group wrapper takes its shadows as positional arguments, so the order of entries decides
    // which slot each shadow fills; inserting or removing one moves every later entry into a
    // different slot.
    tcAccentStrongLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.INNER
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.INNER
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .25f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            )
        ),
        button = BoxShadowGroup.Button(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        focus = BoxShadowGroup.Focus(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f),
                type = BoxShadow.Type.DROP
            )
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        teaser = BoxShadowGroup.Teaser(
            BoxShadow(
                width = Pixel(0f),
                height = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        )
    )
}
