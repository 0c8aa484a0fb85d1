/*
 * Base for onboarding steps. Pressing back closes the whole activity. A notification-permission
 * request, if any, records the answer in the view model and moves to the next step. One coloured
 * dot is drawn for each onboarding id, with the current step's dot in the selected style. The view
 * model must be ready before any of these paths run, because each one reads it.
 */
package be.velmevo.core.ui.onboarding

import android.Manifest
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding

import be.velmevo.core.base.lifecycle.BaseNavigationFragment
import be.velmevo.core.extensions.dpToPx
import be.velmevo.core.extensions.getBackgroundColor
import be.velmevo.core.extensions.setMargins

import com.velmevo.oneapps.cueappsdk.styling.OnboardingStyle

abstract class BaseOnBoardingFragment<T : ViewBinding> : BaseNavigationFragment<T>() {

    abstract val onboardingViewModel: OnboardingViewModel
    abstract val pageControl: LinearLayout?

    override var shouldShowNavBar: Boolean = false

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created.
     * Registering later is not allowed.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = createPermissionActivityResultLauncher()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start and tied to this fragment's lifecycle, so back leaves the app
        // instead of returning to an earlier step.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = requireActivity().finish()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    protected fun requestNotificationPermission() {
        // POST_NOTIFICATIONS exists only from API 33. On older devices nothing is launched, and
        // the callback below never runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun createPermissionActivityResultLauncher() = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onboardingViewModel.setNotificationsAccepted(isGranted)
        // Moves on whether the permission was granted or refused.
        onboardingViewModel.navigateToNextStep(navController)
    }

    protected fun setupPageControl(onboardingStyle: OnboardingStyle?, initID: String) {
        pageControl?.apply {
            // Hidden first, so an early return or a single dot leaves no indicator.
            visibility = View.GONE
            if (onboardingStyle?.hidePageIndicator == true) return

            for (onboardingId in onboardingViewModel.onboardingIds) {
                val pageControlStyle = onboardingStyle?.pageControl
                // The dot whose id value equals initID gets the selected colour and all others the
                // unselected one. If there is no page-control style, the colour is 0, which is
                // transparent.
                addView(createDot(when (onboardingId.value) {
                    initID -> pageControlStyle?.let {
                        it.selected.getBackgroundColor(
                            null,
                            onboardingViewModel.isDarkModeLiveData.value ?: false
                        )
                    }
                    else -> pageControlStyle?.let {
                        it.unselected.getBackgroundColor(
                            null,
                            onboardingViewModel.isDarkModeLiveData.value ?: false
                        )
                    }
                } ?: 0))

            }

            // With two ids there are two dots and the indicator shows. With one id or none, a page
            // indicator means nothing, so it stays hidden.
            if (childCount >= 2) {
                visibility = View.VISIBLE
            } else
                visibility = View.GONE
        }
    }

    /** Gives the system bars this step's light or dark look again, after its background changed. */
    protected fun resetStatusBarColor() {
        // Does nothing once the fragment is detached from its activity.
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = statusBarIsLight
            // Navigation bars follow the status bar unless an override is set.
            isAppearanceLightNavigationBars = navigationBarIsLightOverride ?: statusBarIsLight
        }
    }

    private fun createDot(backGroundColor: Int): View =
        View(context).apply {
            // Each dot is 8dp with 4dp side margins. Without a context, these fall back to raw
            // pixel counts.
            val width = context?.dpToPx(8) ?: 8
            val height = context?.dpToPx(8) ?: 8
            val margin = context?.dpToPx(4) ?: 4
            layoutParams = ViewGroup.MarginLayoutParams(width, height)
            setMargins(left = margin, right = margin)
            setCircleBackground(this, backGroundColor)
        }

    private fun setCircleBackground(view: View, backgroundColor: Int) {
        val shape = GradientDrawable()
        shape.setColor(backgroundColor)
        shape.setStroke(0, 0)
        shape.shape = GradientDrawable.OVAL
        shape.cornerRadius = 16f
        view.background = shape
    }
}
