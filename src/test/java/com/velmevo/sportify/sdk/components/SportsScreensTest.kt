package com.velmevo.sportify.sdk.components

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velmevo.sportify.SportsStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sports screens drawn from a config, with the stand-in sports server behind them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportsScreensTest {

    companion object {
        @get:ClassRule @JvmStatic
        val sports = SportsStandIn(18092)
    }

    /**
     * Depth-first with each parent before its children, so the list follows the order of the tree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Joins all text entries of a node. A node without text gives an empty string, which texts()
     * and the failure message filter out.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    private fun ComponentActivity.nodes(): List<SemanticsNode> {
        // The first child of the content frame is the ComposeView created by setContent. Its first
        // child is the Compose root view that exposes the semantics owner.
        val composeView = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode.all()
    }

    private fun ComponentActivity.awaitNode(timeout: Long = 20_000, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + timeout
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward 100 ms and runs what is due, so delayed posts
            // fire too. The sleep gives work off the main thread time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            nodes().firstOrNull(match)?.let { return it }
            Thread.sleep(20)
        }
        // On timeout, the failure message lists every visible text to show what was on screen
        // instead.
        fail("not shown: " + nodes().map { it.text() }.filter { it.isNotEmpty() })
        error("unreachable")
    }

    private fun ComponentActivity.texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }

    @Test
    fun `G1 the football calendar shows the league's matches of the match day`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SportifyView(config = """{"variant":"calendar","sportId":1,"environment":"production","lang":"nl","leagueId":1,"matchday":2,"phaseId":12}""")
        }

        // Waits for one team's name as a sign that the match list has loaded before all texts are
        // read.
        activity.awaitNode { it.text() == "Gent" }
        // Match day 2's pairs (home, guest) in kick-off order; day 1 and 3 pair the teams otherwise.
        val teams = setOf("Club Brugge", "Union SG", "Anderlecht", "Racing Genk", "Antwerp", "Gent")
        // Filtering keeps only team names, in tree order, so the list alternates home and guest
        // for each match in turn.
        assertEquals(listOf("Racing Genk", "Antwerp", "Union SG", "Anderlecht", "Gent", "Club Brugge"), activity.texts().filter { it in teams })
    }
}
