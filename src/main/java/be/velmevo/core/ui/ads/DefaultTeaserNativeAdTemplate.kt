/*
 * Shows a standard Google Mobile Ads native ad as a default teaser, fed from the ad's built-in
 * headline, advertiser and image fields. Each createView call returns a holder that inflates a
 * NativeAdView wrapper with a ComposeView. setNativeAd passes those fields through the use case
 * and mapper, then composes a TeaserView. Divider visibility is held in a StateFlow that an
 * enclosing AdContainer updates after attachment. The compose view is registered as the
 * call-to-action view, so the SDK handles taps.
 */
package be.velmevo.core.ui.ads

import android.content.Context
import android.view.LayoutInflater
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
import be.velmevo.kaching.advertisement.google.NativeAdTemplate
import be.velmevo.kaching.advertisement.google.NativeAdTemplateView
import co.novemberfive.velmevo.ui.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.NativeAdData
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.BuildDefaultTeaserForNativeAdUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultTeaserNativeAdTemplate(
    private val buildDefaultTeaserForNativeAdUseCase: BuildDefaultTeaserForNativeAdUseCase,
    private val darkModeRepository: DarkModeRepository,
): NativeAdTemplate {

    /**
     * Each call yields a fresh view with its own divider state; only the injected dependencies are
     * shared.
     */
    override fun createView(context: Context): NativeAdTemplateView {
        return DefaultTeaserNativeAdTemplateView(context, buildDefaultTeaserForNativeAdUseCase, darkModeRepository)
    }

    private class DefaultTeaserNativeAdTemplateView(
        context: Context,
        private val buildDefaultTeaserForNativeAdUseCase: BuildDefaultTeaserForNativeAdUseCase,
        private val darkModeRepository: DarkModeRepository,
    ): NativeAdTemplateView.FlexibleNativeAdView() {

        /**
         * Starts with both dividers hidden; recomposition follows every value the container
         * pushes.
         */
        internal val dividerOptionsStream = MutableStateFlow(NativeAdDividerOptions(false, false))

        /**
         * Inflated without a root; the layout's root must be a NativeAdView or the cast throws.
         */
        private val nativeAdView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.native_template_wrapper, null, false) as NativeAdView
        private val composeView = nativeAdView.requireViewById<ComposeView>(R.id.compose_view)

        init {
            // Runs now if already attached, else on the next attach; a parent that is not an
            // AdContainer keeps the dividers off.
            nativeAdView.doOnAttach {
                val parent = nativeAdView.parent
                (parent as? AdContainer)?.setNativeAdDividerOptionsListener { options ->
                    dividerOptionsStream.value = options
                }
            }
        }

        override fun getNativeAdView(): NativeAdView {
            return nativeAdView
        }

        override fun setNativeAd(nativeAd: NativeAd) {

            // Only the first image is used, and an empty image list gives a null URI. There is no
            // try/catch or required-field check here, so headline and advertiser go into
            // NativeAdData as the SDK returns them, and any exception from the use case reaches
            // the caller. A null mapping result returns before any view is changed.
            val teaserData = buildDefaultTeaserForNativeAdUseCase.execute(
                NativeAdData(
                    title = nativeAd.headline,
                    sponsoredBy = nativeAd.advertiser,
                    imageUri = nativeAd.images.firstOrNull()?.uri?.toString()
                )
            ).defaultTeaserItemFromDefaultTeaserGridItem() ?: return

            // Registering the compose view as the call-to-action view lets the SDK treat taps on
            // the teaser as ad clicks, so no click listener is set here.
            nativeAdView.callToActionView = composeView
            // Replaces any content composed for an earlier ad.
            composeView.setContent {
                // Read in composition so later divider updates from the container recompose the
                // teaser.
                val dividerOptions by dividerOptionsStream.collectAsState()
                // Dark mode is evaluated with the composition's context on each recomposition.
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
        }
    }
}
