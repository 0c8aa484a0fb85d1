/*
 * Shows the onboarding step where the user picks a region: a fragment whose view-binding layout
 * hosts a Compose tree with a pin icon, title, body text, a spinner or a searchable region list, a
 * Next button and, when allowed, a Skip button. The view model supplies the live values as flows
 * (region load state, Next enablement, current selection, dark mode), which are collected inside
 * setContent and drive recomposition. Styles come from ThemeManager's style factory, and the
 * screen-specific onboarding style is resolved lazily once and reused for background, text and
 * buttons. AutoCompleteView keeps the typed query, selection, expansion and focus as local Compose
 * state and passes those same state holders to the placeholder, trailing-icon and dropdown
 * helpers, so their writes are seen here.
 */
package be.velmevo.core.ui.onboarding.myregion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import be.velmevo.chameleon.generated.get
import be.velmevo.core.data.models.settings.OnboardingScreenId
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.applyInsetsToPadding
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.fadingEdges
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.onboarding.BaseOnBoardingFragment
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import co.novemberfive.velmevo.ui.R
import co.novemberfive.velmevo.ui.databinding.FragmentOnboardingMyRegionSearchBinding
import com.velmevo.oneapps.cueappsdk.styling.OnboardingRegionSearchElementStyle
import com.velmevo.oneapps.cueappsdk.styling.OnboardingStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseOnBoardingFragment::class)
class OnboardingMyRegionSearchFragment : Hilt_OnboardingMyRegionSearchFragment<FragmentOnboardingMyRegionSearchBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes and is
     * shared by the setContent lambda and both click handlers below.
     */
    override val onboardingViewModel: OnboardingMyRegionSearchViewModel by viewModels()
    /**
     * Resolved on first access and then cached, so every later read of the title, buttons or
     * background uses the same style object; a null result leaves each of those to its own
     * fallback.
     */
    private val onboardingStyle by lazy {
    (ThemeManager.styleFactory.coreStyle(StyleType.Core.Onboarding,
        OnboardingScreenId.MY_REGION_SEARCH.value
    ) as OnboardingStyle?) }

    /**
     * Base class calls this to inflate the layout; binding stays nullable, which is why every use
     * below goes through "?.".
     */
    override var viewBindingFactory: (LayoutInflater) -> FragmentOnboardingMyRegionSearchBinding = FragmentOnboardingMyRegionSearchBinding::inflate
    /**
     * Null whenever the view is not created, so the base class must tolerate a missing page
     * indicator.
     */
    override val pageControl: LinearLayout?
        get() = binding?.pageControl

    /**
     * Re-evaluated on every read, so it follows the current dark-mode flag rather than the value
     * at creation time.
     */
    private val backgroundColor: Int
        /**
         * Looks up the style's named colour in the palette for the current mode; if that lookup
         * yields null, the semantic adaptive default fill is used instead.
         */
        @ColorInt get() = with(chameleonColors(onboardingViewModel.isDarkMode())) {
            get(onboardingStyle?.backgroundColor ?: "")?.androidGraphicsColor ?:
            semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor
        }

    private fun isDarkBackgroundColor(): Boolean {
        // Wraps the ARGB int as a Compose Color and compares its relative luminance with 0.5; for
        // example white gives 1.0 and returns true, black gives 0.0 and returns false.
        return Color(backgroundColor).luminance() > 0.5
    }

    /**
     * Drives the status bar appearance from the screen background, so the bars are styled from the
     * same luminance test as the content.
     */
    override val statusBarIsLight: Boolean
        get() = isDarkBackgroundColor()

    override val navigationBarIsLightOverride: Boolean?
        get() = isDarkBackgroundColor()

    /**
     * Wires the static view parts first, then installs the Compose content; everything inside
     * setContent re-runs on each emission of the collected flows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the view model which onboarding step is showing before any UI is built, so later
        // step navigation starts from this screen.
        onboardingViewModel.setCurrentStep(OnboardingScreenId.MY_REGION_SEARCH.value)
        // Uses the general onboarding style without the screen id, unlike onboardingStyle, so the
        // page indicator may be styled from a different style entry than the rest of the screen.
        setupPageControl(ThemeManager.styleFactory.coreStyle(StyleType.Core.Onboarding)
                                as OnboardingStyle?, OnboardingScreenId.MY_REGION_SEARCH.value)
        // Looked up once here and captured by the Compose lambda; it is not refreshed on
        // recomposition.
        val onboardingRegionSearchElementStyle = ThemeManager.styleFactory.coreStyle(
            StyleType.Core.OnboardingRegionSearchElement)
                    as OnboardingRegionSearchElementStyle?
        binding?.root?.setBackgroundColor(backgroundColor)

        // Pads the root by the system bar insets at top and bottom so the Next and Skip buttons
        // are not drawn under the navigation bar.
        binding?.root?.applyInsetsToPadding(top = true, bottom = true)
        binding?.composeView?.apply {
            setContent {
                // Starts as Loading until the flow emits; collection pauses while the lifecycle is
                // below STARTED.
                val regionState= onboardingViewModel.myRegionStateFlow.collectAsStateWithLifecycle(
                    MyRegionState.Loading)
                // Defaults to false, so the Next button is styled as disabled until the view model
                // reports otherwise.
                val isEnabled = onboardingViewModel.nextButtonEnabled.collectAsStateWithLifecycle(
                    false)
                // Null until the view model publishes a selection; the Next click only stores a
                // selection when this is non-null.
                val myRegionSelectionSearchOptionModel = onboardingViewModel.currentSelection
                    .collectAsStateWithLifecycle(null)
                val isDarkMode = onboardingViewModel.isDarkModeStream.collectAsStateWithLifecycle(
                    false)

                val scrollState = rememberScrollState()
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Takes all height left after the buttons via weight(1f), so the header and
                    // search area scroll while Next and Skip stay fixed at the bottom.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(scrollState)
                            .fadingEdges(scrollState)
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Spacer(Modifier.height(48.dp))
                        Icon(
                            modifier = Modifier
                                .height(80.dp)
                                .width(80.dp),
                            painter = painterResource(id = chameleonDrawables.pinIcon.id),
                            contentDescription = "pinicon"
                        )
                        Spacer(Modifier.height(24.dp))

                        StyledTextView(
                            style = onboardingStyle?.title,
                            text = getString(R.string.ONBOARDING_MY_REGION_TITLE),
                            isDarkMode = isDarkMode.value,
                        )

                        Spacer(Modifier.height(24.dp))

                        StyledTextView(
                            style = onboardingStyle?.description,
                            text = getString(R.string.ONBOARDING_MY_REGION_BODY),
                            isDarkMode = isDarkMode.value,
                        )

                        Spacer(Modifier.height(24.dp))

                        // Loading and Error share one branch, so a failed load keeps showing the
                        // spinner rather than an error message.
                        when (val state = regionState.value) {
                            is MyRegionState.Loading,
                            is MyRegionState.Error -> {
                                Spacer(modifier = Modifier.weight(1f))
                                Box(modifier = Modifier
                                    .fillMaxSize(),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    // Centered inside a full-size Box; the spinner colour follows
                                    // the accent fill of the palette for the current mode.
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .width(64.dp)
                                            .align(Alignment.Center),
                                        color = chameleonColors(isDarkMode.value).semantic.backgroundAccentStaticDefaultFill.composeColor
                                    )
                                }
                                Spacer(modifier = Modifier.weight(2f))
                            }
                            is MyRegionState.Success -> {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Composed only in the Success state; if the state returns to
                                    // Loading or Error, AutoCompleteView leaves composition and
                                    // its remembered query and selection are discarded.
                                    AutoCompleteView(
                                        list = state.options,
                                        style = onboardingRegionSearchElementStyle,
                                        isDarkMode = isDarkMode.value
                                    )
                                }
                            }
                        }
                    }

                    val nextText = getString(R.string.ONBOARDING_NEXT_BUTTON)

                    // Picks the enabled or disabled container style from the same flag that gates
                    // navigation, so the look matches the click behaviour.
                    val nextStyle = when (isEnabled.value) {
                        true -> onboardingStyle?.primaryButton?.container
                        false -> onboardingStyle?.primaryButtonDisabled?.container
                    }

                    val textStyle = when (isEnabled.value){
                        true -> onboardingStyle?.primaryButton?.label
                        false -> onboardingStyle?.primaryButtonDisabled?.label
                    }

                    // The Box is clickable in both states; enablement is checked inside the
                    // handler instead of disabling the click.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .style(nextStyle, isDarkMode = isDarkMode.value)
                            .clickable(onClick = {
                                if (myRegionSelectionSearchOptionModel.value != null) {
                                    // Runs before navigation so the chosen region is stored first;
                                    // with a selection but Next disabled, the selection is still
                                    // stored and the screen stays.
                                    onboardingViewModel.setSelectionAsMySection()
                                }
                                if (isEnabled.value) {
                                    // Reads the latest collected value at click time, not the
                                    // value from when the lambda was built.
                                    onboardingViewModel.navigateToNextStep(navController)
                                }
                            })
                    ) {
                        StyledTextView(
                            style = textStyle,
                            modifier = Modifier.align(Alignment.Center),
                            text = nextText,
                            isDarkMode = isDarkMode.value,
                            )
                    }

                    // Read directly, not collected from a flow, so a change to this flag does not
                    // by itself trigger recomposition.
                    if (onboardingViewModel.canSkipOnboardingMyRegion) {
                        Spacer(Modifier.height(16.dp))
                        val skipText = getString(R.string.ONBOARDING_LOGIN_SKIP_BUTTON)
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .clickable {
                                    // Skips without calling setSelectionAsMySection, so any
                                    // current selection is left unsaved.
                                    onboardingViewModel.navigateToNextStep(navController)
                                }
                                .style(onboardingStyle?.tertiaryButton?.container, isDarkMode = isDarkMode.value)
                        ) {
                            StyledTextView(
                                modifier = Modifier.align(Alignment.Center),
                                style = onboardingStyle?.tertiaryButton?.label,
                                text = skipText,
                                isDarkMode = isDarkMode.value,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Text field with a collapsible list of region options below it, styled from the region search
     * element style with fixed fallbacks when a style value is missing.
     */
    @Composable
    private fun AutoCompleteView(
        modifier: Modifier = Modifier,
        list: List<MyRegionSearchOptionModel>,
        style: OnboardingRegionSearchElementStyle?,
        isDarkMode: Boolean = false
    ) {
        // Holds the raw text the user typed; the field shows it only after applyLabelStyle.
        val date = remember { mutableStateOf("") }
        // Local to this composable and separate from the view model's currentSelection; it is
        // handed to the trailing icon and the dropdown.
        val selectionState = remember { mutableStateOf<MyRegionSearchOptionModel?>(null) }
        // Controls the AnimatedVisibility of the list; typing or gaining focus sets it, Done or a
        // tap on the surrounding column clears it.
        val isExpandedState = remember { mutableStateOf(false) }
        val isFocusedState = remember { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current

        // Converts the style's border-radius token to points through the theme's dimension table;
        // a missing token or unresolved dimension gives square corners (0).
        val radius = style?.input?.container?.borderRadius?.let {
            ThemeManager.chameleonStyling.dimension(
                it
            )?.points
        } ?: 0f
        val cornerRadius = radius.dp

        // Same resolution as the radius, but the fallback is a 1dp border, so the field keeps an
        // outline without a style.
        val border = style?.input?.container?.border?.let {
            ThemeManager.chameleonStyling.dimension(
                it
            )?.points
        } ?: 1f
        val borderWidth = border.dp
        val borderColorString: String? = style?.input?.container?.borderColor
        // Each colour below falls back to opaque black when its style entry is missing, including
        // the field background.
        val borderColorInt = borderColorString?.let { getColor(it, isDarkMode = isDarkMode) } ?: android.graphics.Color.BLACK
        val inputBackgroundColorString: String? = style?.input?.label?.backgroundColor
        val inputBackgroundColorInt = inputBackgroundColorString?.let { getColor(it, isDarkMode = isDarkMode) } ?: android.graphics.Color.BLACK
        val inputForegroundColorString: String? = style?.input?.label?.foregroundColor
        val inputForegroundColorInt = inputForegroundColorString?.let { getColor(it, isDarkMode = isDarkMode) } ?: android.graphics.Color.BLACK

        // --- Box Shadow ---
        val boxShadow: String? = style?.input?.container?.boxShadow
        // The box-shadow entry is treated as a colour name and used below only as the focused
        // border colour of the text field.
        val boxShadowColorInt = boxShadow?.let { getColor(it, isDarkMode = isDarkMode) } ?: android.graphics.Color.BLACK

        // Focus the search field right away when the step cannot be skipped
        if (!onboardingViewModel.canSkipOnboardingMyRegion) {
            // Keyed on Unit, so focus is requested once when this composable enters composition,
            // not on every recomposition; the focus change then opens the list.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .clickable {
                    // Tapping anywhere in this column outside a child that consumes the click
                    // closes the list.
                    isExpandedState.value = false
                },
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top

                ) {
                    // Recomputed each recomposition from the raw text, so the raw value in date is
                    // what onValueChange overwrites.
                    val trimmed = date.value.applyLabelStyle(style?.input?.label)

                    // Fixed 55dp height, with the style border drawn by the modifier in addition
                    // to the field's own outline colours.
                    OutlinedTextField(
                        value = trimmed,
                        modifier = Modifier
                            .height(55.dp)
                            .border(
                                width = borderWidth,
                                color = Color(borderColorInt),
                                shape = RoundedCornerShape(cornerRadius)
                            )
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                            .onFocusChanged {
                                // Only gaining focus opens the list; losing focus leaves
                                // isExpandedState unchanged, so the list stays until Done or an
                                // outside tap.
                                isFocusedState.value = it.isFocused
                                if (isFocusedState.value){
                                    isExpandedState.value = true
                                }
                            }
                            ,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                isExpandedState.value = false
                                keyboardController?.hide()
                            }
                        ),
                        onValueChange = {
                            date.value = it
                            isExpandedState.value = true
                        },
                        textStyle = TextStyle(
                            color = Color(inputForegroundColorInt),
                            fontSize = 16.sp
                        ),
                        placeholder = {
                            autoCompletePlaceholder(this@OnboardingMyRegionSearchFragment, style, isDarkMode, date)
                        },

                        trailingIcon = {
                            autoCompleteTrailingIcon(inputBackgroundColorInt, date, selectionState, isExpandedState)
                        },
                        singleLine = true,
                        isError = false,
                        readOnly = false,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = Color(inputBackgroundColorInt),
                            focusedBorderColor = Color(boxShadowColorInt),
                            unfocusedContainerColor = Color(inputBackgroundColorInt),
                            disabledContainerColor = Color(inputBackgroundColorInt),
                        )
                    )
                }

                // The dropdown receives the same state holders, so a choice made there can update
                // the query, selection and expansion seen by this field.
                AnimatedVisibility(isExpandedState.value) {
                    autoCompleteDropdown(cornerRadius, inputBackgroundColorInt, list, this@OnboardingMyRegionSearchFragment, style, isDarkMode, keyboardController, date, selectionState, isExpandedState)
                }
            }
        }
    }

    /**
     * One clickable row per option that reports the whole model to onItemClick; it keeps no state
     * of its own.
     */
    @Composable
    fun ItemsCategoryView(model: MyRegionSearchOptionModel,
                          style: OnboardingRegionSearchElementStyle?,
                          isDarkMode: Boolean,
                          onItemClick: (MyRegionSearchOptionModel) -> Unit
    ) {

        // Nullable padding from the search result style, passed to the project's padding modifier
        // extension.
        val boxPadding = style?.searchResult?.container?.padding
        // At least 30dp tall so short titles still give a usable tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemClick(model) }
                .heightIn(min = (30).toDouble().dp)
                .padding(boxPadding),

            verticalAlignment = Alignment.Top
        ) {
            // A null title is shown as an empty string instead of failing, so such an option
            // renders as a blank row.
            StyledTextView(
                style = style?.searchResult?.label,
                text = model.option.title.orEmpty(),
                isDarkMode = isDarkMode,
            )
        }
    }

}
