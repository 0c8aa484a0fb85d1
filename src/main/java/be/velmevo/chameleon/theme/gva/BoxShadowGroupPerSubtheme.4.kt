package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BoxShadowGroup

/*
 * Desktop box shadow groups for the light and dark subthemes, each made by copying the
 * subtheme's base group and replacing its shadow sections.
 */
private val tcBreakingLightDesktopBoxShadowGroup by lazy {
    // copy keeps every section not named here from tcBreakingLightBoxShadowGroup, and only
    // boxShadow, button, focus, relatedTeaser and teaser are replaced. The eight boxShadow entries
    // are passed by position, so reordering them moves values into different slots. Entries with
    // zero offset, blur and spread and a color alpha of 0 draw nothing, which is how a slot is
    // left without a shadow. The focus entries use a 3 px spread with no blur, which gives a hard
    // ring 3 px wide around the element. Color channels are floats from 0 to 1, so .8 is 204 on a
    // 0 to 255 scale.
    tcBreakingLightBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(x = Pixel(0f), y = Pixel(4f), blur = Pixel(8f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.INNER),
            BoxShadow(x = Pixel(0f), y = Pixel(2f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.INNER),
            BoxShadow(x = Pixel(0f), y = Pixel(3f), blur = Pixel(6f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(2f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(1f), blur = Pixel(2f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(4f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .25f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(4f), blur = Pixel(8f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
        ),
        button = BoxShadowGroup.Button(
            base = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            filled = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            outlined = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            text = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            floating = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            main = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondary = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            basePress = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            focusBase = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.8f, .8f, .8f, 1f), BoxShadow.Type.DROP),
            focusError = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.9960784f, .5137255f, .4235294f, 1f), BoxShadow.Type.DROP),
            focusSuccess = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.3843137f, .8745098f, .5333333f, 1f), BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            base = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            base = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}

/**
 * by lazy defers building this group until its first read, so tcBreakingDarkBoxShadowGroup is only
 * read at that point. The default lazy mode is synchronized, so concurrent first reads still build
 * it once. If the initializer throws, nothing is cached and the next read runs it again.
 */
private val tcBreakingDarkDesktopBoxShadowGroup by lazy {
    // The replaced sections here match the light desktop group value for value. Any difference
    // between the two desktop groups comes only from the sections that copy keeps from
    // tcBreakingDarkBoxShadowGroup, so an edit to one block that should apply to both subthemes
    // has to be repeated in the other.
    tcBreakingDarkBoxShadowGroup.copy(
        boxShadow = BoxShadowGroup.BoxShadow(
            BoxShadow(x = Pixel(0f), y = Pixel(4f), blur = Pixel(8f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.INNER),
            BoxShadow(x = Pixel(0f), y = Pixel(2f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.INNER),
            BoxShadow(x = Pixel(0f), y = Pixel(3f), blur = Pixel(6f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(2f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(1f), blur = Pixel(2f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(4f), blur = Pixel(4f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .25f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(4f), blur = Pixel(8f), spread = Pixel(0f), color = RGBAColor(0f, 0f, 0f, .4f), BoxShadow.Type.DROP),
        ),
        button = BoxShadowGroup.Button(
            base = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            filled = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            outlined = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            text = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            floating = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            main = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            secondary = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            basePress = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
            BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        focus = BoxShadowGroup.Focus(
            focusBase = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.8f, .8f, .8f, 1f), BoxShadow.Type.DROP),
            focusError = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.9960784f, .5137255f, .4235294f, 1f), BoxShadow.Type.DROP),
            focusSuccess = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(3f), color = RGBAColor(.3843137f, .8745098f, .5333333f, 1f), BoxShadow.Type.DROP),
        ),
        relatedTeaser = BoxShadowGroup.RelatedTeaser(
            base = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
        teaser = BoxShadowGroup.Teaser(
            base = BoxShadow(x = Pixel(0f), y = Pixel(0f), blur = Pixel(0f), spread = Pixel(0f), color = RGBAColor(1f, 1f, 1f, 0f), BoxShadow.Type.DROP),
        ),
    )
}
