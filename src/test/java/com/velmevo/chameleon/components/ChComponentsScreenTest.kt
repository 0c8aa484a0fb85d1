/*
 * Renders a heading, a two-item segmented control and an open dropdown inside the theme, then
 * reads the Compose semantics tree to find texts and invoke a click. Frames are paused, so only
 * moving the looper clock forward in settle drives composition and animation. The pause is global
 * to the Choreographer shadow, so it is lifted after each test. The selected indices live in
 * Compose state: the control's callback writes into that state, and the next settle recomposes
 * with the new value.
 */
package com.velmevo.chameleon.components

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.one.ScreenReader
import com.velmevo.chameleon.components.text.ChHeading
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChComponentsScreenTest {

    /**
     * Pre-order flattening: the node itself first, then each child's whole subtree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins the node's text list with the default ", " separator; a node without text gives "".
     */
    private fun SemanticsNode.text() =
        config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    /**
     * Advances the main looper clock by one second, running the frames and delayed tasks that fall
     * due in that span.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun `heading, dropdown and segmented control draw and a tap changes the selection`() {
        // Frames come only as the looper clock moves, so the menu's enter animation can finish.
        ShadowChoreographer.setPaused(true)
        var selected by mutableStateOf(arrayOf(0))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChameleonThemed {
                Column {
                    ChHeading(text = "Sport")
                    ChSegmentedControl(
                        list = listOf(SegmentedControlItem(label = "Football"), SegmentedControlItem(label = "Cycling")),
                        selectedIndices = selected,
                        selectedItemsChanged = { selected = it },
                    )
                    ChDropdown(expanded = true, onDismissRequest = {}) {
                        ChDropdownMenuItem(title = "Ranking")
                    }
                }
            }
        }
        settle()

        // The content frame's first child is the ComposeView, and that view's first child
        // implements ViewRootForTest and owns the semantics tree.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val nodes = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode.all()
        assertTrue(nodes.any { it.text() == "Sport" })
        // The open menu is a window of its own beside the activity's.
        assertTrue(ScreenReader.windows().any { it.javaClass.simpleName == "PopupLayout" })

        // Matching with contains, together with the OnClick check, picks the clickable segment
        // even when its text is merged with other text.
        val cycling = nodes.first { it.text().contains("Cycling") && SemanticsActions.OnClick in it.config }
        cycling.config[SemanticsActions.OnClick].action!!.invoke()
        settle()

        // Arrays compare by identity under equals, so the element-wise assertion is needed here; 1
        // is the index of Cycling.
        assertArrayEquals(arrayOf(1), selected)
    }
}
