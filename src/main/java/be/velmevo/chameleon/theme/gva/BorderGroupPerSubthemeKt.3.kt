package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Desktop variant of the TC sponsored content light border group: the light group with every section replaced.
private val tcSponsoredContentLightDesktopBorderGroup by lazy {
    // The base group is fetched only on first access of this lazy value, and the result is then
    // cached and shared. It serves only as the receiver of the copy.
    val tcSponsoredContentLightBorderGroup = getTcSponsoredContentLightBorderGroup()
    // Only the second and sixth heading borders are 4 px wide. The other six share the same red at
    // 0 px, and BrandedHeading takes all eight by position.
    val border = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    val border1 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f))
    val border2 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    val border3 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    val border4 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    val border5 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f))
    val border6 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    val border7 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    val heading = BorderGroup.BrandedHeading(border, border1, border2, border3, border4, border5, border6, border7)
    // Alpha 0 makes these white borders fully transparent while they still keep their 1 px width.
    val border8 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    val border9 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    val border10 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    val border11 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    val border12 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    val border13 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    val border14 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    val border15 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    val border16 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // The colour channels are 0–1 floats. For example, 0.1019608 × 255 ≈ 26, so this is a
    // near-black grey.
    val border17 = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    val border18 = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    val border19 = Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    val border20 = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    // The ninth button border keeps its default value.
    val button = BorderGroup.Button(
        border8, border9, border10, border11, border12, border13, border14, border15,
        tertiaryFocus = border16,
        tertiaryFocusOnDarkBg = border17,
        tertiaryRest = border18,
        textTertiary = border19,
        textTertiaryOnDarkBg = border20
    )
    // These teaser borders are transparent at 2 px, so they take up room without showing a line.
    val border21 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
    val border22 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
    val teaser = BorderGroup.DefaultTeaser(border21, border22)
    val border23 = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    val divider = BorderGroup.Divider(border23)
    val border24 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    val header = BorderGroup.Header(border24)
    val border25 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    val border26 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    val teaser1 = BorderGroup.HorizontalTeaser(border25, border26)
    // The related teaser reuses the heading's red, at 2 px.
    val border27 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
    val teaser2 = BorderGroup.RelatedTeaser(border27)
    val border28 = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    val border29 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    val border30 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    val control = BorderGroup.SegmentedControl(border28, border29, border30)
    val border31 = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
    val border32 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    // Of the three tab borders, only this third one uses the red accent.
    val border33 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
    val tab = BorderGroup.Tab(border31, border32, border33)
    val border34 = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    val tag = BorderGroup.Tag(border34)
    val border35 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    val teaser3 = BorderGroup.Teaser(border35)
    val border36 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
    val teaser4 = BorderGroup.TextOnImageTeaser(border36)
    val border37 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
    // The copy arguments are positional, so they must stay in the parameter order of BorderGroup.
    // Moving one would put a section into the wrong slot or fail to compile.
    tcSponsoredContentLightBorderGroup.copy(
        heading, button, teaser, divider, header, teaser1, teaser2,
        control, tab, tag, teaser3, teaser4, BorderGroup.TopBar(border37)
    )
}
