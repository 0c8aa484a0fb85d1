/*
 * Parses a paywall outcome from JSON with Zephr.parser and draws it with ZephrScene inside
 * ChameleonThemed in a Robolectric activity, then checks both what is shown and what is reported.
 * Placeholders written as {{name}} must be filled from JBPlaceholders in the visible text, the
 * button's link and the tracking data. The scene's callbacks are captured in lists, and the button
 * is clicked through its semantics action. The looper is idled after composing and after the
 * click, so both have run before the assertions.
 */
package com.velmevo.zephr

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import be.velmevo.chameleon.ChameleonThemed
import com.velmevo.zephr.components.ZephrScene
import com.velmevo.zephr.repository.Zephr
import com.velmevo.zephr.repository.events.JBEvents
import com.velmevo.zephr.repository.modules.parser
import com.velmevo.zephr.repository.placeholders.JBPlaceholders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZephrSceneTest {

    /**
     * One row with a heading, a paragraph and a button. The heading text, the button link and its
     * click tracking hold placeholders. Colors come as light and dark pairs, and showTracking is
     * expected to be reported when the scene is shown.
     */
    private val outcomeJson = """
        {"rows":[{"elements":[
          {"type":"heading","text":"Dag {{firstName}}, lees verder","textColor":{"light":"#000000","dark":"#FFFFFF"}},
          {"type":"paragraph","text":"Word abonnee voor 1 euro.","textColor":{"light":"#333333","dark":"#EEEEEE"}},
          {"type":"button","text":"Abonneer","link":"https://gva.example/abo?ref={{ref}}",
           "textColor":{"light":"#FFFFFF","dark":"#FFFFFF"},"backgroundColor":{"light":"#E20714","dark":"#E20714"},
           "clickTracking":{"event":"paywall_click","ref":"{{ref}}"}}
        ]}],
        "showTracking":{"event":"paywall_show"}}
    """.trimIndent()

    @Test
    fun aPaywallOutcomeShowsItsTextsAndReportsClicksWithPlaceholdersFilledIn() {
        // getOrThrow makes a parse failure fail the test at once, with its cause.
        val outcome = Zephr.parser.parseOutcome(outcomeJson).getOrThrow()
        val actions = mutableListOf<JBEvents.Action>()
        val analytics = mutableListOf<JBEvents.Analytics>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ChameleonThemed {
                ZephrScene(
                    outcome = outcome,
                    events = JBEvents {
                        onAction = { actions += it }
                        onAnalytics = { analytics += it }
                    },
                    placeholders = JBPlaceholders(mutableMapOf("firstName" to "An", "ref" to "paywall")),
                    isDarkMode = false,
                )
            }
        }
        // Runs the composition and anything it posted to the main looper, such as the show event,
        // before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = semanticsNodes(activity)
        // Each node's Text property may hold several entries, so they are flattened into one list.
        // Nodes without text add nothing.
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), "Dag An, lees verder" in texts)
        assertTrue(texts.toString(), "Word abonnee voor 1 euro." in texts)

        // Picks the node that both shows the button's label and has a click action. The text alone
        // could also match a child node without the action.
        nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Abonneer" } && SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click handler's callbacks run before the lists are checked.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also requires that exactly one action was sent. The link must show ref filled
        // in with "paywall".
        assertEquals("https://gva.example/abo?ref=paywall", (actions.single() as JBEvents.Action.Click).link)
        // Events are compared by value: the show event carries only its event key, and the click
        // event also carries the filled-in ref.
        assertTrue(JBEvents.Analytics.ShowEvent(mapOf("event" to "paywall_show")) in analytics)
        assertTrue(JBEvents.Analytics.ClickEvent(mapOf("event" to "paywall_click", "ref" to "paywall")) in analytics)
    }

    /**
     * Walks the tree level by level: each step gathers all children of the current level, and
     * ifEmpty ends the sequence when a level has none. Flattening the levels gives breadth-first
     * order.
     */
    private fun semanticsNodes(activity: ComponentActivity): List<SemanticsNode> {
        // The first child of the content frame is the ComposeView, and its own first child is the
        // Compose root that owns the semantics.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (content.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }
}
