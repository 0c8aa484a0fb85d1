/*
 * Shows a Google Mobile Ads custom-format native ad as an ordinary default teaser. Each createView
 * call returns a new holder, which inflates a NativeAdView wrapper that contains a ComposeView.
 * When setNativeAd receives an ad, the holder reads the headline, attribution and image assets and
 * turns them into a grid item through the build use case. It then maps that item to teaser data
 * and composes a TeaserView from it. Divider visibility lives in a StateFlow that the enclosing
 * AdContainer updates once the wrapper is attached, and taps on the compose view are forwarded to
 * the ad.
 */
package be.velmevo.core.ui.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.doOnAttach
import be.velmevo.core.data.mappers.defaultTeaserItemFromDefaultTeaserGridItem
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.usecases.advertising.NativeAdDividerOptions
import be.velmevo.core.ui.advertisement.AdContainer
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.teasers.defaultteaser.TeaserView
import be.velmevo.kaching.advertisement.google.NativeCustomFormatAdTemplate
import be.velmevo.kaching.advertisement.google.NativeCustomFormatAdTemplateView
import co.novemberfive.velmevo.ui.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.NativeAdData
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.BuildDefaultTeaserForNativeAdUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultTeaserCustomNativeAdTemplate(
    private val buildDefaultTeaserForNativeAdUseCase: BuildDefaultTeaserForNativeAdUseCase,
    private val darkModeRepository: DarkModeRepository,
): NativeCustomFormatAdTemplate {

    /**
     * Asset keys looked up on the custom-format ad; a key the ad does not carry yields null, which
     * for headline and attribution stops rendering.
     */
    companion object {
        private const val ASSET_NAME_HEADLINE = "Headline"
        private const val ASSET_NAME_ATTRIBUTION = "Attribution"
        private const val ASSET_NAME_IMAGE = "Image"
    }

    /**
     * Every call builds an independent view with its own divider state and compose host; only the
     * injected use case and dark-mode repository are shared.
     */
    override fun createView(context: Context): NativeCustomFormatAdTemplateView {
        return DefaultTeaserNativeAdTemplateView(context, buildDefaultTeaserForNativeAdUseCase, darkModeRepository)
    }

    private class DefaultTeaserNativeAdTemplateView(
        context: Context,
        private val buildDefaultTeaserForNativeAdUseCase: BuildDefaultTeaserForNativeAdUseCase,
        private val darkModeRepository: DarkModeRepository,
    ): NativeCustomFormatAdTemplateView() {

        /**
         * Both dividers stay hidden until the container reports options, and each new value
         * recomposes the teaser that collects this flow.
         */
        internal val dividerOptionsStream = MutableStateFlow(NativeAdDividerOptions(false, false))

        /**
         * Inflated without a root, so no parent layout params are applied; the layout's root must
         * be a NativeAdView or the cast throws.
         */
        private val parentView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.native_template_wrapper, null, false) as NativeAdView
        /**
         * Throws if the wrapper layout has no compose_view child.
         */
        private val composeView = parentView.requireViewById<ComposeView>(R.id.compose_view)

        init {
            // doOnAttach runs at once if the wrapper is already attached, otherwise once on the
            // next attach; a parent that is not an AdContainer leaves the dividers at false/false.
            parentView.doOnAttach {
                val parent = parentView.parent
                (parent as? AdContainer)?.setNativeAdDividerOptionsListener { options ->
                    dividerOptionsStream.value = options
                }
            }
        }

        override fun getParentView(): ViewGroup {
            return parentView
        }

        override fun setNativeAd(nativeAd: NativeCustomFormatAd) {
            // Any exception from reading assets or from the use case is caught below, logged, and
            // leaves the compose view without new content.
            val gridItem: GridItem? = try {
                buildDefaultTeaserForNativeAdUseCase.execute(
                    NativeAdData(
                        title = nativeAd.getText(ASSET_NAME_HEADLINE)?.toString() ?: let {
                            logWarn("Headline is a required parameter for this custom native ad")
                            return
                        },
                        sponsoredBy = nativeAd.getText(ASSET_NAME_ATTRIBUTION)?.toString() ?: let {
                            logWarn("Attribution is a required parameter for this custom native ad")
                            return
                        },
                        imageUri = nativeAd.getImage(ASSET_NAME_IMAGE)?.uri?.toString()
                    )
                )
            } catch (ex: Exception) {
                logWarn("Failed to build teaser for custom native ad: ${ex.message}")
                return
            }

            // A null mapping result ends here silently, without a log entry.
            val teaserData = gridItem.defaultTeaserItemFromDefaultTeaserGridItem() ?: return

            // setContent replaces whatever an earlier setNativeAd composed, so reusing the view
            // for another ad swaps the teaser.
            composeView.setContent {
                // Collected inside composition so divider changes the container pushes after the
                // ad is shown still reach the teaser.
                val dividerOptions by dividerOptionsStream.collectAsState()
                // Dark mode is read from the repository with the composition's context on every
                // recomposition.
                TeaserView(
                    modifier = Modifier.fillMaxWidth(),
                    data = teaserData,
                    isDarkMode = darkModeRepository.isDarkMode(LocalContext.current),
                    callbacks = BaseCallbacks(),
                    null,
                    showTopSeparator = dividerOptions.showTopDivider,
                    showBottomSeparator = dividerOptions.showBottomDivider,
                )
            }

            // Custom-format ads have no registered asset views, so clicks are reported manually
            // through the ad's performClick.
            composeView.setOnClickListener {
                nativeAd.performClick("")
            }
        }
    }
}
