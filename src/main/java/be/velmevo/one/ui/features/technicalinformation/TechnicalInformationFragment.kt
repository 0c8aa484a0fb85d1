/*
 * Shows a list of technical information entries in a recycler view whose colours follow dark mode.
 * When the view is created it attaches the adapter, asks the view model to build the items from
 * the context, and then subscribes to two streams. One stream carries the items together with a
 * dark mode flag for the adapter. The other sets the root background colour. The toolbar title, up
 * navigation, nav bar style and scroll behaviour are fixed overrides of the base fragment.
 */
package be.velmevo.one.ui.features.technicalinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import be.velmevo.core.extensions.applyInsetsToPadding
import be.velmevo.core.extensions.observe
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import be.velmevo.core.ui.custom.CustomRecyclerView
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentTechnicalInformationBinding
import be.velmevo.one.ui.features.technicalinformation.adapter.TechInformationRecyclerViewAdapter
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseToolbarFragment::class)
class TechnicalInformationFragment : Hilt_TechnicalInformationFragment<FragmentTechnicalInformationBinding>() {
    private val techInfoViewModel: TechnicalInformationViewModel by viewModels()

    /**
     * Created once per fragment instance and reattached to the recycler each time the view is
     * created, so it outlives a destroyed view.
     */
    val adapter = TechInformationRecyclerViewAdapter()

    /**
     * Null whenever the binding is absent, so every use goes through a safe call.
     */
    private val recycler: CustomRecyclerView?
        get() = binding?.recyclerView

    // The title always comes from resources; assigned values are ignored.
    override var toolbarTitle: String
        get() = getString(R.string.TECHNICALINFO_TITLE)
        set(value) {}
    override val homeUpNavigationEnabled: Boolean = true
    /**
     * Lazy, so the theme lookup runs at first access and not at construction; the cast throws if
     * the factory returns a different style type.
     */
    override val navBarStyle: LabelViewStyle by lazy {
        ThemeManager.styleFactory.coreStyle<LabelViewStyle>(StyleType.Core.SettingsNavgiationBar) as LabelViewStyle
    }
    override val contentCanScrollBelowNavigationBar: Boolean = true

    override var viewBindingFactory: (LayoutInflater) -> FragmentTechnicalInformationBinding =
        FragmentTechnicalInformationBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content may reach under the system bars: the bar takes the top inset.
        view.findViewById<View>(R.id.app_bar_layout)?.applyInsetsToPadding(top = true)
        recycler?.adapter = adapter

        // Runs on every view creation, so a recreated view rebuilds the items from the current
        // context.
        techInfoViewModel.setTechnicalInformationSubItems(requireContext())

        observeViewModel()
    }

    private fun observeViewModel() {
        observe(techInfoViewModel.techInfoItemsLiveData) {
            // The mode is set before the items are added, so it is already in place when the new
            // items reach the adapter.
            adapter.setIsDarkMode(isDarkMode = it.isDarkMode)
            adapter.addItems(it.items)
        }
        observe(techInfoViewModel.isDarkModeLiveData) { isDarkMode ->
            setBackgroundColor(isDarkMode)
        }
    }

    private fun setBackgroundColor(isDarkMode: Boolean) {
        // The colour depends only on the flag; if the binding is gone, nothing is applied.
        val backgroundColor = chameleonColors(isDarkMode).semanticBackgroundBaseAdaptiveDefaultFill
        binding?.let {
            it.root.setBackgroundColor(backgroundColor.androidGraphicsColor)
        }
    }
}
