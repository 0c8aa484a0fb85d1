package be.velmevo.one.ui.features

import be.velmevo.one.App
import be.velmevo.one.AppStart
import be.velmevo.one.R
import be.velmevo.one.ScreenReader
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
        private val values = File.createTempFile("remoteconfig", ".json")

        /** Before App starts: App fetches remote config from the file this property names. */
        @BeforeClass @JvmStatic
        fun demandUpdate() {
            values.writeText("""{"ShouldForceUpdate": true}""")
            System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.path)
        }

        @AfterClass @JvmStatic
        fun clear() {
            System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY)
        }
    }
}
