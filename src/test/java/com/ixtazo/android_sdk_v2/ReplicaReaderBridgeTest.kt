/*
 * Exercises the reader kit through opening, downloading, listing, deleting and closing issues, and
 * through events arriving from JavaScript. Listeners and callbacks collect what the kit reports.
 * setUp initializes the kit with API and reader configuration, idles the main looper, then takes
 * the bridge module from the React Native host. Each test calls kit or bridge methods, idles the
 * looper so posted callbacks run, and asserts on what the callbacks captured. Every test uses
 * content package id 12 and publication id 34.
 */
package com.ixtazo.android_sdk_v2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.facebook.react.bridge.Promise
import com.ixtazo.android_sdk_v2.exposed.ReplicaReaderKit
import com.ixtazo.android_sdk_v2.exposed.config.ReplicaApiConfiguration
import com.ixtazo.android_sdk_v2.exposed.config.ReplicaReaderConfiguration
import com.ixtazo.android_sdk_v2.exposed.listener.DeletePublicationCallback
import com.ixtazo.android_sdk_v2.exposed.listener.ReplicaDownloadListener
import com.ixtazo.android_sdk_v2.exposed.model.DownloadErrorCode
import com.ixtazo.android_sdk_v2.exposed.model.DownloadType
import com.ixtazo.android_sdk_v2.exposed.model.DownloadedPublication
import com.ixtazo.android_sdk_v2.exposed.model.ReplicaReaderException
import com.ixtazo.android_sdk_v2.exposed.model.analytics.PageViewEvent
import com.ixtazo.android_sdk_v2.exposed.ui.root.ReplicaReaderState
import com.ixtazo.android_sdk_v2.rnbridge.SDKBridgeModule
import com.ixtazo.android_sdk_v2.rnbridge.downloadEvents.DownloadEventsModule
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.IsPublicationDownloadedListener
import com.ixtazo.android_sdk_v2.rnbridge.jsfunction.contentManagement.ListDownloadedPublicationsListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * The reader SDK through its bridge, with the React Native and reader bundle stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReplicaReaderBridgeTest {

    private lateinit var app: Application
    private lateinit var kit: ReplicaReaderKit
    private lateinit var bridge: SDKBridgeModule

    /**
     * Given to bridge calls that need a promise. Resolving does nothing, and a rejection rethrows
     * its throwable, so any failure reported through it fails the test at once.
     */
    private val promise = object : Promise {
        override fun resolve(value: Any?) = Unit
        override fun reject(throwable: Throwable) = throw throwable
    }

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        kit = ReplicaReaderKit.init(
            app,
            ReplicaApiConfiguration.Builder()
                .brand("GVA").brandProduct("Epaper").apiUrl("https://replica.example/api")
                .accessToken("access").regionToken("region-1").subscriptionType("premium")
                .build(),
            ReplicaReaderConfiguration.Builder().build(app),
        )
        // Runs what init posted to the main looper before the bridge module is read; the !! below
        // throws if the module is still null.
        shadowOf(Looper.getMainLooper()).idle()
        bridge = ViewManager.getInstance().getReactNativeHost(app).sdkBridgePackage.sdkBridgeModule!!
    }

    @Test
    fun openingAnIssueStartsTheReaderThatJavaScriptCloses() {
        kit.openPublication(app, 12, 34)

        // openPublication only starts an activity. Robolectric records the intent instead of
        // launching it, so the test reads it here and launches the reader by hand below.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TwipePublicationReaderActivity::class.java.name, intent.component!!.className)
        val props = intent.getBundleExtra("bundle")!!
        // Both ids travel as strings, and the download token is the region token from the API
        // configuration.
        assertEquals("12", props.getString("contentPackageId"))
        assertEquals("34", props.getString("publicationId"))
        assertEquals("region-1", props.getString("downloadToken"))

        val reader = Robolectric.buildActivity(TwipePublicationReaderActivity::class.java, intent).setup().get()
        // Once created, the reader activity is held in a static field; the test checks that before
        // closing it from the bridge.
        assertEquals(reader, TwipePublicationReaderActivity.publicationReaderActivity)

        bridge.closePublication()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(reader.isFinishing)
        // Closing also clears the open publication in the shared reader state.
        assertNull(ReplicaReaderState.getInstance().openPublication)
    }

    @Test
    fun downloadAndDeleteThroughTheReaderChangeTheIssuesState() {
        val downloadedIds = mutableListOf<Pair<Int, Int>>()
        kit.addDownloadListener(object : ReplicaDownloadListener {
            override fun onPublicationDownloaded(contentPackageId: Int, publicationId: Int) { downloadedIds += contentPackageId to publicationId }
            override fun onPublicationDownloadFailed(contentPackageId: Int, publicationId: Int, ex: ReplicaReaderException) = Unit
            override fun onPublicationDownloadProgressChanged(contentPackageId: Int, publicationId: Int, progress: Int) = Unit
        })
        var deleted = false

        kit.downloadPublication(12, 34, DownloadType.FULL)
        shadowOf(Looper.getMainLooper()).idle()
        // Captured before the delete, because isDownloaded is asked again at the end and must then
        // answer false.
        val afterDownload = isDownloaded()
        var listed = emptyList<DownloadedPublication>()
        kit.getDownloadedPublications(object : ListDownloadedPublicationsListener {
            override fun onReceiveDownloadedPublications(publications: List<DownloadedPublication>) { listed = publications }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Success comes back through publicationDeleted; if the delete failed, deleted would stay
        // false.
        kit.deletePublication(12, 34, object : DeletePublicationCallback {
            override fun publicationDeleted(contentPackageId: Int, publicationId: Int) { deleted = true }
            override fun publicationDeleteFailed(contentPackageId: Int, publicationId: Int, error: Error) = Unit
        })
        shadowOf(Looper.getMainLooper()).idle()

        // The download listener saw exactly one completed download, for 12 and 34.
        assertEquals(listOf(12 to 34), downloadedIds)
        assertTrue(afterDownload)
        // single() throws unless exactly one publication is listed; its download token again
        // equals the region token.
        assertEquals("region-1", listed.single().downloadToken)
        assertTrue(deleted)
        assertFalse(isDownloaded())
    }

    /**
     * Asks the kit whether 12/34 is downloaded and idles so the answer arrives; the !! throws if
     * the listener has not been called by then.
     */
    private fun isDownloaded(): Boolean {
        var downloaded: Boolean? = null
        kit.isPublicationDownloaded(12, 34, object : IsPublicationDownloadedListener {
            override fun onReceiveIsPublicationDownloaded(isDownloaded: Boolean) { downloaded = isDownloaded }
        })
        shadowOf(Looper.getMainLooper()).idle()
        return downloaded!!
    }

    @Test
    fun downloadFailuresAndPageViewsFromJavaScriptReachTheListeners() {
        var failure: ReplicaReaderException? = null
        val events = mutableListOf<PageViewEvent>()
        kit.addDownloadListener(object : ReplicaDownloadListener {
            override fun onPublicationDownloaded(contentPackageId: Int, publicationId: Int) = Unit
            override fun onPublicationDownloadFailed(contentPackageId: Int, publicationId: Int, ex: ReplicaReaderException) { failure = ex }
            override fun onPublicationDownloadProgressChanged(contentPackageId: Int, publicationId: Int, progress: Int) = Unit
        })
        kit.setAnalyticsListener { event -> events += event as PageViewEvent }

        // The payload is JSON as JavaScript sends it. Its code string maps onto DownloadErrorCode
        // and reaches the failed-download listener registered above.
        DownloadEventsModule(bridge.reactApplicationContext).receivePublicationDownloadFailedEvent(
            """{"contentPackageId":12,"publicationId":34,"error":{"code":"AUTHORIZATION_FAILED","message":"No access"}}""",
            promise,
        )
        // A template with one %s for the publication date. format fills it once with an ISO-8601
        // instant and once with text that is not a date.
        val page = """{"downloadToken":"region-1","contentPackageId":"12","publicationId":"34",""" +
            """"publicationISODateString":"%s","editionName":"Antwerpen","publicationTitleFormat":"GVA",""" +
            """"publicationType":"daily","publicationSection":"Nieuws","pageNumber":3,"pageId":"p3"}"""
        bridge.receivePageViewAnalyticsEvent(page.format("2024-05-01T05:00:00Z"), promise)
        bridge.receivePageViewAnalyticsEvent(page.format("yesterday"), promise)

        assertEquals(DownloadErrorCode.AUTHORIZATION_FAILED, failure!!.code)
        // A page view without a parsable date is dropped; a missing subscription is anonymous.
        assertEquals(1, events.size)
        // pageNumber is sent as the JSON number 3 and comes out on the event as the string "3".
        assertEquals("3", events.single().pageNumber)
        assertEquals("anonymous", events.single().subscriptionReference)
    }
}
