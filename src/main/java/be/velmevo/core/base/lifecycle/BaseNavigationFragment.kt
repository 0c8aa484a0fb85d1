package be.velmevo.core.base.lifecycle

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import javax.inject.Inject

/**
 * A screen drawn from a view binding and reached through navigation. Subclasses give the binding's
 * inflate function; the binding lives from onCreateView to onDestroyView and is null outside it.
 * On resume the screen applies its system bar look and whether it may rotate; whether the bottom
 * tabs show is read from [shouldShowNavBar] by the activity.
 */
abstract class BaseNavigationFragment<T : ViewBinding> : Fragment() {

    abstract var viewBindingFactory: (LayoutInflater) -> T

    var binding: T? = null
        private set

    @Inject
    lateinit var darkModeRepository: DarkModeRepository

    open var shouldShowNavBar: Boolean = true
    open var shouldAllowRotation: Boolean = false
    open val statusBarIsLight: Boolean = true
    /**
     * Null keeps the navigation bar as the status bar.
     */
    open val navigationBarIsLightOverride: Boolean? = null
    open val contentCanScrollBelowStatusBar: Boolean = false
    open val contentCanScrollBelowNavigationBar: Boolean = false

    val navController: NavController
        get() = findNavController()

    /**
     * Null while the fragment is not attached to a navigation graph.
     */
    val navigationHost: NavigationHost?
        get() = runCatching { findNavController() }.getOrNull()?.let { controller ->
            object : NavigationHost {
                override val navController: NavController = controller
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        viewBindingFactory(inflater).also { binding = it }.root

    override fun onResume() {
        super.onResume()
        val activity = activity ?: return
        activity.requestedOrientation =
            if (shouldAllowRotation) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, !(contentCanScrollBelowStatusBar || contentCanScrollBelowNavigationBar))
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = statusBarIsLight
            isAppearanceLightNavigationBars = navigationBarIsLightOverride ?: statusBarIsLight
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
