package be.velmevo.core.domain.services.push

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.Autopilot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoPilotServiceTest {

    @Test
    fun workWaitsForTakeOffAndRunsAtOnceOnceFlying() {
        val ran = mutableListOf<String>()

        AutoPilotService.addReadyListener { ran += "before take-off" }
        assertEquals(emptyList<String>(), ran)

        Autopilot.automaticTakeOff(ApplicationProvider.getApplicationContext())
        assertEquals(listOf("before take-off"), ran)

        AutoPilotService.addReadyListener { ran += "while flying" }
        assertEquals(listOf("before take-off", "while flying"), ran)
    }
}
