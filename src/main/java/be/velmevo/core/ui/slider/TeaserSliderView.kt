/*
 * Renders a horizontally paged slider of teasers inside a styled column, with an optional dot
 * indicator under it. TeaserSliderView keeps only default and HTML teaser items and sizes each
 * page as a share of the available width plus the width of a separator. Each page is a row holding
 * the teaser and, on every page but the last, a vertical separator line. Page heights are evened
 * out through one remembered "largest height" value: each teaser's size callback raises it, and
 * default teasers read it back as their minimum height. DotIndicator reads the same PagerState to
 * set the dot count and map the scroll position onto the dot view.
 */
package be.velmevo.core.ui.slider

import android.view.LayoutInflater
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.models.grid.GridSliderTeaser
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.extensions.style
import be.velmevo.core.extensions.toComposePadding
import be.velmevo.core.styling.applyViewStyle
import be.velmevo.core.styling.getColor
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.htmlblock.WebViewBlockData
import be.velmevo.core.ui.common.htmlblock.WebViewBlockDataContent
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import be.velmevo.core.ui.grid.ReusableAndroidView
import be.velmevo.core.ui.teasers.defaultteaser.TeaserView
import be.velmevo.core.ui.teasers.spacer.TwoDimensionalSpacerView
import co.novemberfive.velmevo.ui.databinding.BlockDotViewBinding
import co.novemberfive.velmevo.ui.databinding.BlockWebviewBinding
import com.velmevo.oneapps.cueappsdk.styling.DotsStyle
import com.velmevo.oneapps.cueappsdk.styling.SliderTeaserStyle
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.max

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TeaserSliderView(
    modifier: Modifier = Modifier,
    item: GridSliderTeaser,
    isDarkMode: Boolean,
    callbacks: BaseCallbacks,
    currentPlayingPodcastId: String? = null,
    webUrl: String,
    layoutInflater: LayoutInflater,
    webViewStore: WebViewStore,
    userStateStream: StateFlow<UserState>,
) {
    // Any other style type renders nothing at all, not even the container.
    val sliderTeaserStyle = item.style as? SliderTeaserStyle
        ?: return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .style(
                sliderTeaserStyle.container,
                theme = item.theme,
                isDarkMode = isDarkMode,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Other item kinds are dropped before the pager is built, so the page count, page indices
        // and the "last page" check all refer to this filtered list; an empty list gives a pager
        // with zero pages.
        val items =
            item.items.filter { it is TeaserItem.DefaultTeaserItem || it is TeaserItem.HtmlTeaserItem }

        // Shared by every page and only ever raised. It starts at 0, so the first frame has no
        // minimum height; each measured teaser raises it and triggers recomposition with a taller
        // minHeight for every default teaser.
        val largestHeight: MutableIntState = remember { mutableIntStateOf(0) }

        val pagerState: PagerState =
            rememberPagerState(
                initialPage = 0,
                initialPageOffsetFraction = 0.0f,
            ) { items.size }

        // Horizontal space taken by a separator: its paddings plus a 1dp divider line
        val separatorSize: Float = sliderTeaserStyle.separator?.let {
            // Missing paddings count as zero; e.g. container paddings 8 and 8 with divider
            // paddings 2 and 2 give 8 + 8 + 2 + 2 + 1 = 21dp.
            val containerSpaceW =
                (it.container.padding?.left ?: .0) + (it.container.padding?.right ?: .0)
            val lineSpaceW = (it.divider?.padding?.left ?: .0) + (it.divider?.padding?.right ?: .0)
            (containerSpaceW + lineSpaceW + 1).toFloat()
        } ?: 0f

        // PageSize works in pixels, so the separator width is converted with the current density.
        val separatorPx = LocalDensity.current.run { separatorSize.dp.toPx() }

        // The separator width is added to each page so the teaser next to it still gets roughly
        // the relative width; e.g. 1000px available, relativeItemWidth 0.8 and a 21dp separator at
        // density 2 (42px) give 800 + 42 = 842px, truncated to Int.
        val pageSize = object : PageSize {
            override fun Density.calculateMainAxisPageSize(
                availableSpace: Int,
                pageSpacing: Int
            ): Int = ((availableSpace * item.relativeItemWidth) + separatorPx).toInt()
        }

        // Composing all pages beyond the viewport lets every page, including off-screen ones,
        // report its height to largestHeight before it is scrolled into view.
        HorizontalPager(
            state = pagerState,
            contentPadding = sliderTeaserStyle.contentPadding.toComposePadding(),
            pageSize = pageSize,
            beyondViewportPageCount = items.count(),
            pageSpacing = sliderTeaserStyle.horizontalDistance.dp,
            verticalAlignment = Alignment.Top,
        ) { index ->
            val teaserItem = items[index]
            // The teaser gets weight 1f, so it fills whatever width the 1dp separator and its
            // paddings leave in the page.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Reading the MutableIntState here makes the page recompose whenever another page
                // raises the largest height.
                val largestHeightDp: Dp =
                    LocalDensity.current.run { largestHeight.intValue.toDp() }

                when (teaserItem) {
                    is TeaserItem.DefaultTeaserItem -> TeaserView(
                        modifier = Modifier
                            .onSizeChanged {
                                // max keeps the tallest height seen; because this teaser is also
                                // given that height as its minimum, its own reported height never
                                // pulls the value down.
                                largestHeight.intValue = max(largestHeight.intValue, it.height)
                            }
                            .weight(1f),
                        data = teaserItem,
                        isDarkMode = isDarkMode,
                        callbacks = callbacks,
                        currentPlayingPodcastId = currentPlayingPodcastId,
                        minHeight = largestHeightDp,
                    )

                    is TeaserItem.HtmlTeaserItem -> ReusableAndroidView(
                        factory = { BlockWebviewBinding.inflate(layoutInflater, null, false).root },
                        modifier = Modifier
                            .run {
                                // An HTML teaser with a fixed height gets that exact height;
                                // without one the modifier chain is passed on unchanged and the
                                // web view sizes itself.
                                val fixedHeight = teaserItem.fixedHeight
                                if (fixedHeight != null) {
                                    then(Modifier.height(fixedHeight.dp))
                                } else {
                                    this
                                }
                            }
                            .weight(1f)
                            .onSizeChanged {
                                // Placed after the height modifier, so an HTML teaser reports its
                                // fixed height when one is set. HTML teasers receive no minHeight,
                                // but their height still raises the shared value.
                                largestHeight.intValue = max(largestHeight.intValue, it.height)
                            },
                        update = { webView ->
                            val content = teaserItem.url?.let { url ->
                                WebViewBlockDataContent.Uri(url, null, null)
                            } ?: WebViewBlockDataContent.Html(
                                html = teaserItem.htmlBlock,
                                baseUrl = webUrl
                            )

                            webView.bind(
                                WebViewBlockData(
                                    id = teaserItem.id,
                                    content = content,
                                    isDarkMode = isDarkMode,
                                    style = teaserItem.style,
                                    theme = item.theme,
                                    onLinkClicked = { url, eventContexts ->
                                        callbacks.onLinkWithEventContextsClicked?.invoke(url, eventContexts)
                                    },
                                    webViewStore = webViewStore,
                                    didomiConsentInject = teaserItem.didomiConsentInject,
                                    onOpenFileChooser = callbacks.onOpenFileChooserForUpload,
                                    onWebViewFullscreenClick = callbacks.onWebViewFullscreenClick,
                                    onWebViewLeftFullscreen = callbacks.onWebViewLeftFullscreen,
                                    onGoToClicked = teaserItem.contentId?.let {
                                        { callbacks.onLinkClicked?.invoke(it) }
                                    },
                                    eventContexts = teaserItem.eventContexts,
                                    exposeUserData = teaserItem.exposeUserData,
                                    userStateStream = userStateStream,
                                    fixedHeight = teaserItem.fixedHeight
                                )
                            )
                        }
                    )

                    else -> Unit
                }

                // No separator is drawn when the style defines none, and none after the last page
                // (index size - 1).
                sliderTeaserStyle.separator?.let {
                    if (index != items.size - 1) {
                        // The line matches the tallest teaser minus the separator's vertical
                        // container padding; e.g. 200dp with top and bottom paddings of 10 gives
                        // 180. The width of 1.0 matches the 1dp added in separatorSize.
                        TwoDimensionalSpacerView(
                            height = largestHeightDp.value -
                                    (it.container.padding?.top
                                        ?: .0) - (it.container.padding?.bottom ?: .0),
                            width = 1.0,
                            lineStyle = it,
                            isDarkMode = isDarkMode
                        )
                    }
                }

            }
        }

        // The indicator is centered horizontally under the pager.
        if (item.showDotIndicator) {
            DotIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                pagerState = pagerState,
                style = sliderTeaserStyle.dots,
                isDarkMode = isDarkMode
            )
        }
    }
}

/**
 * Wraps a view-based dot indicator and keeps it in step with the pager; the update block reruns
 * when the pager state values it reads change.
 */
@Composable
fun DotIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    style: DotsStyle?,
    isDarkMode: Boolean,
) {
    // ui-viewbinding (AndroidViewBinding) is not served, so the dot view is inflated and bound by
    // hand.
    AndroidView(
        factory = { context -> BlockDotViewBinding.inflate(LayoutInflater.from(context)).root },
        modifier = modifier,
    ) { view -> with(BlockDotViewBinding.bind(view)) {
        // The dot count follows the pager's page count, i.e. the filtered teaser list.
        dotIndicator.setDotCount(pagerState.pageCount)
        // A missing style passes an empty color name, and a null lookup result is passed on as 0.
        dotIndicator.setDotColor(
            getColor(style?.dotColor ?: "", isDarkMode = isDarkMode) ?: 0
        )
        dotIndicator.setSelectedDotColor(
            getColor(style?.selectedDotColor ?: "", isDarkMode = isDarkMode) ?: 0
        )

        // The dot view expects a page plus a forward fraction from 0 to 1, so a negative offset is
        // turned into progress from the previous page.
        val pageOffsetFraction = pagerState.currentPageOffsetFraction
        // E.g. page 3 with fraction -0.25 becomes page 2 with offset 0.75; page 3 with fraction
        // 0.25 stays page 3 with offset 0.25.
        val currentPage = if (pageOffsetFraction < .0f) 
            pagerState.currentPage - 1 
        else 
            pagerState.currentPage
        val offset = if (pageOffsetFraction < .0f) 
            pagerState.currentPageOffsetFraction + 1 
        else 
            pageOffsetFraction

        // Clamping covers page 0 with a negative fraction (page -1 becomes 0) and a zero page
        // count, where max(0, -1) keeps the range at 0..0 so coerceIn does not throw.
        dotIndicator.onPageScrolled(
            currentPage.coerceIn(0, max(0, pagerState.pageCount-1)),
            offset.coerceIn(0f, 1f)
        )


        // Container styling is reapplied to the root view on every update, after the dots are set.
        style?.container?.let { root.applyViewStyle(it, isDarkMode = isDarkMode) }
    } }
}
