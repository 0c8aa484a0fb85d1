/*
 * Checks isStaleIntentFromHistory on a single view link: with only FLAG_ACTIVITY_NEW_TASK the link
 * is not stale, and once FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is added it is.
 */
package be.velmevo.one.extensions

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntentExtensionsTest {

    @Test
    fun `only a link relaunched from the recent apps is stale`() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("onep://moreV2")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        assertFalse(link.isStaleIntentFromHistory())

        // addFlags changes the same intent and keeps NEW_TASK, so the second check differs from
        // the first only by the history flag.
        link.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        assertTrue(link.isStaleIntentFromHistory())
    }
}
