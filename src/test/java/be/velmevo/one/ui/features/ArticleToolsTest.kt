package be.velmevo.one.ui.features

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import be.velmevo.core.data.datasources.fontsize.FontSizeDataSource
import be.velmevo.core.ui.article.imageblock.ArticleImageBlockView
import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import be.velmevo.one.ui.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** B6, B7: an article's image opens the gallery, its text-size button the font size selector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "h1200dp")
class ArticleToolsTest {

    private val tram = "https://www.newspaper-gva.example/binnenland/article1001.ece"

    @After
    fun stopSdk() = AppStart.close()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The article link as the app's starting intent; waits until its paragraph shows. */
    private fun openArticle(): MainActivity {
        val activity = AppStart.launch(tram)
        repeat(40) {
            if (ScreenReader.texts(activity.window.decorView).any { "Dat meldt de redactie." in it }) return activity
            AppStart.settle(Duration.ofMillis(500))
        }
        return activity
    }

    /** The font size selector the article's text-size button opens. */
    private fun MainActivity.openFontSelector(): SeekBar {
        findViewById<View>(R.id.action_textsize)!!.performClick()
        AppStart.settle(Duration.ofSeconds(1))
        return ShadowDialog.getLatestDialog()!!.findViewById(R.id.fontsize_seekbar)!!
    }

    @Test
    fun tappingTheArticleImageOpensTheGallery() {
        val activity = openArticle()
        assertEquals(R.id.articleDetailFragment, activity.navController.currentDestination?.id)
        val block = views(activity.window.decorView).filterIsInstance<ArticleImageBlockView>().single()
        views(block).filterIsInstance<ImageView>().first().performClick()
        AppStart.settle(Duration.ofSeconds(1))
        assertEquals(R.id.imageViewerFragment, activity.navController.currentDestination?.id)
        assertTrue(ScreenReader.texts(activity.window.decorView).contains("Nieuwe tramlijn rijdt vanaf maandag door de binnenstad Redactie"))
    }

    @Test
    fun aBiggerFontIsStoredAndTheSelectorOpensAtIt() {
        val activity = openArticle()
        assertEquals(2, activity.openFontSelector().progress)
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.big_font_image)!!.performClick()
        assertEquals(3, FontSizeDataSource.getFontSizeIndex(activity))
        assertEquals(2, FontSizeDataSource.getMappedFontSize(activity))
        ShadowDialog.getLatestDialog()!!.dismiss()
        AppStart.settle(Duration.ofSeconds(1))
        assertEquals(3, activity.openFontSelector().progress)
    }
}
