package be.velmevo.core.domain.services.push

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoPilotServiceTest {

    /** Other tests in this JVM (push, the app start) take Airship off. */
    @Before
    fun land() = UAirship.land()

    @Test
    fun workWaitsForTakeOffAndRunsAtOnceOnceFlying() {
        val ran = mutableListOf<String>()

        AutoPilotService.addReadyListener { ran += "before take-off" }
        assertEquals(emptyList<String>(), ran)

        Autopilot.automaticTakeOff(ApplicationProvider.getApplicationContext())
        // Airship calls this once per process; an earlier test's take-off may already have used it.
        AutoPilotService.onAirshipReady()
        assertEquals(listOf("before take-off"), ran)

        AutoPilotService.addReadyListener { ran += "while flying" }
        assertEquals(listOf("before take-off", "while flying"), ran)
    }
}
