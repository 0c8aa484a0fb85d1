/*
 * Builds named BoxShadowGroup values for light, dark and desktop variants of several subthemes,
 * each as a top-level property that is computed on first read and cached. Only
 * tcDefaultLightBoxShadowGroup comes from the BoxShadowGroup constructor. Every other value is a
 * copy of another group in this file, so each one traces back to that root through a chain of one
 * to three copies. Reading any value runs the initializers along its chain once, which is why
 * declaration order does not matter and the root can come last. Every copy that takes arguments
 * passes all five sections (box shadows, button, focus, related teaser, teaser), so none of the
 * base's sections show through it.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BoxShadowGroup

/**
 * The lazy delegate runs the block below on the first read, under the lock that the default
 * synchronized mode takes, and every later read returns the same cached instance. The block reads
 * tcDefaultLightBoxShadowGroup, which is declared near the end of the file. Only the delegate lets
 * an earlier property depend on a later one: eager top-level initializers run in textual order and
 * would reach the root before it was built. If the block throws, nothing is cached and the next
 * read runs it again.
 */
val tcAccentSoftLightBoxShadowGroup: BoxShadowGroup by lazy {
    // These arguments are positional, so they bind by order: box shadows, button, focus, related
    // teaser, teaser, the same order the named calls elsewhere use. Each section has its own
    // nested type, so swapping two whole sections fails to compile. Inside a section, though,
    // every slot is a plain BoxShadow and order alone decides where a value lands. The first
    // section's eight slots are primary, secondary, modal, menu, popover, component, scrolled and
    // gameCard, so moving one entry up a line silently reassigns it.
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
 * This is the dark accent soft value. Its first read forces tcAccentSoftLightBoxShadowGroup, which
 * forces the default light root, so one access can run three initializers, each only once. Locks
 * are always taken from the derived group toward the root, and no group here reads a group derived
 * from itself. So two threads reading different groups cannot take the locks in opposite orders. A
 * copy that pointed back up its own chain would make the first read re-enter its own initializer
 * and recurse without end.
 */
val tcAccentSoftDarkBoxShadowGroup: BoxShadowGroup by lazy {
    // The light accent soft group is the receiver, but all five sections are passed, so none of
    // the light group's shadows survive into the result. The values given repeat the light group's
    // entry for entry, including the nine transparent button slots. A change to the light group's
    // shadows therefore does not reach this dark group; it has to be repeated here.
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

// Lazily built desktop box-shadow groups for the light and dark accent subthemes,
// each a copy of its base group with the desktop shadows.
val tcAccentSoftLightDesktopBoxShadowGroup: BoxShadowGroup by lazy {
    // Each flat constructor call binds by position. BoxShadow takes offsetX, offsetY, blur,
    // spread, color, type, and RGBAColor takes red, green, blue, alpha, the orders the named calls
    // in this file show. For example, BoxShadow(Pixel(0.0f), Pixel(3.0f), Pixel(6.0f),
    // Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), DROP) in third place is the modal slot: no
    // horizontal shift, 3 down, blur 6, no spread, black at alpha 0.4. Offsets, blur and spread
    // are all Pixel, so a misordered argument still compiles.
    tcAccentSoftLightBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(8.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER), BoxShadow(Pixel(0.0f), Pixel(2.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER), BoxShadow(Pixel(0.0f), Pixel(3.0f), Pixel(6.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(2.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(1.0f), Pixel(2.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.25f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(8.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Button(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Focus(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.RelatedTeaser(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Teaser(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP))
    )
}

/**
 * There is no type annotation, so the property takes whatever type copy returns. Reading it
 * builds, at most once each, this value, tcAccentSoftDarkBoxShadowGroup,
 * tcAccentSoftLightBoxShadowGroup and the default light root: four lazy initializers in a row. It
 * never reads tcAccentSoftLightDesktopBoxShadowGroup, so reading this dark desktop value does not
 * build the light desktop one.
 */
val tcAccentSoftDarkDesktopBoxShadowGroup: BoxShadowGroup by lazy {
    // Most visible entries in the first section are black with alpha 0.4; the scrolled slot alone
    // uses 0.25. Under ordinary source-over blending, a fully covered shadow pixel gives dst × (1
    // − alpha). Over white (1.0), the 0.4 entries darken to 0.6 and scrolled to 0.75; over a mid
    // gray of 0.5 they give 0.3 and 0.375. Blur lowers coverage toward the edges, so these are the
    // darkest values, reached only where coverage is full.
    tcAccentSoftDarkBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(8.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER), BoxShadow(Pixel(0.0f), Pixel(2.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER), BoxShadow(Pixel(0.0f), Pixel(3.0f), Pixel(6.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(2.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(1.0f), Pixel(2.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(4.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.25f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(4.0f), Pixel(8.0f), Pixel(0.0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Button(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Focus(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f), BoxShadow.Type.DROP), BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(3.0f), RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.RelatedTeaser(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP)),
        BoxShadowGroup.Teaser(BoxShadow(Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), Pixel(0.0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP))
    )
}

/**
 * Subtheme specific implementation of [BoxShadowGroup]
 */
val tcAccentStrongLightBoxShadowGroup: BoxShadowGroup by lazy {
    // Named section arguments make this copy independent of section order, while the entries
    // inside each section stay positional. The short RGBAColor form still runs red, green, blue,
    // alpha. .40f is the same Float as 0.4f, and 0f the same as 0.0f, so these values match the
    // accent soft groups despite the different spelling. The base is the default light root, not
    // another accent group, so this chain is only two initializers deep.
    tcDefaultLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.INNER
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.INNER
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .25f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            )
        ),
        button = BoxShadowGroup.Button(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        focus = BoxShadowGroup.Focus(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f),
                type = BoxShadow.Type.DROP
            )
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        teaser = BoxShadowGroup.Teaser(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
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
    // This dark value is built on the accent strong light group, so reading it first builds that
    // group and the default light root. The focus section holds three rings that differ only in
    // color: each has zero offset and blur, spread 3 and alpha 1. Read as a standard box shadow,
    // spread 3 grows the shape by 3 on every side, so a 100 × 40 box gets a solid band out to 106
    // × 46, unshifted and unblurred. A different spread widens or narrows all four sides at once.
    tcAccentStrongLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.INNER
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.INNER
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .25f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, .40f),
                type = BoxShadow.Type.DROP
            )
        ),
        button = BoxShadowGroup.Button(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        focus = BoxShadowGroup.Focus(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f),
                type = BoxShadow.Type.DROP
            ),
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f),
                type = BoxShadow.Type.DROP
            )
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        teaser = BoxShadowGroup.Teaser(
            BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        )
    )
}

/*
 * Desktop box shadow groups for the light and dark subthemes, each made by copying the
 * subtheme's base group and replacing its shadow sections.
 */
val tcBreakingLightDesktopBoxShadowGroup by lazy {
    // Named and positional arguments are mixed here. Kotlin accepts a positional argument after
    // named ones only when each named argument sits in its own position, which holds throughout.
    // So the unnamed ninth button entry fills tertiaryDefault, and the trailing BoxShadow.Type in
    // each call fills type after color. Reordering the named arguments ahead of those positional
    // ones would break that rule and stop compilation. The base, tcBreakingLightBoxShadowGroup, is
    // itself an argument-free copy of the default light root.
    tcBreakingLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(4f), blur = Pixel(8f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.INNER),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(2f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.INNER),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(3f), blur = Pixel(6f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(2f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(1f), blur = Pixel(2f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(4f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .25f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(4f), blur = Pixel(8f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
        ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            primaryFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            primaryActive = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            primaryDisabled = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondaryDefault = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondaryFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondaryActive = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondaryDisabled = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.8f, .8f, .8f, 1f), BoxShadow.Type.DROP),
            errorFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.9960784f, .5137255f, .4235294f, 1f), BoxShadow.Type.DROP),
            successFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.3843137f, .8745098f, .5333333f, 1f), BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}

/**
 * This is the deepest breaking chain. The first read builds tcBreakingDarkBoxShadowGroup, which
 * copies tcBreakingLightBoxShadowGroup, which copies the default light root: four initializers on
 * the first read, none after. The type is inferred from copy. Because all five sections are
 * replaced, callers see exactly the shadows listed here, whatever the chain holds.
 */
val tcBreakingDarkDesktopBoxShadowGroup by lazy {
    // All nine button slots get the same invisible shadow: white with alpha 0 and no offset, blur
    // or spread. Alpha 0 means the color adds nothing whatever its red, green and blue. Zero
    // geometry gives the shadow no extent, so primary, secondary and tertiary buttons in every
    // state draw no shadow. Each slot is still filled, because each is its own constructor
    // parameter. Giving one button state a real shadow means changing only that one entry.
    tcBreakingDarkBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(4f), blur = Pixel(8f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.INNER),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(2f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.INNER),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(3f), blur = Pixel(6f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(2f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(1f), blur = Pixel(2f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(4f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .25f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(4f), blur = Pixel(8f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
        ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            primaryFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            primaryActive = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            primaryDisabled = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondaryDefault = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondaryFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondaryActive = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondaryDisabled = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.8f, .8f, .8f, 1f), BoxShadow.Type.DROP),
            errorFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.9960784f, .5137255f, .4235294f, 1f), BoxShadow.Type.DROP),
            successFocus = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.3843137f, .8745098f, .5333333f, 1f), BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(offsetX = Pixel(0f), offsetY = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}

// Premium light shadows, built by copying the default light group.
val tcPremiumLightBoxShadowGroup: BoxShadowGroup by lazy {
    // The lambda's result is the copy, not the bare root. A line that begins with a dot continues
    // the expression on the line before, so this name and the .copy( below form one call despite
    // the line break. Without that call the property would hold the root instance itself. The
    // first section is positional inside a named boxShadow argument, and the other four sections
    // are named too, so only the entries within each section depend on their order.
    tcDefaultLightBoxShadowGroup
.copy(
            boxShadow = BoxShadowGroup.BoxShadow(
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(4.0f),
                            Pixel(8.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.INNER,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(2.0f),
                            Pixel(4.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.INNER,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(3.0f),
                            Pixel(6.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(2.0f),
                            Pixel(4.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(1.0f),
                            Pixel(2.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(4.0f),
                            Pixel(4.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.25f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(4.0f),
                            Pixel(8.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.DROP,
                        ),
                ),
                    button = BoxShadowGroup.Button(
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        ),
                    focus = BoxShadowGroup.Focus(
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(3.0f),
                            RGBAColor(0.8f, 0.8f, 0.8f, 1.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(3.0f),
                            RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(3.0f),
                            RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f),
                            BoxShadow.Type.DROP,
                        ),
                        ),
                    relatedTeaser = BoxShadowGroup.RelatedTeaser(
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        ),
                    teaser = BoxShadowGroup.Teaser(
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        ),
)
}

// Premium dark shadows, built by copying the premium light group.
val tcPremiumDarkBoxShadowGroup: BoxShadowGroup by lazy {
    // This uses the same layout as premium light, with that group as the receiver, so reading it
    // builds premium light first and then the root. In the first section only the fifth entry,
    // popover, draws nothing: white at alpha 0 with zero geometry. Entries bind by position, so
    // that transparent entry must stay fifth. Removing it would move component, scrolled and
    // gameCard each one slot earlier.
    tcPremiumLightBoxShadowGroup
.copy(
            boxShadow = BoxShadowGroup.BoxShadow(
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(4.0f),
                            Pixel(8.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.INNER,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(2.0f),
                            Pixel(4.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.INNER,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(3.0f),
                            Pixel(6.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(2.0f),
                            Pixel(4.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(1.0f),
                            Pixel(2.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(4.0f),
                            Pixel(4.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.25f),
                            BoxShadow.Type.DROP,
                        ),
                    BoxShadow(
                            Pixel(0.0f),
                            Pixel(4.0f),
                            Pixel(8.0f),
                            Pixel(0.0f),
                            RGBAColor(0.0f, 0.0f, 0.0f, 0.4f),
                            BoxShadow.Type.DROP,
                        ),
                ),
                    button = BoxShadowGroup.Button(
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        ),
                    focus = BoxShadowGroup.Focus(
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(3.0f),
                            RGBAColor(0.8f, 0.8f, 0.8f, 1.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(3.0f),
                            RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f),
                            BoxShadow.Type.DROP,
                        ),
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(3.0f),
                            RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f),
                            BoxShadow.Type.DROP,
                        ),
                        ),
                    relatedTeaser = BoxShadowGroup.RelatedTeaser(
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        ),
                    teaser = BoxShadowGroup.Teaser(
                        BoxShadow(
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            Pixel(0.0f),
                            RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                            BoxShadow.Type.DROP,
                        ),
                        ),
)
}

// Desktop box shadow groups, lazily derived from the premium light and dark groups.
val tcPremiumLightDesktopBoxShadowGroup by lazy {
    // The base is the premium light group, reached through tcPremiumLightBoxShadowGroup and the
    // root. offsetX is 0 in every entry, so each visible shadow in the first section moves
    // straight down by its offsetY. That is 1 for component, 2 for secondary and menu, 3 for
    // modal, and 4 for primary, scrolled and gameCard. Every visible entry except scrolled has
    // blur twice its offsetY (1→2, 2→4, 3→6, 4→8); scrolled pairs offsetY 4 with blur 4.
    tcPremiumLightBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(3f), Pixel(6f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(1f), Pixel(2f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.25f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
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
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        BoxShadowGroup.Focus(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.8f, 0.8f, 0.8f, 1f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f), BoxShadow.Type.DROP),
        ),
        BoxShadowGroup.RelatedTeaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        BoxShadowGroup.Teaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}

/**
 * This dark desktop premium value has the chain premium dark, premium light, default light. It
 * never reads tcPremiumLightDesktopBoxShadowGroup, so the two desktop values are built and cached
 * independently, and reading one does not force the other.
 */
val tcPremiumDarkDesktopBoxShadowGroup by lazy {
    // The first two slots, primary and secondary, are the only INNER entries in any section; every
    // other entry is DROP. These initializers sit outside any class, so the unqualified BoxShadow
    // resolves to the imported top-level class. That is why the section must be written
    // BoxShadowGroup.BoxShadow to reach the nested type, and why BoxShadow.Type names the imported
    // class's enum.
    tcPremiumDarkBoxShadowGroup.copy(
        BoxShadowGroup.BoxShadow(
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(3f), Pixel(6f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(1f), Pixel(2f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(4f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.25f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0f, 0f, 0f, 0.4f), BoxShadow.Type.DROP),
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
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        BoxShadowGroup.Focus(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.8f, 0.8f, 0.8f, 1f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f), BoxShadow.Type.DROP),
        ),
        BoxShadowGroup.RelatedTeaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        BoxShadowGroup.Teaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}

// Lazily created sponsored content box shadow groups, light and dark,
// each derived from an existing group by copying it with its own shadow lists.
val tcSponsoredContentLightBoxShadowGroup: BoxShadowGroup by lazy {
    // This sponsored content light group is based on the default root. Its focus section names its
    // slots and writes the error and success colors with more digits than most groups. Kotlin
    // rounds each literal to the nearest Float, which holds only about seven significant digits,
    // so the extra digits are not kept as written. To check that this group agrees with another,
    // compare the resulting Float values, not the source text.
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
            defaultFocus = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), BoxShadow.Type.DROP),
            errorFocus = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.996078431372549f, 0.5137254901960784f, 0.4235294117647059f, 1.0f), BoxShadow.Type.DROP),
            successFocus = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.3843137254901961f, 0.8745098039215686f, 0.5333333333333333f, 1.0f), BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}
/**
 * This is the dark sponsored group, with an explicit type and a lazy delegate like the rest.
 * Nothing depends on it following the light group directly. The delegate defers reading
 * tcSponsoredContentLightBoxShadowGroup until first access, and by then the file's initializer has
 * already created every delegate.
 */
val tcSponsoredContentDarkBoxShadowGroup: BoxShadowGroup by lazy {
    // The sponsored light group is copied and all five sections are replaced with values that
    // repeat it, so the light group's shadows do not carry over. The button entries here are
    // spelled 1f and 0f where the light group writes 1.0f and 0.0f. These are the same Float
    // values, so the spelling changes nothing. The focus colors keep the same long literals as the
    // light group.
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
            defaultFocus = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.8f, 0.8f, 0.8f, 1f), BoxShadow.Type.DROP),
            errorFocus = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.996078431372549f, 0.5137254901960784f, 0.4235294117647059f, 1f), BoxShadow.Type.DROP),
            successFocus = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.3843137254901961f, 0.8745098039215686f, 0.5333333333333333f, 1f), BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}

// Lazily built desktop box shadow groups for the light and dark sponsored content themes,
// each copied from its base group.
val tcSponsoredContentLightDesktopBoxShadowGroup by lazy { tcSponsoredContentLightBoxShadowGroup.copy(
    BoxShadowGroup.BoxShadow(
        BoxShadow(
            Pixel(0f),
            Pixel(4f),
            Pixel(8f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.INNER
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(2f),
            Pixel(4f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.INNER
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(3f),
            Pixel(6f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(2f),
            Pixel(4f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(1f),
            Pixel(2f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(4f),
            Pixel(4f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.25f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(4f),
            Pixel(8f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.DROP
        )
    ),
    BoxShadowGroup.Button(
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        )
    ),
    BoxShadowGroup.Focus(
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(3f),
            RGBAColor(0.8f,0.8f,0.8f,1f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(3f),
            RGBAColor(0.996078431372549f,0.5137254901960784f,0.4235294117647059f,1f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(3f),
            RGBAColor(0.3843137254901961f,0.8745098039215686f,0.5333333333333333f,1f),
            BoxShadow.Type.DROP
        )
    ),
    BoxShadowGroup.RelatedTeaser(
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        )
    ),
    BoxShadowGroup.Teaser(
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        )
    )
) }
/**
 * The whole initializer, from the lazy block through copy to the closing brace, is one expression
 * opened on this line. Reading it builds sponsored dark, sponsored light and the default root,
 * four lazy values deep. The related teaser and teaser sections each hold one entry, the invisible
 * white-at-alpha-0 shadow the buttons also use, so teasers draw no shadow in this variant. The
 * missing spaces inside the RGBAColor calls do not affect the values.
 */
val tcSponsoredContentDarkDesktopBoxShadowGroup by lazy { tcSponsoredContentDarkBoxShadowGroup.copy(
    BoxShadowGroup.BoxShadow(
        BoxShadow(
            Pixel(0f),
            Pixel(4f),
            Pixel(8f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.INNER
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(2f),
            Pixel(4f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.INNER
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(3f),
            Pixel(6f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(2f),
            Pixel(4f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(1f),
            Pixel(2f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(4f),
            Pixel(4f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.25f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(4f),
            Pixel(8f),
            Pixel(0f),
            RGBAColor(0f,0f,0f,0.4f),
            BoxShadow.Type.DROP
        )
    ),
    BoxShadowGroup.Button(
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        )
    ),
    BoxShadowGroup.Focus(
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(3f),
            RGBAColor(0.8f,0.8f,0.8f,1f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(3f),
            RGBAColor(0.996078431372549f,0.5137254901960784f,0.4235294117647059f,1f),
            BoxShadow.Type.DROP
        ),
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(3f),
            RGBAColor(0.3843137254901961f,0.8745098039215686f,0.5333333333333333f,1f),
            BoxShadow.Type.DROP
        )
    ),
    BoxShadowGroup.RelatedTeaser(
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        )
    ),
    BoxShadowGroup.Teaser(
        BoxShadow(
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            Pixel(0f),
            RGBAColor(1f,1f,1f,0f),
            BoxShadow.Type.DROP
        )
    )
) }

// Lazily built sport-themed box shadow groups, which are copies of the default and sport light groups.

val tcSportLightBoxShadowGroup: BoxShadowGroup by lazy {
    // This sport light group is built from the default root by a positional copy. In focus, the
    // error and success entries are split across lines while defaultFocus stays on one; that is
    // layout only, and all three still run offsetX, offsetY, blur, spread, color, type. The
    // default ring is opaque gray, 0.8 in each channel, so it replaces what lies under it. Over
    // white each channel drops from 1.0 to 0.8; over black it rises from 0 to 0.8.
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
 * This is the dark sport value, read through tcSportLightBoxShadowGroup. Because it copies sport
 * light rather than the root, any property outside the five sections that sport light set would
 * carry over here. Sport light sets nothing outside them, so the result matches what copying the
 * root with these arguments would give.
 */
val tcSportDarkBoxShadowGroup: BoxShadowGroup by lazy {
    // Every section of the sport light copy is replaced. The nine button slots, in order, are
    // primaryDefault, primaryFocus, primaryActive, primaryDisabled, secondaryDefault,
    // secondaryFocus, secondaryActive, secondaryDisabled and tertiaryDefault, the names the named
    // groups use further on. Positional entries fill them in that order. To give the active
    // primary button a shadow, for example, edit the third entry.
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

// Lazily built desktop box shadow groups for the accent strong light and dark
// subthemes, each copied from its base group.
val tcAccentStrongLightDesktopBoxShadowGroup by lazy {
    // Every argument is named down to each slot, so this group does not depend on parameter order
    // at any level. It also works as a key to the positional groups, showing which slot each
    // position feeds. If a parameter in BoxShadowGroup or its sections were renamed, compilation
    // would fail here instead of a value silently moving. The base is the accent strong light
    // group, so the first read also builds that group and the default root.
    tcAccentStrongLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            primary = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER,
            ),
            secondary = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER,
            ),
            modal = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            menu = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            popover = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            component = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            scrolled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.25f),
                type = BoxShadow.Type.DROP,
            ),
            gameCard = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            tertiaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP,
            ),
            errorFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.996078431372549f, 0.5137254901960784f, 0.4235294117647059f, 1f),
                type = BoxShadow.Type.DROP,
            ),
            successFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.3843137254901961f, 0.8745098039215686f, 0.5333333333333333f, 1f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
    )
}

/**
 * The type is inferred from copy. The first read runs four initializers, from this one through
 * tcAccentStrongDarkBoxShadowGroup and tcAccentStrongLightBoxShadowGroup to the default root, each
 * behind its own lock. A second thread reading at the same moment waits on the first lock instead
 * of building a second value, then receives the one the first thread cached.
 */
val tcAccentStrongDarkDesktopBoxShadowGroup by lazy {
    // This starts from the dark base group rather than the light one, so any property not
    // overridden below comes from tcAccentStrongDarkBoxShadowGroup. As with the light group,
    // that getter runs once on first access and the copied result is cached from then on.
    tcAccentStrongDarkBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            primary = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER,
            ),
            secondary = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER,
            ),
            modal = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            menu = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            popover = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            component = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
            scrolled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.25f),
                type = BoxShadow.Type.DROP,
            ),
            gameCard = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            primaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            secondaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
            tertiaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP,
            ),
            errorFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.996078431372549f, 0.5137254901960784f, 0.4235294117647059f, 1f),
                type = BoxShadow.Type.DROP,
            ),
            successFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.3843137254901961f, 0.8745098039215686f, 0.5333333333333333f, 1f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP,
            ),
        ),
    )
}

// Lazily built desktop box-shadow groups for the light and dark subthemes,
// derived from the default groups.
val tcDefaultLightDesktopBoxShadowGroup by lazy {
    // The root is read once into a local that exists only inside this initializer. It is the same
    // instance every other group starts from. The copy below does not change it, and only the copy
    // is cached for this property.
    val group = tcDefaultLightBoxShadowGroup

    // Every slot is named, but each RGBAColor stays positional as red, green, blue, alpha. Worked
    // example, the scrolled slot: offsetY 4, blur 4, black at alpha 0.25. Over white, a fully
    // covered pixel reaches 1 × (1 − 0.25) = 0.75, lighter than the 0.6 that the alpha 0.4 entries
    // around it reach.
    group.copy(
        boxShadow =
            BoxShadowGroup.BoxShadow(
                primary = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(4.0f), blur = Pixel(8.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.INNER),
                secondary = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(2.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.INNER),
                modal = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(3.0f), blur = Pixel(6.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                menu = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(2.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                popover = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
                component = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(1.0f), blur = Pixel(2.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                scrolled = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(4.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.25f), type = BoxShadow.Type.DROP),
                gameCard = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(4.0f), blur = Pixel(8.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
            ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            primaryFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            primaryActive = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            primaryDisabled = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            secondaryDefault = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            secondaryFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            secondaryActive = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            secondaryDisabled = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            tertiaryDefault = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), type = BoxShadow.Type.DROP),
            errorFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f), type = BoxShadow.Type.DROP),
            successFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f), type = BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
    )
}

/**
 * This is the dark default desktop group, with a chain only two deep. tcDefaultDarkBoxShadowGroup
 * is an argument-free copy of the root, so the first read here builds this value, that dark copy
 * and the root. Later reads of any of the three reuse what is cached.
 */
val tcDefaultDarkDesktopBoxShadowGroup by lazy {
    // Reading the dark base here runs its initializer if nothing has read it yet, and that in turn
    // runs the root's initializer.
    val group = tcDefaultDarkBoxShadowGroup

    // The section values match the light desktop group just above, entry for entry, but the
    // receiver is the dark base. All five sections are passed, so the receiver's own sections are
    // discarded. Nothing links the light and dark desktop lists, so keeping them in step means
    // editing both blocks.
    group.copy(
        boxShadow =
            BoxShadowGroup.BoxShadow(
                primary = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(4.0f), blur = Pixel(8.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.INNER),
                secondary = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(2.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.INNER),
                modal = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(3.0f), blur = Pixel(6.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                menu = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(2.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                popover = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
                component = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(1.0f), blur = Pixel(2.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
                scrolled = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(4.0f), blur = Pixel(4.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.25f), type = BoxShadow.Type.DROP),
                gameCard = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(4.0f), blur = Pixel(8.0f), spread = Pixel(0.0f), color = RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), type = BoxShadow.Type.DROP),
            ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            primaryFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            primaryActive = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            primaryDisabled = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            secondaryDefault = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            secondaryFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            secondaryActive = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            secondaryDisabled = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
            tertiaryDefault = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), type = BoxShadow.Type.DROP),
            errorFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f), type = BoxShadow.Type.DROP),
            successFocus = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(3.0f), color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f), type = BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(offsetX = Pixel(0.0f), offsetY = Pixel(0.0f), blur = Pixel(0.0f), spread = Pixel(0.0f), color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), type = BoxShadow.Type.DROP),
        ),
    )
}

// Desktop variants of the sport subtheme: every shadow group of the base sport group is replaced.
val tcSportLightDesktopBoxShadowGroup by lazy {
    // This group is built on tcSportLightBoxShadowGroup and named down to every slot. Its error
    // and success focus colors use the seven-decimal spelling of the sport base, not the longer
    // one in the sponsored and accent strong desktop groups. Component is the smallest visible
    // drop shadow in the first section (offsetY 1, blur 2, alpha 0.4). gameCard is among the
    // largest (offsetY 4, blur 8).
    tcSportLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            primary = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER
            ),
            secondary = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER
            ),
            modal = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP
            ),
            menu = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP
            ),
            popover = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            component = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP
            ),
            scrolled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.25f),
                type = BoxShadow.Type.DROP
            ),
            gameCard = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP
            )
        ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            primaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            primaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            primaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            secondaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            secondaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            secondaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            secondaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            tertiaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP
            ),
            errorFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f),
                type = BoxShadow.Type.DROP
            ),
            successFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f),
                type = BoxShadow.Type.DROP
            )
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        )
    )
}

/**
 * This dark sport desktop value is reached through tcSportDarkBoxShadowGroup,
 * tcSportLightBoxShadowGroup and the root. It never reads tcSportLightDesktopBoxShadowGroup, so
 * each desktop variant is cached separately and either can be edited without touching the other.
 */
val tcSportDarkDesktopBoxShadowGroup by lazy {
    // The sport dark group is copied and every section is replaced with values that repeat the
    // sport light desktop group entry for entry. The related teaser and teaser sections each take
    // a single default slot. Both get the white-at-alpha-0 shadow with zero geometry, so teasers
    // in this variant draw no visible shadow.
    tcSportDarkBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            primary = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER
            ),
            secondary = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.INNER
            ),
            modal = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(3f),
                blur = Pixel(6f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP
            ),
            menu = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(2f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP
            ),
            popover = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            component = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(1f),
                blur = Pixel(2f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP
            ),
            scrolled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(4f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.25f),
                type = BoxShadow.Type.DROP
            ),
            gameCard = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(4f),
                blur = Pixel(8f),
                spread = Pixel(0f),
                color = RGBAColor(0f, 0f, 0f, 0.4f),
                type = BoxShadow.Type.DROP
            )
        ),
        button = BoxShadowGroup.Button(
            primaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            primaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            primaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            primaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            secondaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            secondaryFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            secondaryActive = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            secondaryDisabled = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            ),
            tertiaryDefault = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        focus = BoxShadowGroup.Focus(
            defaultFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                type = BoxShadow.Type.DROP
            ),
            errorFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f),
                type = BoxShadow.Type.DROP
            ),
            successFocus = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(3f),
                color = RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1f),
                type = BoxShadow.Type.DROP
            )
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        ),
        teaser = BoxShadowGroup.Teaser(
            default = BoxShadow(
                offsetX = Pixel(0f),
                offsetY = Pixel(0f),
                blur = Pixel(0f),
                spread = Pixel(0f),
                color = RGBAColor(1f, 1f, 1f, 0f),
                type = BoxShadow.Type.DROP
            )
        )
    )
}

// Default light: the root the other variants copy. Every variant of this theme holds these same
// shadows, so default dark and breaking light and dark copy it unchanged, like the variants above.
val tcDefaultLightBoxShadowGroup: BoxShadowGroup by lazy {
    // This is the one call to the BoxShadowGroup constructor in the file; every other value is
    // derived from its result. The five section arguments are positional and must stay in section
    // order, with the slots inside each in declaration order as well. Because the property is
    // lazy, it can sit after all the groups that read it. The first read of any group ends by
    // running this block, once.
    BoxShadowGroup(
        BoxShadowGroup.BoxShadow(
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.INNER),
            BoxShadow(Pixel(0f), Pixel(3f), Pixel(6f), Pixel(0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(2f), Pixel(4f), Pixel(0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(1f), Pixel(2f), Pixel(0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(4f), Pixel(0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.25f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(4f), Pixel(8f), Pixel(0f), RGBAColor(0.0f, 0.0f, 0.0f, 0.4f), BoxShadow.Type.DROP),
        ),
        BoxShadowGroup.Button(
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
        BoxShadowGroup.Focus(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1.0f), BoxShadow.Type.DROP),
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.3843137f, 0.8745098f, 0.5333333f, 1.0f), BoxShadow.Type.DROP),
        ),
        BoxShadowGroup.RelatedTeaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
        ),
        BoxShadowGroup.Teaser(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(0f), RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), BoxShadow.Type.DROP),
        ),
    )
}

/**
 * This is an argument-free copy, so the result carries every property of the default light group
 * unchanged. Editing the root's sections therefore changes this dark group too, unlike the copies
 * above that pass their own sections. Reading it builds the root first.
 */
val tcDefaultDarkBoxShadowGroup: BoxShadowGroup by lazy { tcDefaultLightBoxShadowGroup.copy() }
/**
 * Breaking light also copies the root with no arguments, so its shadows follow the root's.
 * tcBreakingLightDesktopBoxShadowGroup copies this value but replaces every section, so an edit to
 * the root reaches breaking light but not its desktop group.
 */
val tcBreakingLightBoxShadowGroup: BoxShadowGroup by lazy { tcDefaultLightBoxShadowGroup.copy() }
/**
 * Breaking dark copies breaking light rather than the root, which puts it two copies away. An
 * argument later added to breaking light's copy would reach breaking dark as well. The shadows of
 * breaking dark's desktop group, which replaces all sections, would stay as listed.
 */
val tcBreakingDarkBoxShadowGroup: BoxShadowGroup by lazy { tcBreakingLightBoxShadowGroup.copy() }
