package com.velmevo.oneapps.cueappsdk.styling

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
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
        coreAppContext = ApplicationProvider.getApplicationContext()
        val brandInfo = object : BrandInfo() {
            override val styleOverridesFilename = "styles_test.json"
        }
        return DefaultStyleFactory(brandInfo)
    }

    @Test
    fun `returns the style the overrides file sets for a style type`() {
        val styles = factory()

        val overlay: ViewStyle? = styles.coreStyle(StyleType.Core.ItemOverlay)
        val paragraph: ParagraphStyle? = styles.articleStyle(StyleType.Article.Paragraph)

        assertEquals(ViewStyle(backgroundColor = "black", padding = Padding(top = 4.0)), overlay)
        assertEquals("paragraph", paragraph?.label?.fontIdentifier)
    }

    @Test
    fun `an unknown variant falls back to the default and an absent style is null`() {
        val styles = factory()

        assertEquals("grey", styles.coreStyle<ViewStyle>(StyleType.Core.ItemOverlay, "dark")?.backgroundColor)
        assertEquals("black", styles.coreStyle<ViewStyle>(StyleType.Core.ItemOverlay, "sepia")?.backgroundColor)
        assertNull(styles.coreStyle<ViewStyle>(StyleType.Core.Page))
    }
}
