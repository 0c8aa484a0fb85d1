/*
 * Shows the onboarding step where the user picks a region: a Compose tree hosted in a view-bound
 * fragment lays out a two-column grid of tappable tiles, a spinner while no options exist, and
 * next and skip actions. Colors and text styles come from a theme style looked up for this screen,
 * with palette fallbacks when a key is absent. The view model supplies options, current selection,
 * button enablement and dark mode as flows collected with lifecycle awareness, and the fragment
 * forwards taps back to it. Root and compose view are reached through a nullable binding, so each
 * setup call is skipped if it is null.
 */
package be.velmevo.core.ui.onboarding.myregion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import be.velmevo.chameleon.generated.get
import be.velmevo.core.data.models.settings.OnboardingScreenId
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.applyInsetsToPadding
import be.velmevo.core.extensions.fadingEdges
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.onboarding.BaseOnBoardingFragment
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import co.novemberfive.velmevo.ui.R
import co.novemberfive.velmevo.ui.databinding.FragmentOnboardingMyRegionBinding
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.styling.OnboardingStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Passing the base class makes Hilt generate Hilt_OnboardingMyRegionFragment as a subclass of
 * BaseOnBoardingFragment, which is why the class extends that generated type.
 */
@AndroidEntryPoint(BaseOnBoardingFragment::class)
class OnboardingMyRegionFragment : Hilt_OnboardingMyRegionFragment<FragmentOnboardingMyRegionBinding>() {

    /**
     * Scoped to this fragment, so a new instance of the fragment gets its own view model.
     */
    override val onboardingViewModel: OnboardingMyRegionViewModel by viewModels()

    override var viewBindingFactory: (LayoutInflater) -> FragmentOnboardingMyRegionBinding =
        FragmentOnboardingMyRegionBinding::inflate

    /**
     * Fetched once per fragment instance on first access and may be null; every reader uses safe
     * calls, so a missing style leaves title, description and button styles null.
     */
    private val onboardingStyle: OnboardingStyle? by lazy {
        ThemeManager.styleFactory.coreStyle(
            StyleType.Core.Onboarding,
            OnboardingScreenId.MY_REGION.value,
        )
    }

    override val pageControl: LinearLayout?
        get() = binding?.pageControl

    /**
     * Recomputed on each read, with the dark flag taken from the view model at that moment; if the
     * style has no color key or the palette cannot resolve it, the semantic adaptive background is
     * used instead.
     */
    private val backgroundColor: Int
        get() {
            val palette = chameleonColors(onboardingViewModel.isDarkMode())
            return palette
                .get(onboardingStyle?.backgroundColor.orEmpty())
                ?.androidGraphicsColor
                ?: palette.semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor
        }

    /**
     * True when the background's relative luminance exceeds 0.5; for example white (1.0) gives
     * true and black (0.0) gives false, and both bar overrides below return this value.
     */
    private val isDarkBackgroundColor
        get() = Color(backgroundColor).luminance() > 0.5f

    override val statusBarIsLight: Boolean
        get() = isDarkBackgroundColor

    override val navigationBarIsLightOverride: Boolean?
        get() = isDarkBackgroundColor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks this screen as the active step before the page indicator is built from the same
        // id.
        onboardingViewModel.setCurrentStep(OnboardingScreenId.MY_REGION.value)
        // Uses the general onboarding style without a screen id, unlike onboardingStyle, which is
        // resolved for this screen only.
        setupPageControl(
            ThemeManager.styleFactory.coreStyle(
                StyleType.Core.Onboarding,
            ),
            OnboardingScreenId.MY_REGION.value,
        )

        // Applied once at view creation; only the Compose content below reacts to later emissions
        // of isDarkModeStream.
        binding?.root?.setBackgroundColor(backgroundColor)
        binding?.root?.applyInsetsToPadding(true, true)

        binding?.composeView?.setContent {
            // Initial values apply until each flow emits: an empty list shows the spinner, no
            // selection blocks the next tap, and the next button starts in its disabled style.
            val options = onboardingViewModel.myRegionOptions.collectAsStateWithLifecycle(emptyList())
            val selection = onboardingViewModel.currentSelection.collectAsStateWithLifecycle(null)
            val nextButtonEnabled = onboardingViewModel.nextButtonEnabled.collectAsStateWithLifecycle(false)
            val isDarkMode = onboardingViewModel.isDarkModeStream.collectAsStateWithLifecycle(false)

            val scrollState = rememberScrollState()

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Weight 1 gives the scrolling area all height left over after the buttons, so
                // next and skip stay at the bottom while the content scrolls.
                Column(
                    Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .fadingEdges(scrollState)
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(48.dp))
                    Icon(
                        painterResource(chameleonDrawables.pinIcon.id),
                        "pinicon",
                        Modifier
                            .height(80.dp)
                            .width(80.dp),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    StyledTextView(
                        text = getString(R.string.ONBOARDING_MY_REGION_TITLE),
                        style = onboardingStyle?.title,
                        isDarkMode = isDarkMode.value,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    StyledTextView(
                        text = getString(R.string.ONBOARDING_MY_REGION_BODY),
                        style = onboardingStyle?.description,
                        isDarkMode = isDarkMode.value,
                    )
                    Spacer(modifier = Modifier.height(24.dp))

                    // An empty option list is treated as still loading rather than as having no
                    // regions.
                    if (options.value.isEmpty()) {
                        Spacer(Modifier.weight(1f))
                        Box(modifier = Modifier.fillMaxSize()) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .width(64.dp)
                                    .align(Alignment.Center),
                                color = chameleonColors(isDarkMode.value).semantic.backgroundAccentStaticDefaultFill.composeColor,
                            )
                        }
                        Spacer(Modifier.weight(2f))
                    } else {
                        // For example five options give rows of 2, 2 and 1; the last row's empty
                        // half-width box keeps the single tile at half width instead of stretching
                        // it.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // Two tiles per row; a missing second tile is replaced by an empty box
                            options.value.chunked(2).forEach { row ->
                                Row(
                                    Modifier.height(IntrinsicSize.Min),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // The row's minimum intrinsic height combined with
                                    // fillMaxHeight on each tile makes both tiles in a row as tall
                                    // as the taller one.
                                    row.getOrNull(0)?.let {
                                        MyRegionOnboardingTileView(
                                            modifier = Modifier
                                                .weight(0.5f)
                                                .fillMaxHeight(),
                                            item = it.data,
                                            style = it.style,
                                            isDarkMode.value,
                                            it.onClick,
                                        )
                                    } ?: Box(modifier = Modifier.weight(0.5f))
                                    // Horizontal gutter between the two columns, matching the 16dp
                                    // vertical gap added after each row.
                                    Spacer(Modifier.width(16.dp))
                                    row.getOrNull(1)?.let {
                                        MyRegionOnboardingTileView(
                                            modifier = Modifier
                                                .weight(0.5f)
                                                .fillMaxHeight(),
                                            item = it.data,
                                            style = it.style,
                                            isDarkMode.value,
                                            it.onClick,
                                        )
                                    } ?: Box(modifier = Modifier.weight(0.5f))
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                }

                // Only the look follows nextButtonEnabled; whether a tap does anything is decided
                // by the selection check inside the click handler.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .style(
                            style = if (nextButtonEnabled.value) {
                                onboardingStyle?.primaryButton?.container
                            } else {
                                onboardingStyle?.primaryButtonDisabled?.container
                            },
                            isDarkMode = isDarkMode.value,
                        )
                        .clickable {
                            // Only continue once a region has been selected
                            if (selection.value != null) {
                                // Commits the chosen region before advancing, so navigation only
                                // happens after the selection has been stored.
                                onboardingViewModel.setSelectionAsMySection()
                                onboardingViewModel.navigateToNextStep(navController)
                            }
                        },
                ) {
                    StyledTextView(
                        Modifier.align(alignment = Alignment.Center),
                        getString(R.string.ONBOARDING_NEXT_BUTTON),
                        if (nextButtonEnabled.value) onboardingStyle?.primaryButton?.label else onboardingStyle?.primaryButtonDisabled?.label,
                        isDarkMode = isDarkMode.value,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                Box(
                    Modifier
                        .height(IntrinsicSize.Min)
                        .clickable {
                            // Skipping advances without committing any selection, even if a tile
                            // has been tapped.
                            onboardingViewModel.navigateToNextStep(navController)
                        },
                ) {
                    StyledTextView(
                        text = getString(R.string.ONBOARDING_LOGIN_SKIP_BUTTON),
                        style = onboardingStyle?.secondaryButton?.label,
                        isDarkMode = isDarkMode.value,
                    )
                }
            }
        }
    }

    /**
     * Draws a single tile whose width comes from the caller's modifier and whose shape and colors
     * come from the tile's own style; tapping runs the option's callback.
     */
    @Composable
    fun MyRegionOnboardingTileView(
        modifier: Modifier,
        item: GridData.MySectionItem?,
        style: LabelViewStyle?,
        isDark: Boolean,
        onClick: () -> Unit = {},
    ) {
        // With no ratio in the style the tile is square; otherwise aspectRatio keeps width to
        // height at this value, so a ratio of 2 on a 160dp-wide tile gives 80dp of height.
        val ratio = style?.container?.ratio?.ratio ?: 1f
        Box(
            modifier
                .fillMaxHeight()
                .aspectRatio(ratio)
                .style(style?.container, isDarkMode = isDark)
                .clickable(onClick = onClick),
        ) {
            // A null item shows an empty title; automatic hyphenation lets long region names wrap
            // inside narrow half-width tiles.
            StyledTextView(
                Modifier.align(alignment = Alignment.Center),
                item?.title.orEmpty(),
                style?.label,
                isDarkMode = isDark,
                hyphens = Hyphens.Auto,
            )
        }
    }
}
