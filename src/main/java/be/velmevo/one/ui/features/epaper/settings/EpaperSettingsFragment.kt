/*
 * Shows the e-paper settings screen as a Compose list inside a view-binding layout, with a
 * background that follows the dark-mode setting. The view model owns all state: the root
 * background follows isDarkModeLiveData, and the Compose content follows viewStateStream and
 * isDarkModeStream. User actions only go back to the view model, through optionSelected and
 * toggleMobileDownload. The screen changes only when the streams emit new state, so radio buttons
 * and the switch never change state locally.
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
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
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
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentEpaperSettingsBinding
import com.velmevo.oneapps.cueappsdk.styling.ListItemStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseToolbarFragment::class)
class EpaperSettingsFragment : Hilt_EpaperSettingsFragment<FragmentEpaperSettingsBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so ContentView and every OptionView
     * read and write one shared instance.
     */
    internal val viewModel: EpaperSettingsViewModel by viewModels()

    override val homeUpNavigationEnabled: Boolean = true
    /**
     * The setter ignores assignments, and every read fetches the string resource again, so the
     * title cannot be replaced from outside.
     */
    override var toolbarTitle: String
        get() = getString(R.string.SETTINGS_APP_MENU_EPAPER)
        set(value) {}
    /**
     * Returns null while there is no binding, so the safe call on setContent below is skipped
     * instead of failing.
     */
    private val composeView
        get() = binding?.composeView

    override var viewBindingFactory: (LayoutInflater) -> FragmentEpaperSettingsBinding =
        FragmentEpaperSettingsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the classic view background uses the LiveData; the Compose content reads
        // isDarkModeStream on its own, so the two sources must agree or the colours will clash.
        observe(viewModel.isDarkModeLiveData) {
            binding?.root?.setBackgroundColor(chameleonColors(it).semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor)
        }

        composeView?.setContent {
            ContentView()
        }
    }

    @Composable
    private fun ContentView(
        modifier: Modifier = Modifier
    ) {
        // The nullable casts let a missing style come through as null, and every use below copes
        // with that through safe calls, leaving the views unstyled.
        val headerStyle = ThemeManager.styleFactory.coreStyle(StyleType.Core.SettingsSectionHeader) as ListItemStyle?
        val itemStyle = ThemeManager.styleFactory.coreStyle(StyleType.Core.SettingsListItem) as ListItemStyle?
        val state by viewModel.viewStateStream.collectAsStateWithLifecycle(null)
        val isDarkMode by viewModel.isDarkModeStream.collectAsStateWithLifecycle(false)
        LazyColumn(modifier = modifier.fillMaxWidth().fillMaxHeight()) {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    StyledTextView(
                        modifier = Modifier.fillMaxWidth().style(
                            style = headerStyle?.container,
                            isDarkMode = isDarkMode
                        ),
                        text = stringResource(id = R.string.SETTINGS_TITLE_EPAPER_AUTOMATIC_DELETION),
                        style = headerStyle?.label,
                        isDarkMode = isDarkMode
                    )
                    // The divider under the header appears only when the header style defines a
                    // separator; its height comes from a shared dimension resource.
                    headerStyle?.separator?.let {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.standard_list_divider_size))
                                .style(
                                    style = it,
                                    isDarkMode = isDarkMode
                                )
                        )
                    }
                }
            }

            // Adds one lazy item per option, in list order; a null state or an empty list leaves
            // only the header.
            state?.options?.let { options ->
                for (optionState in options) {
                    item {
                        OptionView(state = optionState, isDarkMode = isDarkMode)
                    }
                }
            }

            // A null state or a null flag both fail the comparison with true, so the mobile-data
            // row stays hidden until the view model says to show it.
            if (state?.showMobileDataOption == true) {
                item {
                    // This reuses the header separator style to divide the deletion options from
                    // the mobile-data row.
                    headerStyle?.separator?.let {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.standard_list_divider_size))
                                .style(
                                    style = it,
                                    isDarkMode = isDarkMode
                                )
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(chameleonDrawables.downloadIcon.id),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 16.dp),
                            tint = chameleonColors(isDarkMode).semanticForegroundBaseAdaptiveDefaultFill.composeColor
                        )
                        // weight(1f) lets the label take the leftover width, which pushes the
                        // switch to the end of the row.
                        StyledTextView(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = R.string.SETTINGS_TITLE_EPAPER_MOBILE_DATA),
                            style = itemStyle?.label,
                            isDarkMode = isDarkMode
                        )
                        val colors = chameleonColors(isDarkMode)
                        // The switch shows false until state arrives. A toggle only passes the new
                        // value to the view model; the switch moves only once isMobileDataEnabled
                        // comes back through the stream. Checked thumb and track share the style's
                        // toggle tint, and unchecked ones share neutral 60.
                        Switch(
                            checked = state?.isMobileDataEnabled ?: false,
                            onCheckedChange = { viewModel.toggleMobileDownload(it) },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color(itemStyle?.toggle?.tintColor, isDarkMode = isDarkMode),
                                checkedTrackColor = Color(itemStyle?.toggle?.tintColor, isDarkMode = isDarkMode),
                                uncheckedThumbColor = colors.colorNeutral60.composeColor,
                                uncheckedTrackColor = colors.colorNeutral60.composeColor
                            )
                        )
                    }
                }
            }
        }
    }

    @Composable
    internal fun OptionView(
        modifier: Modifier = Modifier,
        state: EpaperSettingsViewModel.OptionState,
        isDarkMode: Boolean
    ) {
        // Each row looks up the list-item style again, so a style change in ThemeManager reaches
        // the options the next time they recompose.
        val style = ThemeManager.styleFactory.coreStyle(StyleType.Core.SettingsListItem) as ListItemStyle?
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable { viewModel.optionSelected(state.option) }
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row click and the radio click both pass the same option to optionSelected, so
            // tapping anywhere on the row selects it. Selected and unselected share one tint, so
            // only the radio dot shows which option is chosen.
            RadioButton(
                selected = state.isSelected,
                onClick = { viewModel.optionSelected(state.option) },
                colors = RadioButtonDefaults.colors(
                    selectedColor = Color(style?.radioButton?.tintColor, isDarkMode = isDarkMode),
                    unselectedColor = Color(style?.radioButton?.tintColor, isDarkMode = isDarkMode)
                )
            )
            // The text comes straight from option.label, not from a string resource, so it is not
            // looked up by locale here.
            StyledTextView(
                text = state.option.label,
                style = style?.label,
                isDarkMode = isDarkMode
            )
        }
    }
}
