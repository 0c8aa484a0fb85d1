/*
 * Shows the onboarding step where the user picks push-notification segments, in a fragment whose
 * view binding holds a page control and a Compose view. Styling for this screen comes from
 * ThemeManager, and the resulting background color's luminance decides how the status and
 * navigation bars look. The Compose content collects push tags, selected tags and dark mode from
 * the view model, and lists one SegmentToggleView per tag; each toggle calls togglePushTag, and
 * the new selection comes back through selectedTags. The Next button advances, records acceptance
 * or requests notification permission, depending on the selection and current permission. An
 * optional skip button advances directly.
 */
package be.velmevo.core.ui.onboarding.pushsegments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import be.velmevo.chameleon.generated.get
import be.velmevo.core.data.models.settings.OnboardingScreenId
import be.velmevo.core.extensions.Color
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.applyInsetsToPadding
import be.velmevo.core.extensions.fadingEdges
import be.velmevo.core.extensions.style
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.onboarding.BaseOnBoardingFragment
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import co.novemberfive.velmevo.ui.R
import co.novemberfive.velmevo.ui.databinding.FragmentOnboardingPushSegmentsBinding
import com.velmevo.oneapps.cueappsdk.styling.OnboardingStyle
import com.velmevo.oneapps.cueappsdk.styling.PushTagStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseOnBoardingFragment::class)
class OnBoardingPushSegmentsFragment :
    Hilt_OnBoardingPushSegmentsFragment<FragmentOnboardingPushSegmentsBinding>() {

    override var viewBindingFactory: (LayoutInflater) -> FragmentOnboardingPushSegmentsBinding =
        FragmentOnboardingPushSegmentsBinding::inflate

    /**
     * Screen-specific style keyed by the PUSH_SEGMENTS id, resolved on first access and then
     * reused by backgroundColor and the Compose content. When it is null, every element styled
     * from it receives a null style.
     */
    private val onboardingStyle by lazy {
        ThemeManager.styleFactory.coreStyle(
            StyleType.Core.Onboarding,
            OnboardingScreenId.PUSH_SEGMENTS.value
        ) as OnboardingStyle?
    }

    /**
     * The view model is scoped to this fragment through the viewModels delegate, so it survives
     * configuration changes of this fragment only.
     */
    override val onboardingViewModel by viewModels<OnBoardingPushSegmentsViewModel>()

    override val pageControl: LinearLayout?
        get() = binding?.pageControl

    /**
     * Light system bars are requested exactly when the background is bright, as computed by
     * isDarkBackgroundColor.
     */
    override val statusBarIsLight: Boolean
        get() = isDarkBackgroundColor

    override val navigationBarIsLightOverride: Boolean?
        get() = isDarkBackgroundColor

    /**
     * Recomputed on every access, so it follows the current dark-mode flag. The style's background
     * color name is looked up in the palette. When there is no style or no matching entry, the
     * adaptive default background fill is used.
     */
    private val backgroundColor: Int
        get() {
            val chameleonColors = chameleonColors(onboardingViewModel.isDarkMode())
            return chameleonColors[onboardingStyle?.backgroundColor ?: ""]?.androidGraphicsColor
                ?: chameleonColors.semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor
        }

    /**
     * True when luminance exceeds 0.5, which means the background is light. For example, white has
     * luminance 1.0 and gives true, while black has 0.0 and gives false.
     */
    private val isDarkBackgroundColor: Boolean
        get() {
            val color = Color(backgroundColor)
            return color.luminance() > 0.5f
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses are consumed while this onboarding step is shown
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        // Registering with this fragment as the lifecycle owner keeps the callback active only
        // while the fragment is started. It is removed when the fragment is destroyed, so back
        // handling returns to normal on later screens.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current step is recorded before the page control is built. The page control uses the
        // generic onboarding style, looked up without a screen id, together with this screen's id.
        onboardingViewModel.setCurrentStep(OnboardingScreenId.PUSH_SEGMENTS.value)
        setupPageControl(
            ThemeManager.styleFactory.coreStyle(StyleType.Core.Onboarding) as OnboardingStyle?,
            OnboardingScreenId.PUSH_SEGMENTS.value
        )

        // Read once per view creation and captured by the Compose lambda, so later style changes
        // are not picked up until the view is recreated.
        val pushTagStyle = ThemeManager.styleFactory.coreStyle(StyleType.Core.PushTag) as PushTagStyle?
        binding?.root?.setBackgroundColor(backgroundColor)
        binding?.root?.applyInsetsToPadding(true, true)
        binding?.composeView?.setContent {
            val pushTags by onboardingViewModel.pushTags.collectAsStateWithLifecycle()
            val selectedPushTags by onboardingViewModel.selectedTags.collectAsStateWithLifecycle()
            // Until the stream emits, isDarkMode is false, so the first frame may use the light
            // palette and restyle once the real value arrives.
            val isDarkMode by onboardingViewModel.isDarkModeStream.collectAsStateWithLifecycle(initialValue = false)
            val scrollState = rememberScrollState()

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ){
                Spacer(modifier = Modifier.height(48.dp))
                // weight(1f) gives the scrolling column all height left after the top spacer,
                // disclaimer and buttons, so those stay pinned below it. The fading edges are 72dp
                // at both top and bottom.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .fadingEdges(scrollState, 72.dp, 72.dp)
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                Icon(
                    modifier = Modifier.height(80.dp).width(80.dp),
                    painter = painterResource(id = chameleonDrawables.notificationIcon.id),
                    contentDescription = "pinicon",
                    tint = Color(
                        getColor(pushTagStyle?.icon?.tintColor ?: "", isDarkMode = isDarkMode)
                            ?: 0
                    )
                )
                Spacer(modifier = Modifier.height(24.dp))

                StyledTextView(text = getString(R.string.ONBOARDING_NOTIFICATIONS_TITLE),
                    style = onboardingStyle?.title,
                    isDarkMode = isDarkMode)

                Spacer(modifier = Modifier.height(24.dp))
                StyledTextView(text = getString(R.string.ONBOARDING_PUSH_SEGMENTS_BODY),
                    style = onboardingStyle?.description,
                    isDarkMode = isDarkMode)

                Spacer(modifier = Modifier.height(24.dp))

                    // Each row's checked state is whether the selected collection contains that
                    // tag. A click only asks the view model to toggle; the switch changes after
                    // selectedTags emits and the content recomposes.
                    for (pushTag in pushTags) {
                        SegmentToggleView(
                            modifier = Modifier.fillMaxWidth(),
                            style = pushTagStyle,
                            dark = isDarkMode,
                            title = pushTag.name,
                            description = pushTag.description,
                            checked = selectedPushTags.contains(pushTag),
                            toggle = { onboardingViewModel.togglePushTag(pushTag) }
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }

                Box(modifier = Modifier.height(IntrinsicSize.Min)) {
                    StyledTextView(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(16.dp),
                        text = getString(R.string.ONBOARDING_NOTIFICATIONS_BODY),
                        style = onboardingStyle?.disclaimer,
                        isDarkMode = isDarkMode
                    )
                }
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable {
                        // With no tags selected, the flow advances without touching permissions.
                        // With tags selected and permission already granted, acceptance is
                        // recorded and then the flow advances. Otherwise a permission request is
                        // started, and this click does not navigate.
                        if(selectedPushTags.isEmpty()) {
                            onboardingViewModel.navigateToNextStep(navController)
                        } else if (onboardingViewModel.alreadyHasNotificationPermissions()) {
                            onboardingViewModel.setNotificationsAccepted(true)
                            onboardingViewModel.navigateToNextStep(navController)
                        } else {
                            requestNotificationPermission()
                        }
                    }
                    .style(onboardingStyle?.primaryButton?.container, isDarkMode = isDarkMode)) {
                    StyledTextView(
                        modifier = Modifier.align(Alignment.Center),
                        text = getString(R.string.ONBOARDING_NEXT_BUTTON),
                        style = onboardingStyle?.primaryButton?.label,
                        isDarkMode = isDarkMode
                    )
                }
                // The skip button advances without reading the selection and without recording
                // acceptance or requesting permission.
                if(onboardingViewModel.showSkipButton) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clickable {
                                onboardingViewModel.navigateToNextStep(navController)
                            }
                            .style(onboardingStyle?.tertiaryButton?.container, isDarkMode = isDarkMode)
                    ) {
                        StyledTextView(
                            modifier = Modifier.align(Alignment.Center),
                            text = getString(R.string.ONBOARDING_LOGIN_SKIP_BUTTON),
                            style = onboardingStyle?.tertiaryButton?.label,
                            isDarkMode = isDarkMode
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stateless row that shows a title, an optional description and a switch. onCheckedChange discards
 * the new value and just calls toggle, so the caller owns and flips the state.
 */
@Composable
internal fun SegmentToggleView(
    modifier: Modifier,
    style: PushTagStyle?,
    dark: Boolean = false,
    title: String,
    description: String?,
    checked: Boolean,
    toggle: () -> Unit,
) {
    // Palette for the given mode, used only for the switch's thumb and track colors.
    val chameleonColors = chameleonColors(dark)

    Row(
        modifier = modifier.style(
            style = style?.content,
            isDarkMode = dark
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // weight(1f) lets the text column take the width left after the 8dp spacer and the switch,
        // so long titles ellipsize instead of pushing the switch off screen.
        Column(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .weight(weight = 1f)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            StyledTextView(
                text = title,
                style = style?.label,
                isDarkMode = dark,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The description line is omitted only when description is null; an empty string still
            // produces a text view.
            if (description != null) {
                StyledTextView(
                    text = description,
                    style = style?.description,
                    isDarkMode = dark,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Switch track tint from the push tag style; it may be null when the style or its switch
        // entry is absent, and it is passed as-is to the project's Color helper.
        val tintColor = style?.switch?.tintColor

        Switch(
            checked = checked,
            onCheckedChange = { toggle.invoke() },
            modifier = Modifier
                .padding(0.dp)
                .height(16.dp)
            ,
            thumbContent =  if (checked) {
                {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(SwitchDefaults.IconSize),
                    )
                }
            } else {
                null
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = chameleonColors.colorNeutralWhite.composeColor,
                checkedTrackColor = Color(tintColor, isDarkMode = dark),
                uncheckedThumbColor = chameleonColors.colorNeutral60.composeColor,
                uncheckedTrackColor = chameleonColors.colorNeutralWhite.composeColor,
            ),
        )
    }
}
