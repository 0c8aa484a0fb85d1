/*
 * Hosts the React Native "TwipePublicationReader" component in an Android activity, locks
 * non-tablet screens to portrait, and keeps the current instance in a public companion field. Both
 * onCreate overloads set that field. onDestroy clears it only while it still points at this
 * instance, so a newer activity's reference survives when an older one is destroyed.
 */
package com.ixtazo.android_sdk_v2

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate

class TwipePublicationReaderActivity : ReactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(!isTablet()) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        publicationReaderActivity = this
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        publicationReaderActivity = this
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate =
        object : ReactActivityDelegate(
            this,
            mainComponentName
        )
    {
    }

    override fun getMainComponentName(): String = "TwipePublicationReader"

    override fun onDestroy() {
        if (publicationReaderActivity === this) {
            publicationReaderActivity = null
        }
        super.onDestroy()
    }

    // Checks if it is a tablet
    private fun isTablet(): Boolean {
        // Keeps only the size bits of screenLayout, so both the LARGE and XLARGE size classes
        // count as tablets.
        return (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    companion object {
        var publicationReaderActivity: TwipePublicationReaderActivity? = null
    }
}
