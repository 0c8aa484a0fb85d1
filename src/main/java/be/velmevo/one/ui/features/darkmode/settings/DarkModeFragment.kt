/*
 * Shows a settings screen where the user picks a dark mode option, drawn with Compose inside a
 * view-binding layout. The fragment inflates its binding, fills the embedded ComposeView once in
 * onViewCreated, and separately observes a LiveData flag to repaint the root background. The
 * composables collect two flows from the view model: one holding the option list and one holding
 * the dark mode flag that every styled element receives. Tapping a row hands its option back to
 * the view model, whose next state flows back into the list.
 */
package be.velmevo.one.ui.features.darkmode.settings

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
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
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentDarkModeBinding
import com.velmevo.oneapps.cueappsdk.styling.ListItemStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import dagger.hilt.android.AndroidEntryPoint
import android.view.LayoutInflater

@AndroidEntryPoint(BaseToolbarFragment::class)
class DarkModeFragment : Hilt_DarkModeFragment<FragmentDarkModeBinding>() {
    /**
     * Factory the base class calls to inflate the binding that holds the ComposeView.
     */
    override var viewBindingFactory: (LayoutInflater) -> FragmentDarkModeBinding = FragmentDarkModeBinding::inflate

    private val viewModel: DarkModeViewModel by viewModels()

    /**
     * Re-reads the binding on each access, so it is null whenever there is no binding and the
     * setContent call is then skipped.
     */
    private val composeView get() = binding?.composeView

    /**
     * The setter discards assignments, so the title always comes from the string resource.
     */
    override var toolbarTitle: String
        get() = getString(R.string.SETTING_TITLE_DARK_MODE)
        set(value) {}

    override val homeUpNavigationEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        // The background follows the LiveData flag, separately from the flows that style the
        // Compose content.
        observe(viewModel.isDarkModeLiveData) { setBackgroundColor(it) }
    }

    private fun setBackgroundColor(isDarkMode: Boolean) {
        // The flag selects the colour set, and its base adaptive fill is converted to an Android
        // colour int for the root view.
        binding?.root?.setBackgroundColor(chameleonColors(isDarkMode).semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor)
    }

    private fun setUpView() {
        composeView?.setContent {
            ContentView()
        }
    }

    @Composable
    private fun ContentView(modifier: Modifier = Modifier) {
        val headerStyle = ThemeManager.styleFactory.coreStyle<ListItemStyle>(StyleType.Core.SettingsSectionHeader)
        // Starts as null, so until the first emission the list shows only the header.
        val viewState = viewModel.viewStateStream.collectAsStateWithLifecycle(initialValue = null)
        // Starts as false, so the first frame is styled for light mode until the flow emits.
        val isDarkMode = viewModel.isDarkModeStream.collectAsStateWithLifecycle(initialValue = false)
        LazyColumn(modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
        ) {
            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    StyledTextView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .style(style = headerStyle?.container, isDarkMode = isDarkMode.value),
                        text = stringResource(id = R.string.SETTINGS_DARK_MODE_HEADER),
                        style = headerStyle?.label,
                        isDarkMode = isDarkMode.value
                    )
                    // The divider is drawn only when the header style defines a separator, with
                    // its height taken from a dimension resource.
                    headerStyle?.separator?.let { separator ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.standard_list_divider_size))
                                .style(style = separator, isDarkMode = isDarkMode.value)
                        )
                    }
                }
            }
            // A null view state or a null option list adds no items; otherwise each option becomes
            // its own lazy item in list order.
            viewState.value?.options.let {
                it?.forEach {
                    item {
                        OptionView(option = it, isDarkMode = isDarkMode.value)
                    }
                }
            }
        }
    }

    @Composable
    private fun OptionView(modifier: Modifier = Modifier, option: DarkModeViewModel.OptionState, isDarkMode: Boolean) {
        // The row style is looked up again every time a row composes.
        val optionStyle = ThemeManager.styleFactory.coreStyle<ListItemStyle>(StyleType.Core.SettingsListItem)

        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // The row and its radio button both report the same option, so tapping either
                    // selects it; the checked state comes only from option.isSelected.
                    viewModel.optionSelected(option.option)
                }
                .padding(end = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both states use the same tint, so a selected button differs from an unselected one
            // only by its filled dot.
            val radioButtonColors = RadioButtonDefaults.colors(
                unselectedColor = Color(optionStyle?.radioButton?.tintColor, isDarkMode = isDarkMode),
                selectedColor = Color(optionStyle?.radioButton?.tintColor, isDarkMode = isDarkMode),
            )
            RadioButton(
                selected = option.isSelected,
                onClick = {
                    viewModel.optionSelected(option.option)
                },
                modifier = Modifier.align(Alignment.Top),
                colors = radioButtonColors
            )
            Column(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                StyledTextView(
                    text = option.option.label,
                    style = optionStyle?.label,
                    isDarkMode = isDarkMode
                )
                // The second text line appears only when the option has a sub-label.
                option.option.subLabel?.let { subLabel ->
                    StyledTextView(
                        text = subLabel,
                        style = optionStyle?.subLabel,
                        isDarkMode = isDarkMode
                    )
                }
            }
        }
    }
}
