/*
 * Builds DefaultStyleFactory for a brand with the code "test" under Robolectric and checks what it
 * returns from that brand's overrides file. The cases are the style set for a type, the default
 * when a variant is unknown, and null for a type the file does not set. Each test builds its own
 * factory, and each one is created only after coreAppContext points at the Robolectric
 * application.
 */
package com.velmevo.oneapps.cueappsdk.styling

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.GroupBrandInfo
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultStyleFactoryTest {

    private fun factory(): StyleFactory {
        // Set before the factory is built, so the raw overrides resource named below can be read
        // through the application context.
        coreAppContext = ApplicationProvider.getApplicationContext()
        // a brand with the code "test" reads its overrides from raw/styles_test.json
        val brandInfo = object : GroupBrandInfo(Environment.Test, Brand.Gva, "test", BrandGroup.mhbe, "nl-BE", WeatherCoordinates(0.0, 0.0)) {}
        return DefaultStyleFactory(brandInfo)
    }

    @Test
    fun `returns the style the overrides file sets for a style type`() {
        val styles = factory()

        // The type argument of coreStyle is inferred here from the declared variable type. The
        // later test passes it explicitly.
        val overlay: ViewStyle? = styles.coreStyle(StyleType.Core.ItemOverlay)
        val paragraph: ParagraphStyle? = styles.articleStyle(StyleType.Article.Paragraph)

        // Whole-object equality: only the background color and top padding come from the file, and
        // every other field must keep ViewStyle's defaults.
        assertEquals(ViewStyle(backgroundColor = "black", padding = Padding(top = 4.0)), overlay)
        assertEquals("paragraph", paragraph?.label?.fontIdentifier)
    }

    @Test
    fun `an unknown variant falls back to the default and an absent style is null`() {
        val styles = factory()

        // "dark" has its own entry and yields grey. "sepia" has none, so the default entry comes
        // back, which is black.
        assertEquals("grey", styles.coreStyle<ViewStyle>(StyleType.Core.ItemOverlay, "dark")?.backgroundColor)
        assertEquals("black", styles.coreStyle<ViewStyle>(StyleType.Core.ItemOverlay, "sepia")?.backgroundColor)
        // Page has no entry in the file, so the result is null rather than an empty style.
        assertNull(styles.coreStyle<ViewStyle>(StyleType.Core.Page))
    }
}
