// Stand-in for React Native's native view manager base (com.facebook.react:react-android).
package com.facebook.react.uimanager

import android.view.View

abstract class ViewManager<T : View, C> {
    abstract fun getName(): String
}
