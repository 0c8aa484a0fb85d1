package be.velmevo.one.ui.features.grid

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Lets the activity follow the device's rotation (full-screen video) or puts back the orientation
 * the manifest declares for it.
 */
internal fun Fragment.setShouldAllowRotation(rotationAllowed: Boolean) {
    val activity = activity ?: return
    activity.requestedOrientation = if (rotationAllowed) {
        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    } else {
        try {
            activity.packageManager.getActivityInfo(activity.componentName, 0).screenOrientation
        } catch (e: PackageManager.NameNotFoundException) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }
}

/** Hides the status and navigation bars; a swipe from the edge shows them for a moment. */
internal fun Fragment.hideSystemUi() {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).apply {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
}

/** Shows the status and navigation bars again. */
internal fun Fragment.showSystemUi() {
    val window = activity?.window ?: return
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
}

/** Stops a fling or scroll still running on the list once scrolling is turned off. */
internal suspend fun scrollListState(listState: LazyListState) {
    listState.stopScroll()
}
