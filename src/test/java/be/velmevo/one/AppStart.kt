package be.velmevo.one

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import be.velmevo.one.ui.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPausedChoreographer
import kotlin.system.exitProcess
import kotlinx.coroutines.awaitCancellation
import org.koin.core.context.stopKoin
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

        private val started = mutableListOf<ActivityController<MainActivity>>()

        /**
         * Destroys the activities [launch] started, then stops the SDK's one global Koin that their
         * App started. Their Compose content would otherwise go on collecting the app's flows in
         * later tests, and a collector resumed at a test's end leaves Compose's main dispatcher
         * waiting for ever on a message the looper's reset dropped.
         */
        fun close() {
            started.onEach { it.pause().stop().destroy() }.clear()
            shadowOf(Looper.getMainLooper()).idle()
            stopKoin()
            // The podcast player's ExoPlayer keeps a Choreographer on a thread of its own for the
            // JVM's life (its video frame-release helper). Robolectric hands a paused
            // choreographer's vsync to whichever receiver sees it first, so that one would take
            // the frames of later tests that pause the choreographer: its receiver is disposed.
            val looper = Choreographer::class.java.getDeclaredField("mLooper").apply { isAccessible = true }
            val receiver = Choreographer::class.java.getDeclaredField("mDisplayEventReceiver").apply { isAccessible = true }
            (ShadowPausedChoreographer::class.java.getDeclaredField("activeChoreographers").apply { isAccessible = true }.get(null) as Set<*>)
                .filter { looper.get(it) != Looper.getMainLooper() }
                .forEach { receiver.get(it)?.let { r -> r.javaClass.getMethod("dispose").invoke(r) } }
        }

        /**
         * The More tab, reached after the start (started straight on onep://more, the screen keeps its
         * first rows under Robolectric although the view model gets the menu), once the server's menu shows.
         */
        fun launchMore(): MainActivity = launch("onep://settings").also(::openMore)

        /** Opens the More screen over the current one and waits for the server's menu. */
        fun openMore(activity: MainActivity) {
            activity.navController.navigate(Uri.parse("onep://more"))
            ScreenReader.awaitTexts(activity.window.decorView) { "Mobiliteit" in it }
        }

        /** MainActivity started from the launcher, or with [link] as its VIEW intent. */
        @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
        fun launch(link: String?): MainActivity {
            standIns
            val intent = Intent(if (link == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW)
                .setClassName("be.velmevo.one", MainActivity::class.java.name)
            if (link != null) intent.data = Uri.parse(link)
            // The device is online: Robolectric's default network lacks the internet capability.
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            // Under Robolectric each frame is drawn at once, so an endless animation (the grid's
            // loading skeleton) would keep the looper busy for ever: in the activity's window such
            // animations wait instead (other tests keep the default).
            val activity = WindowRecomposerPolicy.withFactory(object : WindowRecomposerFactory {
                override fun createRecomposer(windowRootView: View) =
                    windowRootView.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
                    })
            }) { Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }.setup().get() }
            settle(Duration.ofSeconds(6))
            return activity
        }

        /**
         * Runs the main looper for [time], in real time too, so the stand-ins' answers arrive, and
         * lays out each window's Compose content (which Compose does when a frame is drawn, and
         * Robolectric draws none).
         */
        @OptIn(ExperimentalComposeUiApi::class)
        fun settle(time: Duration) {
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            repeat((time.toMillis() / 100).toInt()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                ScreenReader.windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }
                Thread.sleep(100)
            }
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
