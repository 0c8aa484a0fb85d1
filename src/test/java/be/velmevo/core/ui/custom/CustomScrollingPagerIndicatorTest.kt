/*
 * Drives CustomScrollingPagerIndicator directly with scroll positions and offsets. It also
 * attaches the indicator to a horizontal RecyclerView to compare measured widths, and lays out a
 * list with InitialPositionLinearLayoutManager to see where it starts. The Pages adapter provides
 * empty 100 by 100 items with a changeable count, so only the number of items varies between
 * measures.
 */
package be.velmevo.core.ui.custom

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import be.velmevo.core.ui.adapter.layoutmanager.InitialPositionLinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * B5/B6: the image gallery's dots report a page change once per new page, and a pager list
 * opens at the tapped image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomScrollingPagerIndicatorTest {

    /**
     * A getter, so each use fetches the application context anew.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * count is mutable so a test can grow the list; the change must be followed by a notify call,
     * since assigning count alone tells no observer.
     */
    private class Pages(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(100, 100)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    @Test
    fun reportsEachNewPageOnce() {
        val indicator = CustomScrollingPagerIndicator(context)
        val pages = mutableListOf<Int>()
        indicator.pagingCallbacks.setOnPageChanged { pages += it }

        // Five scroll calls are expected to yield just three reports, so calls that land on a page
        // already reported must add nothing.
        indicator.onPageScrolled(0, 0f)
        indicator.onPageScrolled(0, 0.3f)
        indicator.onPageScrolled(0, 0.6f)
        indicator.onPageScrolled(1, 0f)
        indicator.onPageScrolled(1, 0.7f)

        assertEquals(listOf(0, 1, 2), pages)
    }

    @Test
    fun measuresOneDotPerPageOfTheAttachedList() {
        val indicator = CustomScrollingPagerIndicator(context)
        val adapter = Pages(3)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        indicator.attachToRecyclerView(list)
        // UNSPECIFIED lets the indicator take whatever width it wants, so that width reflects the
        // number of dots.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        indicator.measure(unspecified, unspecified)
        val threeWide = indicator.measuredWidth

        adapter.count = 5
        // This is what tells the adapter's observers of the two new items at positions 3 and 4.
        adapter.notifyItemRangeInserted(3, 2)
        indicator.measure(unspecified, unspecified)

        // The first width must be positive too, otherwise the later comparison could pass with no
        // dots measured at all.
        assertTrue(threeWide > 0)
        assertTrue("five dots are wider than three", indicator.measuredWidth > threeWide)
    }

    @Test
    fun pagerListOpensAtTheInitialPosition() {
        // A real activity gives the list a window to lay out in.
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // The last argument, 3, is the position the list is expected to open at.
        val manager = InitialPositionLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false, 3)
        val list = RecyclerView(activity).apply {
            layoutManager = manager
            adapter = Pages(6)
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 100, 100) })
        // An exact 100 by 100 size with 100-wide items fits one item, so the first visible item is
        // the one the manager starts at.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        // Layout is where the layout manager places children; before it, no position is visible.
        list.layout(0, 0, 100, 100)

        assertEquals(3, manager.findFirstVisibleItemPosition())
    }
}
