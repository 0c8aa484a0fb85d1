/*
 * In onCreate, the activity sets the activity_main layout, registers itself with
 * NavigationService, builds the bottom bar once from the tab list, and then recolours the bar on
 * every dark-mode emission. The tab list is captured by two listeners and links them. Menu item
 * ids are list indexes, so a selection maps an id to a tab's deeplink. A destination change maps
 * the destination back to an index to check.
 */
package be.velmevo.one.ui

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.services.navigation.NavigationService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.usecases.navigation.NavigateToSettingsUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateWithInternalDeeplinkUseCase
import be.velmevo.core.domain.usecases.ui.GetBottomTabsUseCase
import be.velmevo.core.theming.chameleonColors
import be.velmevo.one.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

/**
 * Hosts the main navigation graph above a bottom bar whose tabs come from [GetBottomTabsUseCase].
 * A tab opens its internal deeplink; the tab of the current destination is shown as selected.
 * The bar takes the scheme's colours of the app's dark mode pick, which the DayNight theme
 * (following only the system's night mode) does not know.
 */
abstract class BottomNavigationActivity : AppCompatActivity(), NavigationHost {

    @Inject
    lateinit var getBottomTabsUseCase: GetBottomTabsUseCase

    @Inject
    lateinit var navigateWithInternalDeeplinkUseCase: NavigateWithInternalDeeplinkUseCase

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var darkModeRepository: DarkModeRepository

    @Inject
    lateinit var navigateToSettingsUseCase: NavigateToSettingsUseCase

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var fullScreenVideoService: FullScreenVideoService

    override val activity: AppCompatActivity
        get() = this

    /**
     * Looked up again on each access. It throws if nav_host_fragment is absent or is not a
     * NavHostFragment, so it must not be read before setContentView.
     */
    override val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    protected lateinit var bottomNavigationView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The activity is registered as the navigation host before any tab or deeplink can
        // navigate.
        navigationService.setNavigationHost(this)
        bottomNavigationView = findViewById(R.id.bottom_navigation)!!
        setUpBottomTabs()
        // Observed with the activity as lifecycle owner, so the colours are applied again on each
        // emission while the activity is started and the observer is removed on destroy.
        darkModeRepository.isDarkModeStream(this).asLiveData().observe(this) { isDarkMode ->
            val colors = chameleonColors(isDarkMode)
            bottomNavigationView.setBackgroundColor(colors.semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor)
            // The selected tab keeps the brand purple in light; in dark it takes the foreground, which reads there.
            val selected = if (isDarkMode) colors.semanticForegroundBaseAdaptiveDefaultFill else colors.semanticBackgroundBrandAdaptiveDefaultFill
            // ColorStateList uses the first state set that matches. Checked items take `selected`;
            // the empty set matches every other item, which takes the soft foreground.
            val tint = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(selected.androidGraphicsColor, colors.semanticForegroundBaseAdaptiveSoftFill.androidGraphicsColor))
            bottomNavigationView.itemIconTintList = tint
            bottomNavigationView.itemTextColor = tint
        }
    }

    private fun setUpBottomTabs() {
        val tabs = getBottomTabsUseCase.execute()
        // Each item's id and order are its index in tabs, which lets the listener below map itemId
        // back to a tab. For example, the third tab gets id 2.
        tabs.forEachIndexed { index, tab ->
            bottomNavigationView.menu.add(0, index, index, tab.title).setIcon(tab.icon)
        }
        bottomNavigationView.setOnItemSelectedListener { item ->
            val tab = tabs[item.itemId]
            // The click is tracked on every selection, including a tap on the tab already shown,
            // with all tab titles joined by commas.
            trackingService.trackBottomNavClickEvent(tabs.joinToString(",") { it.title }, item.itemId, tab.deeplink)
            // Navigation is skipped when the current destination is already the tab's destination,
            // so tapping the active tab does not push a duplicate.
            if (navController.currentDestination?.id != tab.destinationId) {
                navigateWithInternalDeeplinkUseCase.execute(navController, tab.deeplink)
            }
            // Returning true lets the bar show the item as selected.
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val index = tabs.indexOfFirst { it.destinationId == destination.id }
            // A destination that belongs to no tab gives -1, which leaves the previously checked
            // tab as it was.
            if (index >= 0) bottomNavigationView.menu.getItem(index).isChecked = true
        }
    }
}
