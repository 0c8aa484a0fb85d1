/*
 * Checks that a colour converts to an Android ARGB int, and that drawable tokens looked up by name
 * resolve to the theme's resources.
 */
package be.velmevo.chameleon

import be.velmevo.chameleon.generated.get
import be.velmevo.chameleon.theme.gva.R
import be.velmevo.chameleon.theme.gva.tcDefaultLightDrawableGroup
import be.velmevo.chameleon.theme.gva.tcSportDarkDrawableGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenValuesTest {

    @Test
    fun `a colour becomes an ARGB int with each channel rounded to 0-255`() {
        // Worked: alpha 0.5×255 rounds to 128 (0x80), red 1→0xFF, green 0.2×255=51 (0x33), blue 0,
        // giving 0x80FF3300.
        assertEquals(0x80FF3300.toInt(), RGBAColor(1f, 0.2f, 0f, 0.5f).androidGraphicsColor)
        assertEquals(0, RGBAColor.unspecified.androidGraphicsColor)
    }

    @Test
    fun `a drawable token named by a style resolves to the theme's art in every variant`() {
        // Lookup accepts both a dotted name and a camel-case name.
        assertEquals(Drawable(R.drawable.gva_textsize_icon_chameleon_4), tcDefaultLightDrawableGroup["textsize.icon"])
        assertEquals(Drawable(R.drawable.gva_play_button_icon_chameleon_4), tcSportDarkDrawableGroup["playButtonIcon"])
        // The theme has no sponsored-content art: the token exists but stays unset.
        assertEquals(Drawable.unspecified, tcDefaultLightDrawableGroup["logoSponsoredContentLogo"])
        // An unknown name gives null, which differs from a known token without art.
        assertNull(tcDefaultLightDrawableGroup["no.such.icon"])
    }
}
