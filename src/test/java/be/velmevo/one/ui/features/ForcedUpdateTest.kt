package be.velmevo.one.ui.features

import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.RemoteConfigValues
import be.velmevo.one.ScreenReader
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** D6: remote config's ShouldForceUpdate covers the main screen with the forced update overlay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ForcedUpdateTest {

    @After
    fun resetRemoteConfig() {
        // The remote config stand-in lives as long as the test JVM's sandbox: lift the demand again.
        values.writeText("""{"ShouldForceUpdate": false}""")
        Firebase.remoteConfig.fetchAndActivate()
        AppStart.close()
    }

    @Test
    fun shouldForceUpdateShowsTheOverlay() {
        // A settings link rather than the launcher: the home grid's skeleton animates for as long as its content is missing.
        val activity = AppStart.launch("onep://settings/technical_information")
        val texts = ScreenReader.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.FORCED_UPDATE_TITLE), activity.getString(R.string.FORCED_UPDATE_BUTTON))))
    }

    companion object {
        @get:ClassRule @JvmStatic
        val values = RemoteConfigValues("""{"ShouldForceUpdate": true}""")
    }
}
