package be.velmevo.one

import android.content.Intent
import android.net.Uri
import android.os.Looper
import be.velmevo.one.ui.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess
import server.content.contentServer
import server.sports.sportsServer

/**
 * The README's start command: starts the app the way Android does (App.onCreate, then MainActivity
 * with the optional link as its intent) under Robolectric, prints the texts on the screen reached
 * and writes target/screenshots/start.png. Not a test (surefire skips the name).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val link = System.getProperty("start.link").orEmpty()
        val activity = launch(link.ifBlank { null })
        val root = activity.window.decorView
        println("Screen texts:")
        ScreenReader.texts(root).forEach { println("  $it") }
        val png = ScreenReader.screenshot(root, File("target/screenshots/start.png"))
        println("Screenshot: ${png.absolutePath}")
    }

    companion object {
        /**
         * The stand-in servers, once per JVM: the content API over TLS on port 443 of the hosts
         * that -Djdk.net.hosts.file maps to this machine, and the sports API on port 8090.
         */
        private val standIns by lazy {
            System.setProperty("sportify.baseUrl", "http://localhost:8090")
            // A port already taken by another run's stand-in (same data) is used as it is.
            runCatching { contentServer(File("stubs/server/content"), 443).start(wait = false) }
                .onFailure { if (it !is java.net.BindException) throw it }
            runCatching { sportsServer(File("stubs/server/sports"), 8090).start() }
                .onFailure { if (it !is java.net.BindException) throw it }
        }

        /** MainActivity started from the launcher, or with [link] as its VIEW intent. */
        fun launch(link: String?): MainActivity {
            standIns
            val intent = Intent(if (link == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW)
                .setClassName("be.velmevo.one", MainActivity::class.java.name)
            if (link != null) intent.data = Uri.parse(link)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            return activity
        }

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.link", args.firstOrNull().orEmpty())
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
