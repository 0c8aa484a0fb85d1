package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BoxShadowGroup

// Lazily built sport-themed box shadow groups, which are copies of the default and sport light groups.

val tcSportLightBoxShadowGroup: BoxShadowGroup by lazy {
    // Arguments to copy are positional, so their order must match the parameter order of
    // BoxShadowGroup's copy; swapping two groups of the same shape would still compile but put
    // shadows in the wrong group. Any field not passed here keeps the value from
    // tcDefaultLightBoxShadowGroup. Shadows with every Pixel at zero and a colour alpha of 0 draw
    // nothing and act as "no shadow" entries. In the Focus entries only the fourth Pixel is 3 and
    // the alpha is 1, so each draws an even, opaque outline around the element with no offset.
    tcDefaultLightBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(3f), Pixel(6f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(1f), Pixel(2f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.25f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP)
        ),
        BoxShadowGroup.Button(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP)
        ),
        BoxShadowGroup.Focus(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.8f, 0.8f, 0.8f, 1f), BoxShadow.Type.DROP),
            BoxShadow(
                Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f),
                RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f), BoxShadow.Type.DROP
            ),
            BoxShadow(
                Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f),
                RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f), BoxShadow.Type.DROP
            )
        ),
        BoxShadowGroup.RelatedTeaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP)
        ),
        BoxShadowGroup.Teaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP)
        )
    )
}

/**
 * Built on first access only. Reading this value first evaluates tcSportLightBoxShadowGroup, which
 * in turn evaluates tcDefaultLightBoxShadowGroup, so that initialisation must never read this
 * value back or the lazy chain would recurse.
 */
val tcSportDarkBoxShadowGroup: BoxShadowGroup by lazy {
    // Every group passed here is given in full, so later edits to the light group's BoxShadow,
    // Button, Focus, RelatedTeaser or Teaser values do not carry over to this dark group. Change
    // both places to keep them in step.
    tcSportLightBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(3f), Pixel(6f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(1f), Pixel(2f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.25f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP)
        ),
        BoxShadowGroup.Button(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP)
        ),
        BoxShadowGroup.Focus(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.8f, 0.8f, 0.8f, 1f), BoxShadow.Type.DROP),
            BoxShadow(
                Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f),
                RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f), BoxShadow.Type.DROP
            ),
            BoxShadow(
                Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f),
                RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f), BoxShadow.Type.DROP
            )
        ),
        BoxShadowGroup.RelatedTeaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP)
        ),
        BoxShadowGroup.Teaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP)
        )
    )
}
