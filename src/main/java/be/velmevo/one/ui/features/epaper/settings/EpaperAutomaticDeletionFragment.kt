/*
 * Shows the e-paper automatic deletion setting as a header followed by a list of radio options.
 * The view model supplies two things: the option list as a stream, and a dark-mode flag as both
 * LiveData and a stream. The LiveData flag colours the fragment's root view, and the stream flag
 * styles the Compose content. Tapping an option sends it back to the view model, and the new
 * selection arrives through the same stream.
 */
package be.velmevo.one.ui.features.epaper.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import be.velmevo.core.extensions.Color
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.observe
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonColors
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentEpaperAutomaticDeletionBinding
import com.velmevo.oneapps.cueappsdk.styling.ListItemStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseToolbarFragment::class)
class EpaperAutomaticDeletionFragment : Hilt_EpaperAutomaticDeletionFragment<FragmentEpaperAutomaticDeletionBinding>() {

    /**
     * Scoped to this fragment, so the view model survives view recreation but not removal of the
     * fragment.
     */
    private val viewModel: EpaperAutomaticDeletionViewModel by viewModels()
    /**
     * The base class uses this factory to create the binding, which composeView and the background
     * observer later read.
     */
    override var viewBindingFactory: (LayoutInflater) -> FragmentEpaperAutomaticDeletionBinding =
        FragmentEpaperAutomaticDeletionBinding::inflate

    // The title is fixed; assigned values are ignored.
    override var toolbarTitle: String
        get() = getString(R.string.SETTINGS_TITLE_EPAPER_AUTOMATIC_DELETION)
        set(value) {}

    override val homeUpNavigationEnabled: Boolean = true

    /**
     * Returns null when no binding exists, which makes the setContent call in onViewCreated a
     * no-op.
     */
    private val composeView: ComposeView?
        get() = binding?.composeView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every dark-mode change and repaints the root background with that mode's
        // adaptive default fill.
        observe(viewModel.isDarkModeLiveData) { isDarkMode ->
            binding?.root
                ?.setBackgroundColor(chameleonColors(isDarkMode).semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor)
        }
        // The Compose tree is set once here, and its content then updates itself from the view
        // model streams.
        composeView?.setContent {
            ContentView()
        }
    }

    @Composable
    private fun ContentView(modifier: Modifier = Modifier) {
        // A null style still renders the header text, just without container styling and without
        // the separator.
        val itemStyle = ThemeManager.styleFactory.coreStyle(StyleType.Core.SettingsSectionHeader) as ListItemStyle?
        val state = viewModel.viewStateStream.collectAsStateWithLifecycle(initialValue = null)
        // Starts as false, so the first frame uses light styling until the stream emits.
        val isDarkMode = viewModel.isDarkModeStream.collectAsStateWithLifecycle(false)
        // The remember keys are the State holders themselves, not their values, and the lambda
        // reads each value when it runs.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            content = remember<LazyListScope.() -> Unit>(itemStyle, isDarkMode, state) {
                {
                    // The header is always the first list item, whether or not any options exist
                    // yet.
                    item {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            StyledTextView(
                                modifier = Modifier.fillMaxWidth().style(itemStyle?.container, isDarkMode = isDarkMode.value),
                                text = stringResource(id = R.string.SETTINGS_EPAPER_AUTOMATIC_DELETION_HEADER),
                                style = itemStyle?.label,
                                isDarkMode = isDarkMode.value
                            )
                            // The separator's height comes from the standard list divider
                            // dimension, and its look comes from the style.
                            itemStyle?.separator?.let {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(dimensionResource(id = R.dimen.standard_list_divider_size))
                                        .style(it, isDarkMode = isDarkMode.value)
                                )
                            }
                        }
                    }
                    // Adds one item per option in stream order, so the list order matches the view
                    // model's order.
                    state.value?.options?.forEach {
                        item {
                            OptionView(state = it, isDarkMode = isDarkMode.value)
                        }
                    }
                }
            }
        )
    }

    /**
     * Renders a single option row, and takes the selection state from the view model rather than
     * keeping any of its own.
     */
    @Composable
    private fun OptionView(
        modifier: Modifier = Modifier,
        state: EpaperAutomaticDeletionViewModel.OptionState,
        isDarkMode: Boolean,
    ) {
        // This uses the list-item style, which differs from the header's section style.
        val itemStyle = ThemeManager.styleFactory.coreStyle(StyleType.Core.SettingsListItem) as ListItemStyle?
        val tintColor = itemStyle?.radioButton?.tintColor
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // Tapping anywhere on the row counts the same as tapping the radio button.
                    viewModel.optionSelected(state.option)
                }
                .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selected and unselected colours both come from the same tint, so only the filled dot
            // marks the chosen option.
            RadioButton(
                selected = state.isSelected,
                onClick = {
                    viewModel.optionSelected(state.option)
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color(tintColor, isDarkMode = isDarkMode),
                    unselectedColor = Color(tintColor, isDarkMode = isDarkMode)
                )
            )
            // The label comes straight from the option and is shown as given.
            StyledTextView(
                text = state.option.label,
                style = itemStyle?.label,
                isDarkMode = isDarkMode,
            )
        }
    }
}
