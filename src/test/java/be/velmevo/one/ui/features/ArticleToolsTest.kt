/*
 * Opens one article as the app's starting link and checks two of its tools. A tap on the article
 * image opens the image viewer with its caption. Choosing the big font in the text-size dialog
 * stores a new size index and lays the paragraph out larger. openArticle polls for the paragraph
 * before any step, and paragraphFontSize reads the size from the paragraph's Compose text layout
 * rather than from a setting. The tests run on a screen 1200dp tall.
 */
package be.velmevo.one.ui.features

import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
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

/** B6, B7: an article's image opens the gallery, its text-size button the font size selector that sizes its text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "h1200dp")
class ArticleToolsTest {

    private val tram = "https://www.newspaper-gva.example/binnenland/article1001.ece"

    @After
    fun stopSdk() = AppStart.close()

    /**
     * Flattens the view tree depth first, the view before its children's subtrees.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The article link as the app's starting intent; waits until its paragraph shows. */
    private fun openArticle(): MainActivity {
        val activity = AppStart.launch(tram)
        // Polls up to 40 times at 500 ms, about 20 seconds of settled time. It returns the
        // activity even if the paragraph never showed, so the later asserts fail instead.
        repeat(40) {
            if (ScreenReader.texts(activity.window.decorView).any { "Dat meldt de redactie." in it }) return activity
            AppStart.settle(Duration.ofMillis(500))
        }
        return activity
    }

    /** The font size selector the article's text-size button opens. */
    private fun MainActivity.openFontSelector(): SeekBar {
        // Clicks the toolbar's text-size action and takes the seekbar from the newest dialog. Each
        // !! fails the test if the action, the dialog or the seekbar is missing.
        findViewById<View>(R.id.action_textsize)!!.performClick()
        AppStart.settle(Duration.ofSeconds(1))
        return ShadowDialog.getLatestDialog()!!.findViewById(R.id.fontsize_seekbar)!!
    }

    /** The font size (sp) the article's paragraph is laid out with. */
    private fun MainActivity.paragraphFontSize(): Float {
        val node = ScreenReader.nodes(window.decorView)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Dat meldt de redactie." in it } }
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's layout. single() requires exactly
        // one, and the fontSize value of its input style is read as sp.
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.fontSize.value
    }

    @Test
    fun tappingTheArticleImageOpensTheGallery() {
        val activity = openArticle()
        assertEquals(R.id.articleDetailFragment, activity.navController.currentDestination?.id)
        val block = views(activity.window.decorView).filterIsInstance<ArticleImageBlockView>().single()
        val image = views(block).filterIsInstance<ImageView>().first()
        // The served picture, drawn at the image's 4:3 ratio.
        assertTrue(image.drawable is BitmapDrawable && image.height > 0)
        // The height must be within one pixel of three quarters of the width; for example, a 400
        // px wide image must be 299 to 301 px high.
        assertEquals(image.width * 3 / 4.0, image.height.toDouble(), 1.0)
        // A finger's tap on the middle of where the image is drawn.
        val at = IntArray(2).also(image::getLocationInWindow)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(0, 0, action, at[0] + image.width / 2f, at[1] + image.height / 2f, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        AppStart.settle(Duration.ofSeconds(1))
        assertEquals(R.id.imageViewerFragment, activity.navController.currentDestination?.id)
        assertTrue(ScreenReader.texts(activity.window.decorView).contains("Nieuwe tramlijn rijdt vanaf maandag door de binnenstad Redactie"))
    }

    @Test
    fun aBiggerFontIsStoredEnlargesTheParagraphAndTheSelectorOpensAtIt() {
        val activity = openArticle()
        val paragraphSize = activity.paragraphFontSize()
        // Before any change, the selector opens at position 2.
        assertEquals(2, activity.openFontSelector().progress)
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.big_font_image)!!.performClick()
        // The big font button stores index 3, which getMappedFontSize maps to 2, the step the
        // paragraph size must grow by.
        assertEquals(3, FontSizeDataSource.getFontSizeIndex(activity))
        assertEquals(2, FontSizeDataSource.getMappedFontSize(activity))
        ShadowDialog.getLatestDialog()!!.dismiss()
        AppStart.settle(Duration.ofSeconds(1))
        // The paragraph must grow by exactly the mapped 2 sp, for example from 16 to 18.
        assertEquals(paragraphSize + 2, activity.paragraphFontSize(), 0.01f)
        // Reopening the selector shows the stored index 3.
        assertEquals(3, activity.openFontSelector().progress)
    }
}
