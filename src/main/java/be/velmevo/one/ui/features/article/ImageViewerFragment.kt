/*
 * Hosts a full-screen, horizontally paged image gallery whose image list, selected image and info
 * visibility arrive from ImageViewerViewModel as LiveData. Nav args give the starting index to the
 * layout manager and are also handed to the view model. Page changes and image taps go back to the
 * view model, and its emissions update the caption, close button and page indicator. The
 * visibility of each of these combines the view model's info flag with whether there is anything
 * to show.
 */
package be.velmevo.one.ui.features.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import be.velmevo.core.data.models.grid.Image
import be.velmevo.core.extensions.applyBottomInsetsToHeight
import be.velmevo.core.extensions.applyInsetsToMargin
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.get
import be.velmevo.core.extensions.observe
import be.velmevo.core.extensions.orZero
import be.velmevo.core.extensions.setCaptionAndCredit
import be.velmevo.core.extensions.setColorFontSpannable
import be.velmevo.core.extensions.toLabelTextStyle
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.ui.adapter.layoutmanager.InitialPositionLinearLayoutManager
import be.velmevo.core.ui.custom.CustomScrollingPagerIndicator
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentImageViewerBinding
import com.velmevo.oneapps.cueappsdk.styling.InlineImageStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import be.velmevo.core.base.lifecycle.BaseNavigationFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment that shows a full screen image-viewer.
 */
@AndroidEntryPoint(BaseNavigationFragment::class)
class ImageViewerFragment : Hilt_ImageViewerFragment<FragmentImageViewerBinding>() {

    override var shouldAllowRotation = true
    override var shouldShowNavBar = false

    override val statusBarIsLight: Boolean = false
    override val navigationBarIsLightOverride: Boolean = false
    /**
     * Content is drawn behind both system bars, so the close button and bottom spacer take the
     * insets themselves in onViewCreated.
     */
    override val contentCanScrollBelowStatusBar: Boolean = true
    override val contentCanScrollBelowNavigationBar: Boolean = true

    /**
     * These views are read through the nullable binding on every access, so they are null whenever
     * no binding exists.
     */
    private val closeButton: ImageView?
        get() = binding?.closeButton

    private val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    private val pageIndicator: CustomScrollingPagerIndicator?
        get() = binding?.pageIndicator

    private val captionTextView: TextView?
        get() = binding?.captionTextView

    private val bottomSpacer: Space?
        get() = binding?.bottomSpacer

    private val incomingArguments: ImageViewerFragmentArgs by navArgs()

    private val imageBlockViewerAdapter = ImageBlockViewerAdapter()

    internal val viewModel: ImageViewerViewModel by viewModels()

    override var viewBindingFactory: (LayoutInflater) -> FragmentImageViewerBinding = FragmentImageViewerBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView?.run {
            // Horizontal, non-reversed list starting at the nav argument's initialIndex;
            // PagerSnapHelper then settles each swipe on exactly one image.
            layoutManager = InitialPositionLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, incomingArguments.initialIndex)
            PagerSnapHelper().attachToRecyclerView(this)
            imageBlockViewerAdapter.setClickCallback(viewModel::onImageClicked)
            adapter = this@ImageViewerFragment.imageBlockViewerAdapter
        }

        pageIndicator?.run {
            // The indicator follows the same recycler view and reports page changes to the view
            // model, separately from the image-tap callback.
            binding?.recyclerView?.let(::attachToRecyclerView)
            pagingCallbacks.setOnPageChanged(viewModel::onPageChanged)
        }

        closeButton?.run {
            setOnClickListener { navController.popBackStack() }
        }
        closeButton?.setImageDrawable(chameleonDrawables.close.icon.get())
        closeButton?.applyInsetsToMargin(start = true, end = true, startMargin = 16, endMargin = 16)
        bottomSpacer?.applyBottomInsetsToHeight()

        viewModel.setNavArgs(incomingArguments)

        observe(viewModel.imagesLiveData, ::imagesChanged)
        observe(viewModel.selectedImageLiveData, ::selectedImageChanged)
        observe(viewModel.infoVisibleLiveData, ::infoVisibilityChanged)
    }

    private fun imagesChanged(images: List<Image>) {
        imageBlockViewerAdapter.submitList(images)
        // Indicator visibility depends on the image count, so it is recomputed for every new list.
        updatePageIndicatorVisibility()
    }

    private fun selectedImageChanged(image: Image?) {
        captionTextView?.setCaptionAndCredit(image?.caption, image?.credit)
        updateCaptionAndCreditStyle(image)
        // Visibility is decided after the text is set because it reads the text view's current
        // text, not the image.
        updateCaptionTextViewVisibility()
    }

    private fun updateCaptionAndCreditStyle(image: Image?) {
        val captionText = image?.caption ?: ""
        val creditText = image?.credit ?: ""
        // Requires the style factory to return an InlineImageStyle for this style type, as the
        // cast throws otherwise.
        val style = ThemeManager.styleFactory.articleStyle<InlineImageStyle>(StyleType.Article.InlineImage) as InlineImageStyle

        // The label colour is skipped because the caption text is coloured white explicitly below.
        captionTextView?.applyLabelStyle(style.label, applyColor = false)

        requireContext().getColor(R.color.white).let { whiteColor ->
            val labelStyle = style.label.toLabelTextStyle(requireContext())
            captionTextView?.setColorFontSpannable(captionText, labelStyle.typeface, labelStyle.fontSize.orZero(), whiteColor)
        }

        // Credit text is styled in grey_40 only when the style defines a credit label; a null
        // image yields empty caption and credit strings.
        style.credit?.let { creditStyle ->
            requireContext().getColor(R.color.grey_40).let { creditColor ->
                val labelStyle = creditStyle.toLabelTextStyle(requireContext())
                captionTextView?.setColorFontSpannable(creditText, labelStyle.typeface, labelStyle.fontSize.orZero(), creditColor)
            }
        }
    }

    /**
     * The close button follows the info flag directly, while the indicator and caption also depend
     * on their content, so both are re-evaluated.
     */
    private fun infoVisibilityChanged(isVisible: Boolean) {
        closeButton?.isVisible = isVisible
        updatePageIndicatorVisibility()
        updateCaptionTextViewVisibility()
    }

    private fun updatePageIndicatorVisibility() {
        // Before the view model has emitted, info counts as visible. For example, three images
        // with info visible show the indicator, a single image never does, and hidden info hides
        // it in every case.
        val isInfoVisible = viewModel.infoVisibleLiveData.value ?: true
        val imagesCount = viewModel.imagesLiveData.value.orEmpty().size
        val shouldIndicatorBeVisible = imagesCount > 1
        pageIndicator?.isVisible = isInfoVisible && shouldIndicatorBeVisible
    }

    private fun updateCaptionTextViewVisibility() {
        val isInfoVisible = viewModel.infoVisibleLiveData.value ?: true
        // Missing or empty text keeps the caption hidden even while info is visible, and an absent
        // text view counts as having no text.
        val shouldTextViewBeVisible = captionTextView?.let { it.text != null && it.text.isNotEmpty() } ?: false
        captionTextView?.isVisible = isInfoVisible && shouldTextViewBeVisible
    }
}
