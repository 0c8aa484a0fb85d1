/*
 * Shows the preference switches from PreferencesViewModel in a RecyclerView whose adapter reports
 * back to this fragment. Two LiveData streams drive it. One carries the items together with the
 * dark-mode flag for the adapter, and the other carries dark mode alone for the root background.
 * Items load when the view is created and again on every resume. Switch changes go to the view
 * model, which stores the new value and records a tracking event.
 */
package be.velmevo.one.ui.features.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import be.velmevo.core.extensions.observe
import be.velmevo.core.extensions.applyInsetsToPadding
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentPreferencesBinding
import be.velmevo.one.ui.common.adapters.OnViewSelectedListener
import be.velmevo.one.ui.features.preferences.adapter.PreferencesRecyclerViewAdapter
import be.velmevo.one.ui.features.preferences.adapter.SegmentItem
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import dagger.hilt.android.AndroidEntryPoint
import be.velmevo.core.theming.ThemeManager

@AndroidEntryPoint(BaseToolbarFragment::class)
class PreferencesFragment : Hilt_PreferencesFragment<FragmentPreferencesBinding>(), OnViewSelectedListener<SegmentItem> {

    private lateinit var recyclerViewAdapter: PreferencesRecyclerViewAdapter

    private val preferencesViewModel: PreferencesViewModel by viewModels()

    override var viewBindingFactory: (LayoutInflater) -> FragmentPreferencesBinding = FragmentPreferencesBinding::inflate
    /**
     * Read from resources on every access; the setter discards whatever is assigned.
     */
    override var toolbarTitle: String
        get() = getString(R.string.PREFERENCES_TITLE)
        set(value) {}
    override val homeUpNavigationEnabled: Boolean = true
    /**
     * Resolved and cast to LabelViewStyle on first access, not when the fragment is created.
     */
    override val navBarStyle: LabelViewStyle by lazy { ThemeManager.styleFactory.coreStyle<LabelViewStyle>(StyleType.Core.SettingsNavgiationBar) as LabelViewStyle }
    override val contentCanScrollBelowNavigationBar: Boolean = true

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows values that changed while the screen was hidden; on
        // first display both this and onViewCreated request a load.
        preferencesViewModel.loadPreferencesItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an animator, resubmitting the list after a toggle does not play change
        // animations on rows.
        binding?.recyclerView?.itemAnimator = null
        // The bar above the list takes the top inset, so it starts below the status bar.
        view.findViewById<View>(R.id.app_bar_layout)?.applyInsetsToPadding(top = true)

        recyclerViewAdapter = PreferencesRecyclerViewAdapter(this)
        binding?.recyclerView?.adapter = recyclerViewAdapter

        observe(preferencesViewModel.preferencesDataLiveData) {
            // The mode is set before submitList so newly bound rows use the current mode.
            recyclerViewAdapter.setIsDarkMode(it.isDarkMode)
            recyclerViewAdapter.submitList(it.items)
        }

        observe(preferencesViewModel.isDarkModeLiveData) {
            val colors = chameleonColors(it)
            binding?.root?.setBackgroundColor(colors.semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor)
        }

        preferencesViewModel.loadPreferencesItems()
    }

    /**
     * Row selection does nothing; changes arrive only through onSwitchCheckedChanged.
     */
    override fun onItemSelected(item: SegmentItem, position: Int) {
        // no OP
    }

    fun onSwitchCheckedChanged(item: SegmentItem, position: Int, isChecked: Boolean) {
        preferencesViewModel.setChecked(item, isChecked)
        // The event is tagged with the SETTINGS_TITLE string, not the PREFERENCES_TITLE used for
        // the toolbar.
        preferencesViewModel.trackSettingsClick(item, getString(R.string.SETTINGS_TITLE))
    }

}
