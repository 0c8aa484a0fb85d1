package be.velmevo.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.velmevo.oneapps.core.coreAppContext

/**
 * Told by the app about process background and foreground. After a return from the background it
 * notifies the started fragments of type [type] of the next activity that resumes, before they
 * resume themselves.
 */
abstract class AppForegroundFragmentNotifier<T : Any>(
    private val type: Class<T>,
    private val notify: (T) -> Unit
) {
    private var pending = false
    private var callbacks: Application.ActivityLifecycleCallbacks? = null

    fun onAppBackground() {
        if (callbacks != null) return
        val application = coreAppContext as? Application ?: return
        callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreResumed(activity: Activity) {
                if (!pending) return
                pending = false
                (activity as? FragmentActivity)?.supportFragmentManager?.let(::notifyStarted)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }.also(application::registerActivityLifecycleCallbacks)
    }

    /** The first start of the process is no return from the background. */
    fun onAppForeground() {
        if (callbacks != null) pending = true
    }

    private fun notifyStarted(fragmentManager: FragmentManager) {
        fragmentManager.fragments
            .filter { !it.isHidden && it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
            .forEach { fragment ->
                if (type.isInstance(fragment)) notify(type.cast(fragment)!!)
                notifyStarted(fragment.childFragmentManager)
            }
    }
}
