/*
 * Checks the games hub message layer against a logger that discards all output. The first test
 * gives the sender a post function that appends each JSON string to a list. It sends while canSend
 * is false, expects nothing posted, and then expects the queued messages once canSend is set. The
 * second test passes four inbound messages to the handler and records which callbacks fire.
 */
package nl.selsaren.gameshub

import nl.selsaren.gameshub.data.GameCompleted
import nl.selsaren.gameshub.data.GamePaused
import nl.selsaren.gameshub.data.GameStarted
import nl.selsaren.gameshub.data.OpenUrl
import nl.selsaren.gameshub.data.SetTheme
import nl.selsaren.gameshub.data.Share
import nl.selsaren.gameshub.data.Theme
import nl.selsaren.gameshub.internal.GamesHubMessageHandlerImpl
import nl.selsaren.gameshub.internal.GamesHubMessageSenderImpl
import nl.selsaren.gameshub.internal.data.Inbound
import nl.selsaren.gameshub.internal.data.Outbound
import nl.selsaren.gameshub.internal.data.adapter.JsonOutAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class GamesHubMessagesTest {

    /**
     * Both methods return Unit without calling the message lambdas, so only the posted and
     * received lists affect the results.
     */
    private val logger = object : Logger {
        override fun d(tag: String, message: () -> String) = Unit
        override fun w(t: Throwable?, tag: String, message: () -> String) = Unit
    }

    @Test
    fun messagesWaitUntilTheHubIsReadyAndKeepOnlyTheLatestPerType() {
        val posted = mutableListOf<String>()
        val sender = GamesHubMessageSenderImpl(Outbound.Platform.Android, JsonOutAdapter(), logger) { posted += it }

        sender.send(Options(organisation = "velmevo", brand = "gva", player = Options.Player("p1", "premium")))
        sender.send(SetTheme(Theme.Light))
        sender.send(SetTheme(Theme.Dark))
        assertEquals(emptyList<String>(), posted)

        // No further send follows before the check, so this assignment alone releases the queued
        // messages.
        sender.canSend = true

        // Options arrives as an initialize message with the player's id and subscription inside
        // data, and theme and abVersion, which were never passed, appear as "default" and null. Of
        // the two SetTheme calls, only the later Dark one is posted.
        assertEquals(
            listOf(
                """{"type":"initialize","data":{"playerId":"p1","platform":"android","organisation":"velmevo",""" +
                    """"brand":"gva","subscription":"premium","abVersion":null,"theme":"default","enableDebug":false}}""",
                """{"type":"setTheme","theme":"dark"}""",
            ),
            posted,
        )
    }

    @Test
    fun inboundMessagesReachTheirCallbacksExceptReadyAndInitialized() {
        val received = mutableListOf<Any>()
        val handler = GamesHubMessageHandlerImpl(logger, object : GamesHubCallbacks {
            override fun onGameStarted(message: GameStarted) { received += message }
            override fun onGamePaused(message: GamePaused) { received += message }
            override fun onGameCompleted(message: GameCompleted) { received += message }
            override fun onShare(message: Share) { received += message }
            override fun onOpenUrl(message: OpenUrl) { received += message }
        })

        // Ready and Initialized must reach no callback. Started and VisitUrl arrive as GameStarted
        // and OpenUrl carrying the same string.
        listOf(Inbound.Ready, Inbound.Initialized, Inbound.Started("wordle"), Inbound.VisitUrl("https://gva.example/puzzels"))
            .forEach(handler::handle)

        assertEquals(listOf(GameStarted("wordle"), OpenUrl("https://gva.example/puzzels")), received)
    }
}
