/*
 * Hosts the settings list as Compose content inside a fragment, collecting two LiveData streams
 * from SettingsViewModel: one holds the rows and the dark-mode flag, the other decides whether a
 * row of login buttons comes first. Header entries become styled text, and every SettingsItem
 * becomes a clickable row with an icon, an optional caption and, for switch items, a toggle. Row
 * taps go through onItemClicked, which records the tap and then branches on the item type. Most
 * branches call a view-model navigation method with a NavigationHost built around this fragment's
 * NavController. SettingsButtonView draws one configured login button, looking up its style and
 * label text by name while composing.
 */
package be.velmevo.one.ui.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonColors
import be.velmevo.one.ui.common.dialog.LogoutConfirmationDialog
import be.velmevo.one.ui.features.settings.ui.adapter.HeaderItem
import be.velmevo.one.ui.features.settings.ui.adapter.LoggedInIndicator
import be.velmevo.one.ui.features.settings.ui.adapter.SettingsItem
import be.velmevo.one.ui.features.settings.ui.adapter.SettingsItem.ItemType
import be.velmevo.one.ui.features.settings.ui.adapter.SettingsSwitchItem
import be.velmevo.one.ui.features.settings.ui.adapter.ViewType

import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.cueappsdk.data.config.settingsbutton.models.SettingsButton
import com.velmevo.oneapps.cueappsdk.styling.ListItemStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The settings screen: the login panel for logged-out users, then the rows SettingsViewModel
 * builds. A tap on a row is tracked and handed to the view model's handler for its type.
 */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Only the PRIVACY branch reads this, passing it the hosting activity when that activity is an
     * AppCompatActivity.
     */
    @Inject
    lateinit var consentService: ConsentService

    /**
     * viewModels() scopes the view model to this fragment, so the same instance survives
     * configuration changes.
     */
    private val viewModel: SettingsViewModel by viewModels()

    /**
     * A getter, so every read builds a new wrapper and calls findNavController() at that moment.
     * It must only be read while the fragment sits in a navigation graph, as the click handlers
     * do.
     */
    private val navHost: NavigationHost
        get() = object : NavigationHost {
            override val navController: NavController = findNavController()
        }

    /**
     * Composition runs once the ComposeView is attached, so SettingsScreen first reads the view
     * model after this returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { SettingsScreen() } }

    /**
     * Both calls run on every view creation, including returns from the back stack, so account
     * data is re-requested and the screen view is tracked again each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateAccountInfo()
        viewModel.trackSettingsScreen()
    }

    @Composable
    private fun SettingsScreen() {
        // remember keeps a single Flow across recompositions so collection is not restarted. The
        // null initial value means an empty list and light colours until the first emission.
        val data by remember { viewModel.settingsItemsLiveData.asFlow() }.collectAsStateWithLifecycle(null)
        // False until the LiveData emits, so the login panel is hidden at first.
        val showLoginPanel by remember { viewModel.showLoginPanel.asFlow() }.collectAsStateWithLifecycle(false)
        // Example: before any emission data is null, so isDarkMode is false.
        val isDarkMode = data?.isDarkMode ?: false
        // Either style may be null. Every use goes through ?., so a missing style leaves the
        // composables' defaults in place.
        val headerStyle = ThemeManager.styleFactory.coreStyle<ListItemStyle>(StyleType.Core.SettingsSectionHeader)
        val itemStyle = ThemeManager.styleFactory.coreStyle<ListItemStyle>(StyleType.Core.SettingsListItem)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(chameleonColors(isDarkMode).semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor))
        ) {
            // When shown, the panel is the first list item, above all rows.
            if (showLoginPanel) {
                item { LoginPanel(isDarkMode) }
            }
            // No key is given, so items are tracked by position. A null list renders nothing.
            items(data?.items.orEmpty()) { item ->
                when (item) {
                    is HeaderItem -> StyledTextView(
                        modifier = Modifier.fillMaxWidth().style(style = headerStyle?.container, isDarkMode = isDarkMode),
                        text = item.title,
                        style = headerStyle?.label,
                        isDarkMode = isDarkMode
                    )
                    is SettingsItem -> SettingsRow(item, itemStyle, isDarkMode)
                }
            }
        }
    }

    @Composable
    private fun LoginPanel(isDarkMode: Boolean) {
        // Each present button gets weight 1f: a single button fills the row, and two split it in
        // half.
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // listOfNotNull drops whichever of the two buttons is null.
            listOfNotNull(viewModel.leftButton, viewModel.rightButton).forEach { button ->
                Box(modifier = Modifier.weight(1f).padding(horizontal = 4.dp)) {
                    SettingsButtonView(button, isDarkMode) {
                        // requireActivity() is resolved at tap time, not at composition time.
                        viewModel.handleButtonClick(button, requireActivity(), navHost)
                    }
                }
            }
        }
    }

    @Composable
    private fun SettingsRow(item: SettingsItem, style: ListItemStyle?, isDarkMode: Boolean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClicked(item) }
                .style(style = style?.container, isDarkMode = isDarkMode),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription leaves the icon to accessibility services as decoration,
            // so the title text carries the meaning.
            Icon(painterResource(item.iconId), contentDescription = null, modifier = Modifier.padding(16.dp).size(24.dp),
                tint = chameleonColors(isDarkMode).semanticForegroundBaseAdaptiveDefaultFill.composeColor)
            Column(modifier = Modifier.weight(1f)) {
                (item as? LoggedInIndicator)?.caption?.let {
                    StyledTextView(text = it, style = style?.subLabel, isDarkMode = isDarkMode)
                }
                StyledTextView(text = item.title, style = style?.label, isDarkMode = isDarkMode)
            }
            // Toggling the switch passes the new checked value to setEpaperMobileData. Tapping the
            // row reaches the same method through onItemClicked.
            if (item is SettingsSwitchItem) {
                Switch(checked = item.isChecked, onCheckedChange = { viewModel.setEpaperMobileData(it) })
            }
            // A fixed 16dp gap at the row's end, whether or not a switch is shown.
            Spacer(modifier = Modifier.size(16.dp))
        }
    }

    private fun onItemClicked(item: SettingsItem) {
        // Every tap is tracked before the type-specific action runs, including taps that only open
        // a dialog.
        viewModel.trackSettingsTapItem(item.title, SCREEN_NAME)
        when (item.type) {
            ItemType.PREFERENCES -> viewModel.navigateToPreferences(navHost)
            ItemType.DARK_MODE -> viewModel.navigateToDarkMode(navHost)
            ItemType.SELF_SERVICE_ACCOUNT -> viewModel.navigateToSelfServiceAccount(navHost)
            ItemType.SELF_SERVICE_SUBSCRIPTION -> viewModel.navigateToSelfServiceSubscription(navHost)
            ItemType.SELF_SERVICE_HELP -> viewModel.navigateToSelfServiceHelp(navHost)
            ItemType.FEEDBACK -> viewModel.navigateToMail()
            // If the activity is not an AppCompatActivity, the tap is only tracked.
            ItemType.PRIVACY -> (requireActivity() as? AppCompatActivity)?.let { consentService.changeConsent(it) }
            ItemType.TECH_INFO -> viewModel.navigateToTechInfo(navHost)
            ItemType.EPAPER_AUTOMATIC_DELETION -> viewModel.navigateToEpaperAutomaticDeletion(navHost)
            // A row tap sends the inverse of the current state. For example, a checked row sends
            // false.
            ItemType.EPAPER_MOBILE_DATA -> viewModel.setEpaperMobileData(!(item as SettingsSwitchItem).isChecked)
            // Logout runs only from the dialog's confirm callback, and it fetches the activity
            // when that callback fires.
            ItemType.LOGOUT -> LogoutConfirmationDialog.show(requireContext()) {
                viewModel.logoutFromUserManager(requireActivity())
            }
            ItemType.DELETE_ACCOUNT -> viewModel.navigateToSelfServiceDeleteAccount(navHost)
        }
    }

    companion object {
        /**
         * The screen name attached to every tap tracking call.
         */
        private const val SCREEN_NAME = "settings"
    }
}

/**
 * The style is found by matching the button's styleIdentifier against the rawValue of each
 * StyleType.Core entry. With no match the style is null and container and label keep their
 * defaults.
 */
@Composable
fun SettingsButtonView(
    settingsButton: SettingsButton,
    isDark: Boolean,
    clickAction: () -> Unit
) {
    val context = LocalContext.current

    val style =
        StyleType.Core.entries.firstOrNull { it.rawValue == settingsButton.styleIdentifier }
            ?.let { ThemeManager.styleFactory.coreStyle<ButtonStyle>(it) as ButtonStyle }

    // If the context has no resources, the composable returns without drawing anything.
    val resources = context.resources ?: return

    // The button label holds the name of a string resource.
    val stringId = resources.getIdentifier(settingsButton.label, "string", context.packageName)

    // The label lookup by name repeats on every composition.
    val text = context.getString(stringId)
    // The container style, the button's theme and the click handler all apply to the whole box,
    // while the label is centred inside it.
    Box(
        modifier = Modifier
            .style(
                style?.container,
                settingsButton.theme,
                isDark
            )
            .clickable(onClick = clickAction),
        contentAlignment = Alignment.TopStart
    ) {
        // The label receives the same theme as the container, so text and background follow one
        // theme.
        StyledTextView(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            style = style?.label,
            theme = settingsButton.theme,
            isDarkMode = isDark
        )
    }
}
