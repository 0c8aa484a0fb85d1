/*
 * Feeds a live item through the tracker into a recording Player and checks the program and the
 * events it ends up with. The tracker is built once per test instance from a track info resolver,
 * a media source resolver and the app context. The test sends program data first, then a play
 * event for the item, then a pause event without one, and reads what the Player stored.
 */
package com.dratarel.agno.agnoplayer

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dratarel.agno.agnoplayer.data.model.AssetType
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.dratarel.agno.agnoplayer.data.model.cim.CimData
import com.dratarel.agno.agnoplayer.data.model.cim.CimPlayerData
import com.dratarel.agno.agnoplayer.data.model.cim.CimTracker
import com.dratarel.agno.agnoplayer.player.exoplayer.TrackInfoResolver
import com.dratarel.agno.agnoplayer.player.mediasource.MediaSourceResolver
import com.gemius.sdk.stream.Player
import com.gemius.sdk.stream.ProgramData
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CimTrackerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val tracker = CimTracker(TrackInfoResolver(), MediaSourceResolver(), context)
    private val gemius = Player("agno")

    @Test
    fun aLiveAudioProgramIsMeasuredUnderTheLast64CharactersOfItsIdentifier() {
        // The identifier is 74 characters: ten x, then 64 y. Keeping the last 64 leaves exactly
        // the y run and drops every x.
        val identifier = "x".repeat(10) + "y".repeat(64)
        val item = PlayerItem(
            mediaId = "m1",
            identifier = identifier,
            itemTitle = "Radio",
            assetType = AssetType.LIVE,
            cimData = CimData(playerData = CimPlayerData(series = "Ochtend", customParameters = mapOf("brand" to "gva"))),
        )

        tracker.onNewProgramData(gemius, null, item, DefaultTrackSelector(context))
        tracker.onNewProgramEvent(gemius, item, null, Player.EventType.PLAY)
        // A pause with no item is sent after the play, and the events list below expects only the
        // play, so this call records nothing.
        tracker.onNewProgramEvent(gemius, null, null, Player.EventType.PAUSE)

        // getValue throws if no program was stored under the trimmed identifier.
        val program = gemius.programs.getValue("y".repeat(64))
        assertEquals("Radio", program.fields["name"])
        assertEquals(2, program.fields["transmissionType"])
        assertEquals(ProgramData.ProgramType.VIDEO, program.fields["programType"])
        assertEquals("Ochtend", program.fields["series"])
        // Custom parameters from the item's player data are expected to pass through unchanged as
        // a map.
        assertEquals(mapOf("brand" to "gva"), program.customParameters)
        assertEquals(listOf("y".repeat(64) to Player.EventType.PLAY), gemius.events)
    }
}
