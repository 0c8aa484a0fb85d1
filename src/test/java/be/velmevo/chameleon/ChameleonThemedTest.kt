/*
 * Checks that content rendered inside ChameleonThemed reads its tokens from the sub-theme and
 * colour scheme given in the style context. tokensOf sets up a Robolectric activity and composes
 * ChameleonThemed. It captures four TC tokens during composition, runs the main looper so that
 * composition happens, and returns them. The test renders the same sub-theme in light and in dark
 * and compares the tokens with fixed values.
 */
package be.velmevo.chameleon

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import be.velmevo.chameleon.generated.SubThemeName
import be.velmevo.chameleon.generated.TC
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChameleonThemedTest {

    private class Tokens(
        val segmentedControlBorder: Border,
        val tabSelectedColor: RGBAColor,
        val errorFocusShadow: BoxShadow,
        val headerFontFamily: CustomFontFamily,
    )

    private fun tokensOf(subTheme: SubThemeName, scheme: ColorScheme): Tokens {
        /**
         * The value is set inside the composable lambda, which runs after setContent returns, so
         * it starts as null.
         */
        var tokens: Tokens? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChameleonThemed(styleContext = StyleContext(SubTheme.Embedded(subTheme), scheme, WindowSizeClass.NORMAL)) {
                // TC is read inside ChameleonThemed's content, so each value comes from the style
                // context passed above.
                tokens = Tokens(
                    TC.border.segmentedControl.border,
                    TC.border.tab.selected.color,
                    TC.boxShadow.focus.errorFocus,
                    TC.fontFamily.cmpHeader.header,
                )
            }
        }
        /**
         * setContent only schedules composition on the main looper. Without idling it, the lambda
         * never runs, tokens stays null and the !! below throws.
         */
        shadowOf(Looper.getMainLooper()).idle()
        return tokens!!
    }

    @Test
    fun `a sub-theme gives the theme file's tokens in light and in dark`() {
        val light = tokensOf(SubThemeName.Breaking, ColorScheme.LIGHT)
        val dark = tokensOf(SubThemeName.Breaking, ColorScheme.DARK)

        assertEquals(Border(RGBAColor(0.8f, 0.8f, 0.8f, 1f), Border.Style.SOLID, Pixel(1f)), light.segmentedControlBorder)
        assertEquals(Border(RGBAColor(0.4f, 0.4f, 0.4f, 1f), Border.Style.SOLID, Pixel(1f)), dark.segmentedControlBorder)
        assertEquals(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), light.tabSelectedColor)
        assertEquals(
            BoxShadow(Pixel(0f), Pixel(0f), Pixel(0f), Pixel(3f), RGBAColor(0.9960784f, 0.5137255f, 0.4235294f, 1f)),
            dark.errorFocusShadow,
        )
        assertEquals("roboto", light.headerFontFamily.name)
    }
}
