package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BoxShadowGroup

/**
 * The value is computed on the first read of this property, not when the file is loaded, so
 * tcDefaultLightBoxShadowGroup is read only at that moment. The result is then reused on every
 * later read. tcAccentSoftDarkBoxShadowGroup copies from this value, so any change to the
 * parameters left unset here reaches that property as well.
 */
val tcAccentSoftLightBoxShadowGroup: BoxShadowGroup by lazy {
    tcDefaultLightBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.INNER,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.INNER,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.25f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
        BoxShadowGroup.Button(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
        BoxShadowGroup.Focus(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(
                    red = 0.8f,
                    green = 0.8f,
                    blue = 0.8f,
                    alpha = 1.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(
                    red = 0.9960784f,
                    green = 0.5137255f,
                    blue = 0.4235294f,
                    alpha = 1.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(
                    red = 0.3843137f,
                    green = 0.8745098f,
                    blue = 0.5333333f,
                    alpha = 1.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
        BoxShadowGroup.RelatedTeaser(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
        BoxShadowGroup.Teaser(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
    )
}

/**
 * The value is built on the first read and then cached. With Kotlin's default synchronized lazy
 * mode, concurrent first reads build it only once. If the initializer throws, the exception is not
 * cached, and the next read tries again.
 */
val tcAccentSoftDarkBoxShadowGroup: BoxShadowGroup by lazy {
    // Although this copies tcAccentSoftLightBoxShadowGroup, it passes the same five groups again
    // with the same values, so the dark result matches the light one in all of them. An edit to
    // the light values does not carry over here. Each variant has to be changed on its own, and
    // only a parameter not passed here takes its value from the light base. Reading this property
    // first forces the light property, and through it tcDefaultLightBoxShadowGroup, to initialize.
    tcAccentSoftLightBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.INNER,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.INNER,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.25f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 0.0f,
                    green = 0.0f,
                    blue = 0.0f,
                    alpha = 0.4f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
        BoxShadowGroup.Button(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
        BoxShadowGroup.Focus(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(
                    red = 0.8f,
                    green = 0.8f,
                    blue = 0.8f,
                    alpha = 1.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(
                    red = 0.9960784f,
                    green = 0.5137255f,
                    blue = 0.4235294f,
                    alpha = 1.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(
                    red = 0.3843137f,
                    green = 0.8745098f,
                    blue = 0.5333333f,
                    alpha = 1.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
        BoxShadowGroup.RelatedTeaser(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
        BoxShadowGroup.Teaser(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(
                    red = 1.0f,
                    green = 1.0f,
                    blue = 1.0f,
                    alpha = 0.0f,
                ),
                type = BoxShadow.Type.DROP,
            ),
        ),
    )
}
