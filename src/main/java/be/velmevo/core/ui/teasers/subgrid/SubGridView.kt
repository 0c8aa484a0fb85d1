/*
 * Renders a SubGrid as a Compose grid inside a ConstraintLayout whose view binding is attached
 * once inflation finishes. bind() splits the items into rows of data.columns cells, turns each
 * item into a TeaserItem.DefaultTeaserItem and draws it with TeaserView, filling gaps in the last
 * row with empty boxes. onFinishInflate must run before bind, because binding is lateinit and
 * reading it earlier throws.
 */
package be.velmevo.core.ui.teasers.subgrid

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import be.velmevo.core.data.models.grid.SubGrid
import be.velmevo.core.data.models.grid.TeaserItem
import be.velmevo.core.extensions.style
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.teasers.defaultteaser.TeaserView
import co.novemberfive.velmevo.ui.databinding.SubGridBinding
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.styling.GridStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DefaultTeaser

class SubGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in onFinishInflate; bind() relies on it being initialised.
     */
    private lateinit var binding: SubGridBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SubGridBinding.bind(this)
    }

    fun bind(
        data: SubGrid,
        isDarkMode: Boolean,
        callbacks: BaseCallbacks,
        currentPlayingPodcastId: String? = null
    ) {
        // A style that is not a GridStyle becomes null, so the container style gets null and both
        // spacings fall back to 0 dp.
        val gridStyle = data.style as? GridStyle
        binding.composeView.setContent {
            Column(
                modifier = Modifier
                    .style(gridStyle?.container, data.theme, isDarkMode),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Number of rows needed to fit all items, counting a partially filled last row
                val grid = data.items.size / data.columns
                // data.columns must be non-zero, since the division above throws
                // ArithmeticException otherwise. Example: 7 items and 3 columns give grid 2 and
                // reminder 1.
                val reminder = data.items.size.mod(data.columns)
                // With 7 items and 3 columns this yields 3 rows, the last holding only item 6.
                val columns = if (reminder > 0) grid + 1 else grid
                for (i in 0 until (columns)) {
                    // Index of the first item in row i, e.g. row 2 of a 3-wide grid starts at 6.
                    val offset = i * data.columns
                    // Vertical spacing goes only between rows, never above the first.
                    if (i > 0) {
                        Spacer(Modifier.height((gridStyle?.verticalSpacing?.toFloat() ?: 0.0f).dp))
                    }
                    // Min intrinsic height sizes the row to its tallest cell, so the fillMaxHeight
                    // cells all stretch to that height.
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        for (j in 0 until (data.columns)) {
                            val index = j + offset
                            // Horizontal gaps sit only between cells, giving columns - 1 gaps per
                            // row.
                            if (j > 0) {
                                Spacer(Modifier.width((gridStyle?.horizontalDistance?.toFloat() ?: 0.0f).dp))
                            }
                            // Indices past the list end, e.g. 7 and 8 in the 7-item example, take
                            // the empty branch.
                            if (index < data.items.size) {
                                val item = data.items[index]
                                val style = item.style as? ViewStyle
                                // If the item data is not a DefaultTeaser, the teaser is still
                                // drawn, with an empty row list and null number,
                                // contentSpecificData and theme.
                                val teaser = item.data as? DefaultTeaser

                                val teaserItem = TeaserItem.DefaultTeaserItem(
                                    id = item.id,
                                    contentId = item.contentId,
                                    verticallyStackedContentAreaRows = teaser?.verticallyStackedContentAreaRows
                                        ?: listOf(),
                                    style = style,
                                    navigationType = item.navigationType,
                                    eventContexts = item.eventContexts,
                                    number = teaser?.number,
                                    contentSpecificData = teaser?.contentSpecificData,
                                    theme = teaser?.theme
                                )
                                // Equal weights give every cell the same share of the row width.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight(),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    TeaserView(
                                        modifier = Modifier
                                            .fillMaxHeight(),
                                        data = teaserItem,
                                        isDarkMode = isDarkMode,
                                        callbacks = callbacks,
                                        currentPlayingPodcastId = currentPlayingPodcastId
                                    )
                                }
                            } else {
                                // This empty weighted box keeps the cells of a short last row as
                                // wide as those in full rows.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
