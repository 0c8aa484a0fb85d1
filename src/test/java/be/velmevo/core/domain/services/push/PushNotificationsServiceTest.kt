package be.velmevo.core.domain.services.push

import android.app.Application
import be.velmevo.core.domain.services.ServiceGraph
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationsServiceTest {

    /** Starts from, and leaves, Airship on the ground with no tags (it is static, shared by this JVM's tests). */
    @Before
    @After
    fun land() = UAirship.land()

    @Test
    fun `push is on only with permission and at least one tag`() {
        val graph = ServiceGraph()
        Autopilot.automaticTakeOff(graph.app)
        val airship = UAirship.shared()
        val push = PushNotificationsService(graph.app, graph.brandInfo)

        // the brand's default segment is tagged, but notifications are not allowed yet (API 33+)
        push.enableInitialPushNotificationTags()
        assertEquals(setOf("breaking"), airship.channel.tags)
        assertFalse(airship.pushManager.isPushEnabled)

        push.setNotificationsPermissionsAccepted(true)
        assertTrue(airship.pushManager.isPushEnabled && airship.pushManager.isUserNotificationsEnabled)
        assertTrue(airship.isDataCollectionEnabled && airship.analytics.isEnabled)

        push.addChannelTags(setOf("sport"))
        push.removeChannelTags(setOf("breaking", "sport"))
        assertFalse(airship.pushManager.isPushEnabled)
    }
}
