package be.velmevo.core.base.navigation

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import be.velmevo.core.extensions.activity

/**
 * What the navigation use cases need from a screen: its NavController and the activity behind it.
 * Small adapters only give the controller; context and activity are then read from it.
 */
interface NavigationHost {
    val navController: NavController

    val context: Context
        get() = navController.context

    val activity: Activity
        get() = checkNotNull(navController.context.activity()) { "NavController is not hosted in an activity" }

    /**
     * Pops back to the start destination of the current graph.
     */
    fun navigateToHome() {
        navController.popBackStack(navController.graph.startDestinationId, false)
    }
}
