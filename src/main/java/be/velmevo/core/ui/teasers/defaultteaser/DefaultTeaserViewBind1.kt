package be.velmevo.core.ui.teasers.defaultteaser

import androidx.compose.runtime.Composable
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.ui.callbacks.BaseCallbacks

/**
 * Keeps the bound values so the teaser is composed later by invoking this object.
 */
internal class DefaultTeaserViewBind1(
  private val data: TeaserItem.DefaultTeaserItem,
  private val isDarkMode: Boolean,
  private val callbacks: BaseCallbacks,
) {
  // Content composed by DefaultTeaserView when it is bound to a teaser item.
  @Composable
  operator fun invoke() {
    TeaserView(data = data, isDarkMode = isDarkMode, callbacks = callbacks, currentPlayingPodcastId = null)
  }
}
