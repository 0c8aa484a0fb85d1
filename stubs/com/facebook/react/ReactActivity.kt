// Stand-in for React Native's activity and its delegate (com.facebook.react:react-android): the
// activity shows an empty root view for the named JavaScript component.
package com.facebook.react

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

open class ReactActivityDelegate(
    private val activity: Activity,
    val mainComponentName: String?,
) {
    open fun onCreate(savedInstanceState: Bundle?) {
        activity.setContentView(FrameLayout(activity))
    }
}

abstract class ReactActivity : AppCompatActivity() {
    private val delegate by lazy { createReactActivityDelegate() }

    protected open fun getMainComponentName(): String? = null

    protected open fun createReactActivityDelegate(): ReactActivityDelegate =
        ReactActivityDelegate(this, getMainComponentName())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        delegate.onCreate(savedInstanceState)
    }
}
