/*
 * Base fragment for grid screens: subclasses supply the views and query values, and the fragment
 * wires them to a fragment-scoped GridViewModel. A performance measurement is started in onCreate
 * and again on every refresh, keyed by path. Its id lives in the view model. It is recorded and
 * cleared when a cell list arrives, and cleared when an error arrives or the view is destroyed.
 * Each emitted GridState drives several things: skeleton visibility, the sub-navigation tabs built
 * from custom tab views, and the error view.
 */
package be.velmevo.one.ui.features.grid

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import be.velmevo.chameleon.generated.get
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.GridQueryType
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementState
import be.velmevo.core.domain.services.performance.manualtrace.DataMeasurementLocation
import be.velmevo.core.domain.services.performance.manualtrace.DefaultPerformanceMonitorService
import be.velmevo.core.domain.services.performance.manualtrace.PerformanceMonitorHelper
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.get
import be.velmevo.core.extensions.observe
import be.velmevo.core.styling.applyViewStyle
import be.velmevo.core.styling.setBackgroundColor
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.ui.error.ErrorData
import be.velmevo.core.ui.error.ErrorView
import be.velmevo.core.ui.states.GridState
import be.velmevo.core.ui.tabbar.TabBarNavigationItem
import be.velmevo.one.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.styling.SubNavigationItemStyle
import com.velmevo.oneapps.cueappsdk.styling.SubNavigationStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation
import timber.log.Timber

abstract class BaseGridFragment<T : ViewBinding> : BaseContentFragment<T>(), TabBarNavigationItem {

    /**
     * Scoped to this fragment instance, so each grid fragment holds its own measurement id, type
     * and query.
     */
    override val viewModel: GridViewModel by viewModels()

    //region Abstract val
    protected abstract val gridSkeletonProgressView: ComposeView?
    abstract val path: String?
    abstract val queryString: String?
    abstract val type: GridQueryType
    /**
     * Passed to the skeleton composable to choose its placeholder layout.
     */
    abstract val isHomePage: Boolean
    /**
     * Shown with a retry action when the state carries an error, and hidden whenever it carries
     * none.
     */
    abstract val errorView: ErrorView?
    abstract val appBarLayout: AppBarLayout?
    abstract val subNavigationView: TabLayout?
    //endregion

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The settings item is consumed here without further action, so it does not reach the
        // superclass.
        R.id.btn_settings -> true
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null path falls back to "/" as the measurement key.
        viewModel.measurementId = DefaultPerformanceMonitorService.startMeasurement(path ?: "/")
        viewModel.setType(type)
        // The fragment counts as a root tab only when there is no previous back stack entry.
        viewModel.setIsRootTab(navController.previousBackStackEntry == null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("BaseGrid - $arguments")

        viewModel.queryString = queryString
        registerObservers()
        initGridSkeletonProgressView()
    }

    override fun onDestroyView() {
        // The id is also set to null so the view model does not keep an id that was already
        // cleared.
        DefaultPerformanceMonitorService.clearMeasurement(viewModel.measurementId)
        viewModel.measurementId = null
        super.onDestroyView()
    }

    //region Base
    private fun initGridSkeletonProgressView() {
        // The configuration is read each time the view is created and captured by the composable
        // content below.
        val shimmerConfiguration = viewModel.getSkeletonProgressViewConfiguration()
        gridSkeletonProgressView?.setContent {
            MaterialTheme {
                GridSkeletonProgressView(
                    isHomePage,
                    shimmerConfiguration.shimmerTeaserStyle,
                    shimmerConfiguration.isDarkMode
                )
            }
        }
    }

    open fun registerObservers() {
        // Null cells or sub-navigation leave the current UI untouched, while a null error hides
        // the error view.
        observe(viewModel.stateLiveData) { state ->
            if (state is GridState.Loaded) PerformanceMonitorHelper.onGridContentLoaded()
            gridSkeletonProgressView?.isVisible = state.isMainLoadingVisible
            handleGridCellList(state.cells)
            handleSubLevelNavigation(state.subNavigation)
            handleError(state.error)
        }

        observe(viewModel.gridTitle) { gridTitle ->
            setTitle(gridTitle.orEmpty())
        }

        // Only a non-blank query resets the scroll to the top; null or blank leaves the position
        // unchanged.
        observe(viewModel.searchQuery) { query ->
            if (!query.isNullOrBlank()) {
                viewModel.scrollToIndex(0)
            }
        }
    }

    private fun handleSubLevelNavigation(subLevelNavigation: SubLevelNavigation?) {
        subLevelNavigation ?: return

        val subNavigationStyle = subLevelNavigation.style as SubNavigationStyle
        val itemList = subLevelNavigation.items
        subNavigationView?.isVisible = true
        // Old tabs and listeners are removed first, so repeated states neither duplicate tabs nor
        // stack listeners.
        subNavigationView?.removeAllTabs()
        subNavigationView?.clearOnTabSelectedListeners()

        subNavigationView?.applyViewStyle(
            style = subNavigationStyle.container,
            isDarkMode = viewModel.isDarkMode
        )

        // The built-in indicator is removed because each custom tab view carries its own indicator
        // view.
        subNavigationView?.setSelectedTabIndicator(null)

        // A More item is never styled as selected, even if its id equals selectedId.
        itemList.forEach { item ->
            val isInitiallySelected = item.id == subLevelNavigation.selectedId && item.menuType != MenuType.More
            val tab = subNavigationView?.newTab() ?: return@forEach
            styleTab(item, tab, isInitiallySelected)
            subNavigationView?.addTab(tab)
        }

        // Removing elevation and outline drops the shadow between the app bar and the tabs.
        appBarLayout?.elevation = 0f
        appBarLayout?.outlineProvider = null

        // Items are matched by label, not id, so with duplicate labels the first match wins; More
        // items are excluded from selected styling.
        val stylingListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val item = itemList.firstOrNull { it.label == tab.text && it.menuType != MenuType.More }
                if (item != null) {
                    styleTab(item, tab, true)
                    val scrollIndex = itemList.firstOrNull { it.label == tab.text }
                    scrollIndex ?: return
                    // Posted to the main looper so the scroll runs after the current selection
                    // callback finishes.
                    Handler(Looper.getMainLooper()).post {
                        subNavigationView?.setScrollPosition(tab.position, 0f, true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val item = itemList.firstOrNull { it.label == tab?.text } ?: return
                styleTab(item, tab ?: return, false)
            }

            // Reselection restyles the tab as selected and repeats the scroll.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected(tab ?: return)
            }
        }

        // The initial selection happens before any listener is added, so selecting it never
        // triggers navigation. Example: with items a, b, c and selectedId b, the tab at index 1 is
        // selected silently.
        val initialSelectedId = subLevelNavigation.selectedId
        if (initialSelectedId != null) {
            val selectedItem = itemList.firstOrNull { it.id == initialSelectedId }
            if (selectedItem != null) {
                val index = itemList.indexOf(selectedItem)
                subNavigationView?.getTabAt(index)?.select()
            }
        }

        // Forwards taps, including on a More item, to the view model; nothing happens while
        // navigationHost is null.
        val functionalListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val item = itemList.firstOrNull { it.label == tab.text } ?: return
                viewModel.handleToolbarTabClick(
                    subNavigation = subLevelNavigation,
                    subLevelNavigationItem = item,
                    navigationHost = navigationHost ?: return
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Do nothing
            }

            // Reselecting a tab navigates again, unlike onTabUnselected, which is ignored.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val item = itemList.firstOrNull { it.label == tab?.text } ?: return
                viewModel.handleToolbarTabClick(
                    subNavigation = subLevelNavigation,
                    subLevelNavigationItem = item,
                    navigationHost = navigationHost ?: return
                )
            }
        }

        subNavigationView?.addOnTabSelectedListener(functionalListener)
        subNavigationView?.addOnTabSelectedListener(stylingListener)
    }

    /**
     * Inflates a new custom view on every call and replaces the tab's previous one. The selected
     * state prefers selectedStyle and falls back to style. A style of any other type becomes null,
     * so the styling steps below are skipped.
     */
    fun styleTab(item: SubLevelNavigation.Item, tab: TabLayout.Tab, isSelected: Boolean) {
        val style = (if (isSelected) {
            item.selectedStyle ?: item.style
        } else {
            item.style
        }) as? SubNavigationItemStyle
        // The bottom border is resolved for the current dark mode, and its color is later applied
        // to the indicator.
        val bottomBorder = style?.bottomBorder?.borderBottom?.let {
            ThemeManager.chameleonStyling.border(
                it,
                isDarkMode = viewModel.isDarkMode
            )
        }
        val tabBorderColor = bottomBorder?.color?.androidGraphicsColor
        // Inflated without a parent, which is why the layout params are assigned by hand just
        // after.
        val tabLayout = LayoutInflater.from(context).inflate(
            R.layout.custom_tab_layout,
            null
        ) as ConstraintLayout

        tabLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val titleTextView = tabLayout.findViewById<TextView>(R.id.tab_title)!!
        val indicatorView = tabLayout.findViewById<View>(R.id.tab_indicator)!!
        val moreIcon = tabLayout.findViewById<ImageView>(R.id.more_tab_icon)!!

        // More items show a chevron-down icon tinted with the label's foreground color, or with 0
        // when no color is resolved.
        if (item.menuType == MenuType.More) {
            val icon = chameleonDrawables.chevron.downIcon.get()
            icon?.let {
                val colors = chameleonColors(viewModel.isDarkMode)
                val foregroundColor = colors.get(style?.label?.foregroundColor ?: "")?.androidGraphicsColor ?: 0
                icon.setTint(foregroundColor)
            }
            moreIcon.setImageDrawable(icon)
            moreIcon.isVisible = true
        }

        // The indicator shows only on the selected tab.
        indicatorView.isVisible = isSelected
        // The tab text must equal the label, because both listeners find the item by comparing
        // against tab.text.
        tab.text = item.label
        titleTextView.text = item.label
        style?.container?.let {
            titleTextView.applyViewStyle(
                it, isDarkMode =
                viewModel.isDarkMode
            )
            tabBorderColor?.let { color ->
                indicatorView.setBackgroundColor(color)
            }
            // Vertical padding is zeroed while the horizontal padding set by the container style
            // is kept.
            titleTextView.updatePadding(top = 0, left = titleTextView.paddingLeft, right = titleTextView.paddingRight, bottom = 0)
        }
        style?.label?.let {
            titleTextView.applyLabelStyle(
                labelStyle = it,
                isDarkMode = viewModel.isDarkMode
            )
        }
        // Runs after the container styling, so borderColor is the last color applied to the
        // indicator.
        indicatorView.setBackgroundColor(style?.bottomBorder?.borderColor ?: "", isDarkMode = viewModel.isDarkMode)
        tab.customView = tabLayout
    }

    private fun handleGridCellList(items: List<GridCellNew>?) {
        // A null list means no cells arrived in this state, so the measurement is left running.
        if (items == null) return

        // Records ReloadedUI and then clears the measurement; the id itself stays set until the
        // next refresh or destroy.
        DefaultPerformanceMonitorService.recordMeasurement(viewModel.measurementId, DataMeasurementLocation.ReloadedUI)
        DefaultPerformanceMonitorService.clearMeasurement(viewModel.measurementId)
    }

    private fun handleError(repositoryError: RepositoryError?) {
        if (repositoryError == null) {
            errorView?.isVisible = false
            return
        }

        // On failure the measurement is cleared and nulled, and the grid and parent measurements
        // are reported as failed before the error view is shown.
        DefaultPerformanceMonitorService.clearMeasurement(viewModel.measurementId)
        viewModel.measurementId = null
        PerformanceMonitorHelper.onGridContentLoadedFail()
        viewModel.measureParentPerformance(PerformanceMeasurementState.FAILED)

        showErrorView(repositoryError)
    }

    open fun onRefresh(keepExistingContent: Boolean, fromSwipeRefresh: Boolean = false) {
        // Without keepExistingContent the root-tab grid cache is cleared, so the next load cannot
        // reuse cached models.
        if (!keepExistingContent) {
            viewModel.clearRootTabsGridModelCacheRepository()
        }

        // Any running measurement is cleared before a new one starts, so each refresh is timed on
        // its own.
        DefaultPerformanceMonitorService.clearMeasurement(viewModel.measurementId)
        viewModel.measurementId = DefaultPerformanceMonitorService.startMeasurement(path ?: "/")
    }

    /**
     * Refreshes on resume without tracking a view, always clearing the cache.
     */
    override fun onRefreshOnResume() {
        viewModel.avoidTrackView()
        onRefresh(false)
    }

    override fun avoidTrackViewOnResume() {
        viewModel.avoidTrackView()
    }

    /**
     * Reselecting this fragment's bottom tab scrolls the grid back to the first item.
     */
    override fun onTabReselected() {
        viewModel.scrollToIndex(0)
    }

    private fun showErrorView(repositoryError: RepositoryError) {
        // Retry performs a full refresh that clears the cache, the same as a resume refresh.
        errorView?.bind(
            ErrorData(
                repositoryError = repositoryError,
                isDarkMode = viewModel.isDarkMode,
                onClickListener = {
                    onRefresh(false)
                }
            )
        )

        errorView?.isVisible = true
    }

    override fun onStart() {
        super.onStart()
        // The view model sees the fragment as active only between onStart and onStop.
        viewModel.setFragmentActive(true)
    }

    override fun onStop() {
        super.onStop()
        viewModel.setFragmentActive(false)
    }
    //endregion Base
}
