/*
 * Extension functions for an activity's window and navigation: hiding the soft keyboard, drawing
 * content under the status bar, finding a NavController for a container view, and setting
 * edge-to-edge system bar styles from light and scroll flags. The functions are independent of one
 * another, share no state and need no particular call order.
 */
package be.velmevo.core.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * Hides the keyboard of the current focused view of this activity.
 */
fun FragmentActivity?.hideKeyboard() {
    // A null receiver does nothing, as there is no activity whose keyboard could be hidden.
    if (this == null) return
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing holds focus, a new View stands in so that there is still a view whose window
    // token can be passed.
    val view = currentFocus ?: View(this)
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Makes the statusbar transparant for the entire activity.
 */
fun Activity?.makeStatusBarTransparent() {
    // If the activity, window or decor view is null, nothing is changed; otherwise the content is
    // laid out behind the status bar.
    this?.window?.decorView?.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

fun FragmentActivity.findActivityNavController(viewId: Int): NavController {
    val fragment = this.supportFragmentManager.findFragmentById(viewId)

    // A NavHostFragment in the container supplies its controller directly. Otherwise Navigation
    // looks up the controller set on the view with that id, which throws if none is set.
    return (fragment as? NavHostFragment)?.navController
        ?: Navigation.findNavController(this, viewId)
}

fun ComponentActivity.enableEdgeToEdge(
    isStatusBarLight: Boolean,
    isNavigationBarLight: Boolean,
    contentCanScrollBelowStatusBar: Boolean,
    contentCanScrollBelowNavigationBar: Boolean
) {
    // The light scrim is white at alpha 0xe6 (about 90% opaque). The dark scrim is near-black at
    // alpha 0x80 (about 50%).
    val semiTransparentLightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
    val semiTransparentDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

    enableEdgeToEdge(
        navigationBarStyle = if (contentCanScrollBelowNavigationBar) {
            // With content scrolling under the navigation bar, the auto style picks the dark scrim
            // when detectDarkMode returns true, so isNavigationBarLight = false gives the dark
            // scrim.
            SystemBarStyle.auto(
                lightScrim = semiTransparentLightScrim,
                darkScrim = semiTransparentDarkScrim,
                detectDarkMode = { !isNavigationBarLight }
            )
        } else {
            // Without scrolling content under it, the navigation bar always uses the light style,
            // and isNavigationBarLight is ignored.
            SystemBarStyle.light(
                scrim = semiTransparentLightScrim,
                darkScrim = semiTransparentDarkScrim
            )
        },
        statusBarStyle = if (isStatusBarLight) {
            // Scrims are used only when content scrolls under the status bar. For example, light =
            // true and scroll = false give a light style with fully transparent scrims.
            SystemBarStyle.light(
                scrim =  if (contentCanScrollBelowStatusBar) semiTransparentLightScrim else Color.TRANSPARENT,
                darkScrim = if (contentCanScrollBelowStatusBar) semiTransparentDarkScrim else Color.TRANSPARENT,
            )
        } else {
            SystemBarStyle.dark(
                scrim = if (contentCanScrollBelowStatusBar) semiTransparentDarkScrim else Color.TRANSPARENT,
            )
        }
    )
}
