package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BoxShadowGroup

// Lazily built desktop box shadow groups for the accent strong light and dark
// subthemes, each copied from its base group.
val tcAccentStrongLightDesktopBoxShadowGroup by lazy {
    getTcAccentStrongLightBoxShadowGroup().copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            innerFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blurRadius = Pixel(8f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER,
            ),
            innerPressed = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blurRadius = Pixel(4f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER,
            ),
            level2Focus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blurRadius = Pixel(6f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            level2Pressed = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blurRadius = Pixel(4f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            level3Arrow = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            level3Pressed = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blurRadius = Pixel(2f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            menu = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blurRadius = Pixel(4f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.25f),
                type = BoxShadow.Type.DROP,
            ),
            supplementalCard = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blurRadius = Pixel(8f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            tertiaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP,
            ),
            errorFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(3f),
                color = RGBAColor(0.996078431372549f, 0.5137254901960784f, 0.4235294117647059f, 1f),
                type = BoxShadow.Type.DROP,
            ),
            successFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(3f),
                color = RGBAColor(0.3843137254901961f, 0.8745098039215686f, 0.5333333333333333f, 1f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
    )
}

/**
 * The overrides in this block match the light block value for value. The two desktop groups
 * therefore differ only in what they inherit from their base groups. A change made to one block
 * has to be repeated in the other to keep them in step.
 */
val tcAccentStrongDarkDesktopBoxShadowGroup by lazy {
    // This starts from the dark base group rather than the light one, so any property not
    // overridden below comes from getTcAccentStrongDarkBoxShadowGroup(). As with the light group,
    // that getter runs once on first access and the copied result is cached from then on.
    getTcAccentStrongDarkBoxShadowGroup().copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            innerFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blurRadius = Pixel(8f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER,
            ),
            innerPressed = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blurRadius = Pixel(4f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER,
            ),
            level2Focus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blurRadius = Pixel(6f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            level2Pressed = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blurRadius = Pixel(4f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            level3Arrow = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            level3Pressed = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blurRadius = Pixel(2f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            menu = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blurRadius = Pixel(4f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.25f),
                type = BoxShadow.Type.DROP,
            ),
            supplementalCard = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blurRadius = Pixel(8f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            tertiaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP,
            ),
            errorFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(3f),
                color = RGBAColor(0.996078431372549f, 0.5137254901960784f, 0.4235294117647059f, 1f),
                type = BoxShadow.Type.DROP,
            ),
            successFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(3f),
                color = RGBAColor(0.3843137254901961f, 0.8745098039215686f, 0.5333333333333333f, 1f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blurRadius = Pixel(0f),
                spreadRadius = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
    )
}
