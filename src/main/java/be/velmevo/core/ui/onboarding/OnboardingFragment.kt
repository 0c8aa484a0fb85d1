/*
 * Shows one onboarding step chosen by the navigation argument initId. The notification step and
 * the login step get their texts and buttons here, and any other id is passed straight on to the
 * view model's next step. The view model owns the flow (current step, account info, tracking,
 * permission checks, login and register), while the fragment wires button clicks to it with the
 * nav controller. Styling comes from an OnboardingStyle looked up for the same id and is reapplied
 * on every dark-mode emission after the content is set up. The background colour derived from that
 * style also drives the system-bar flags.
 */
package be.velmevo.core.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import be.velmevo.chameleon.generated.get
import be.velmevo.core.data.models.settings.OnboardingScreenId
import be.velmevo.core.extensions.applyInsetsToPadding
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.applyTokenImageStyle
import be.velmevo.core.extensions.observe
import be.velmevo.core.styling.applyViewStyle
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.utils.debug.NonFatalReporter
import co.novemberfive.velmevo.ui.R
import co.novemberfive.velmevo.ui.databinding.FragmentOnboardingBinding
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginButtonBehaviour
import com.velmevo.oneapps.cueappsdk.styling.OnboardingStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseOnBoardingFragment::class)
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding>() {

    override var shouldShowNavBar: Boolean = false

    override val onboardingViewModel: OnboardingViewModel by viewModels()
    private val incomingArguments: OnboardingFragmentArgs by navArgs()

    /**
     * Resolved on first use and then cached for the fragment's life; when the factory returns
     * null, every style step in applyStyling is skipped.
     */
    private val onboardingStyle: OnboardingStyle? by lazy {
        ThemeManager.styleFactory
            .coreStyle(StyleType.Core.Onboarding, incomingArguments.initId) as OnboardingStyle?
    }

    override val pageControl: LinearLayout?
        get() = binding?.pageControl

    /**
     * True when the relative luminance of the resolved background colour is above 0.5 on Compose's
     * 0 to 1 scale: a white background (1.0) gives true and black (0.0) gives false. Both
     * system-bar properties below return this result.
     */
    private fun isDarkBackgroundColor(): Boolean =
        Color(backgroundColor).luminance() > 0.5f

    override val statusBarIsLight: Boolean
        get() = isDarkBackgroundColor()

    override val navigationBarIsLightOverride: Boolean?
        get() = isDarkBackgroundColor()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current step must be set before the screen is built, since setUpUI may ask the view
        // model to move to the next step straight away.
        onboardingViewModel.setCurrentStep(incomingArguments.initId)
        onboardingViewModel.updateAccountInfo()
        onboardingViewModel.trackPageView()
        setUpUI()
        // Runs after setUpUI, so styling can override visibility set there: the login screen's
        // underline is hidden again when no separator style exists.
        observe(onboardingViewModel.isDarkModeLiveData) {
            applyStyling(onboardingStyle, it)
        }
    }

    override var viewBindingFactory: (LayoutInflater) -> FragmentOnboardingBinding = FragmentOnboardingBinding::inflate

    private fun setUpUI() {
        // A null or unknown id matches neither branch and skips this screen by navigating onward;
        // page control and insets below still run.
        when (incomingArguments.initId) {
            OnboardingScreenId.NOTIFICATION.value -> {
                setupNotificationsOnboarding()
            }
            OnboardingScreenId.LOGIN.value -> {
                setupLoginOnboarding()
            }
            else -> onboardingViewModel.navigateToNextStep(navController)
        }
        // Page dots are only built when an id exists.
        incomingArguments.initId?.let { setupPageControl(onboardingStyle, it) }
        binding?.root?.applyInsetsToPadding(true, true)
    }

    private fun setupNotificationsOnboarding() {
        binding?.run {
            tvTitle.text = getString(R.string.ONBOARDING_NOTIFICATIONS_TITLE)
            tvContent.text = getString(R.string.ONBOARDING_NOTIFICATIONS_BODY)
            // A failure to load the image is reported instead of thrown, so the step still shows
            // its texts and button.
            try {
                ivContent.setImageResource(R.drawable.notification_image)
            } catch (exception: Exception) {
                NonFatalReporter.report(exception)
            }
            btPrimary.run {
                text = getString(R.string.ONBOARDING_NEXT_BUTTON)
                setOnClickListener {
                    // With permission already granted the flow advances directly; otherwise this
                    // click only requests the permission and does not navigate.
                    if (onboardingViewModel.alreadyHasNotificationPermissions()) {
                        onboardingViewModel.navigateToNextStep(navController)
                    } else {
                        requestNotificationPermission()
                    }
                }
            }
            btSecondary.visibility = View.GONE
            btTertiary.visibility = View.GONE
        }
    }

    private fun setupLoginOnboarding() {
        binding?.run {
            ivContent.visibility = View.GONE
            underlineView.visibility = View.VISIBLE
            tvTitle.text = getString(R.string.ONBOARDING_LOGIN_TITLE)
            tvContent.text = getString(R.string.ONBOARDING_LOGIN_BODY)
            // Each of the three buttons takes its role from the login config, so the same role may
            // appear on several buttons or on none.
            applyLoginButtonBehaviour(btPrimary, onboardingViewModel.onboardingLoginConfig.primaryButtonBehaviour)
            applyLoginButtonBehaviour(btSecondary, onboardingViewModel.onboardingLoginConfig.secondaryButtonBehaviour)
            applyLoginButtonBehaviour(btTertiary, onboardingViewModel.onboardingLoginConfig.tertiaryButtonBehaviour)
        }
    }

    /**
     * HIDE only sets the button to GONE and leaves any text and listener from the layout as they
     * are.
     */
    private fun applyLoginButtonBehaviour(button: TextView, behavior: OnboardingLoginButtonBehaviour) {
        when (behavior) {
            OnboardingLoginButtonBehaviour.LOGIN -> {
                button.text = getString(R.string.ONBOARDING_LOGIN_BUTTON)
                button.setOnClickListener {
                    // The activity is fetched when the button is clicked and handed to the view
                    // model together with the nav controller.
                    val activity = requireActivity()
                    onboardingViewModel.login(activity, navController)
                }
            }
            OnboardingLoginButtonBehaviour.REGISTER -> {
                button.text = getString(R.string.ONBOARDING_REGISTER_BUTTON)
                button.setOnClickListener {
                    val activity = requireActivity()
                    onboardingViewModel.register(activity, navController)
                }
            }
            OnboardingLoginButtonBehaviour.SKIP -> {
                button.text = getString(R.string.ONBOARDING_LOGIN_SKIP_BUTTON)
                button.setOnClickListener {
                    onboardingViewModel.navigateToNextStep(navController)
                }
            }
            OnboardingLoginButtonBehaviour.HIDE -> {
                button.visibility = View.GONE
            }
        }
    }

    /**
     * Null style parts are skipped and leave the layout's own look; the background and status bar
     * are reset whether or not a style exists.
     */
    private fun applyStyling(style: OnboardingStyle?, isDarkMode: Boolean) {
        binding?.run {
            style?.run {
                title?.let { tvTitle.applyLabelStyle(it, isDarkMode = isDarkMode) }
                description?.let { tvContent.applyLabelStyle(it, isDarkMode = isDarkMode) }
            }
            // Without a separator style (or without any style) the underline is hidden
            style?.titleBottomSeparator?.let { underlineView.applyViewStyle(it, isDarkMode = isDarkMode) } ?: run {
                underlineView.visibility = View.GONE
            }
            style?.run {
                // The label style is always applied for a configured button; the container style
                // only when present.
                primaryButton?.run {
                    btPrimary.applyLabelStyle(label, isDarkMode = isDarkMode)
                    container?.let { btPrimary.applyViewStyle(it, isDarkMode = isDarkMode) }
                }
                secondaryButton?.run {
                    btSecondary.applyLabelStyle(label, isDarkMode = isDarkMode)
                    container?.let { btSecondary.applyViewStyle(it, isDarkMode = isDarkMode) }
                }
                tertiaryButton?.run {
                    btTertiary.applyLabelStyle(label, isDarkMode = isDarkMode)
                    container?.let { btTertiary.applyViewStyle(it, isDarkMode = isDarkMode) }
                }
                headerImage?.let { ivLogo.applyTokenImageStyle(it) }
            }
            // backgroundColor reads dark mode from the view model, not from the isDarkMode
            // argument passed in here.
            root.setBackgroundColor(backgroundColor)
            resetStatusBarColor()
        }
    }

    /**
     * Looks up the style's colour token in the current palette on every read; when the style or
     * the palette yields no colour, the adaptive default background fill is used.
     */
    private val backgroundColor: Int
        get() {
            val chameleonColors = chameleonColors(onboardingViewModel.isDarkMode())
            return chameleonColors[onboardingStyle?.backgroundColor ?: ""]?.androidGraphicsColor
                ?: chameleonColors.semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor
        }
}
