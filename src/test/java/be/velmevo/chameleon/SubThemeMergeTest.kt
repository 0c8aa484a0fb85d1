package be.velmevo.chameleon

import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.theme.gva.bootstrap
import be.velmevo.chameleon.theme.gva.tcSportDarkBorderGroup
import be.velmevo.chameleon.theme.gva.tcSportLightBorderGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SubThemeMergeTest {

    @Test
    fun `a variant built by copy keeps the base's untouched sections`() {
        val light = tcSportLightBorderGroup
        val dark = tcSportDarkBorderGroup

        // assertSame checks identity. The dark group reuses the light group's section objects, not
        // merely equal copies.
        assertSame(light.tag, dark.tag)
        assertSame(light.topBar, dark.topBar)
        assertEquals(light.segmentedControl.itemSelectedBorder, dark.segmentedControl.itemSelectedBorder)
        // The divider is a section the dark variant replaces, so it must differ.
        assertNotEquals(light.divider, dark.divider)
    }

    @Test
    fun `writing a token on a copy leaves the original group unchanged`() {
        val original = tcSportLightBorderGroup
        // copyAll produces an independent copy whose group is edited below.
        val copy = original.copyAll().group
        val red = Border(RGBAColor(1f, 0f, 0f, 1f), Border.Style.SOLID, Pixel(3f))

        // The flat setter writes through to topBar.activeBorder on the copy only, as the next two
        // checks show.
        copy.topBarActiveBorder = red

        assertEquals(red, copy.topBar.activeBorder)
        assertNotEquals(red, original.topBar.activeBorder)
    }

    @Test
    fun `a registered sub-theme overrides only the tokens it names`() {
        // bootstrap runs before registration, and getDefault below reads the base store that the
        // custom store is compared with.
        bootstrap()
        val custom = SubTheme.Custom("card")
        val red = RGBAColor(1f, 0f, 0f, 1f)

        // The list also names a token that does not exist. The call must not throw, and the test
        // only checks that the known token is applied.
        TC.registerSubTheme(
            ChameleonTheme.Gva,
            custom,
            ColorScheme.LIGHT,
            listOf(Token("semantic.background.base.adaptive.default.fill", red), Token("no.such.token", red)),
        )

        val base = SubThemeStore.getDefault(ChameleonTheme.Gva)
        // Lookup uses the NORMAL window size even though registration named none; !! fails if no
        // store exists under that key.
        val store = SubThemeStore.get(ChameleonTheme.Gva, SubThemeStore.Key(custom, ColorScheme.LIGHT, WindowSizeClass.NORMAL))!!
        assertEquals(red, store.colors.semantic.backgroundBaseAdaptiveDefaultFill)
        assertEquals(base.colors.semantic.foregroundBaseAdaptiveDefaultFill, store.colors.semantic.foregroundBaseAdaptiveDefaultFill)
        assertNotEquals(red, base.colors.semantic.backgroundBaseAdaptiveDefaultFill)
        // No border token was named, so all borders match the base.
        assertEquals(base.borders, store.borders)
    }
}
