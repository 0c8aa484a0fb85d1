/*
 * Renders a paywall grid cell as a Jetpack Compose card hosted inside a classic FrameLayout. The
 * layout is inflated, then binding is attached in onFinishInflate, and callbacks must be assigned
 * before the user taps the card. bind casts the cell to PaywallCard and draws three parts in
 * order: an optional highlight tab, a clickable card whose rows are built from cardRows, and a
 * chevron column. The card's corner radius and border colour are worked out once per bind and
 * shared by every shape in the card. FeatureListView and CardTitle are private composables that
 * only bind calls, one for each supported row type.
 */
package be.velmevo.core.ui.common.PayWallCardBlock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.data.models.grid.PaywallCard
import be.velmevo.core.extensions.Color
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.backgroundFromName
import be.velmevo.core.extensions.backgroundFromViewStyle
import be.velmevo.core.extensions.padding
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.compose.HtmlTextView
import co.novemberfive.velmevo.ui.databinding.BlockPaywallCardBinding
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.styling.CardHeaderStyle
import com.velmevo.oneapps.cueappsdk.styling.NumberedListStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

/**
 * A FrameLayout that hosts the Compose content; the JvmOverloads constructor lets the view be
 * inflated from XML.
 */
class PayWallCardBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in onFinishInflate, so calling bind on a view built in code without inflation
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BlockPaywallCardBinding

    /**
     * Must be assigned before the card is clicked; the click lambda reads it lazily, so a missing
     * assignment fails only at tap time.
     */
    lateinit var callbacks: BaseCallbacks

    /**
     * The binding can only be attached once the XML children exist, which is why this happens
     * after super.onFinishInflate.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BlockPaywallCardBinding.bind(this)
    }

    /**
     * Each call replaces the whole ComposeView content, so rebinding a recycled view shows only
     * the new card.
     */
    fun bind(data: GridCellNew, isDarkMode: Boolean) {
        // Unchecked cast: any GridCellNew that is not a PaywallCard throws ClassCastException
        // here.
        val paywallCard = data as PaywallCard

        // The radius is in dp units and defaults to 8 when the style omits it. For example, null
        // gives 8.dp on every rounded corner below.
        val cornerRadius = paywallCard.style.card.cornerRadius ?: 8
        // A styled border colour wins; otherwise the theme's adaptive brand fill for the current
        // mode is used. The result is a colour value that is later wrapped in Color.
        val borderColor = paywallCard.style.card.borderColor?.let { borderColor ->
            getColor(color = borderColor, isDarkMode = isDarkMode)
        } ?: chameleonColors(isDarkMode = isDarkMode).semantic.backgroundBrandAdaptiveDefaultFill.androidGraphicsColor

        // Created outside composition on each bind, so every rebind starts with fresh press state
        // for the ripple.
        val interactionSource = MutableInteractionSource()
        binding.composeView.setContent {
            // Only the style's top padding is read, but it is applied to all four sides. For
            // example, top = 12 gives 12.dp all round, and null gives 16.dp.
            Column(
                modifier = Modifier
                    .padding(paywallCard.style.container.padding?.top?.toFloat()?.dp ?: 16.dp)
                    .wrapContentHeight(),
            ) {
                // The tab is drawn only for a non-null, non-empty highlight; its top corners are
                // rounded so it sits as a tab above the card.
                paywallCard.highlight?.let { highlight ->
                    if (highlight.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(cornerRadius.dp, cornerRadius.dp, 0.dp, 0.dp))
                                .backgroundFromViewStyle(paywallCard.style.highlight.container, null, isDarkMode),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The label uses the highlight container's padding and the highlight
                            // label style, independent of the card style.
                            StyledTextView(
                                modifier = Modifier.padding(paywallCard.style.highlight.container?.padding),
                                text = highlight,
                                style = paywallCard.style.highlight.label,
                                isDarkMode = isDarkMode
                            )
                        }
                    }
                }
                // Keyed on this view and the card, so the lambda is rebuilt when a new PaywallCard
                // is bound. The click passes the card link with External navigation and does
                // nothing if the callback is null.
                val onClick = remember<() -> Unit>(this@PayWallCardBlockView, paywallCard) {
                    { paywallCard.link?.let { callbacks.onLinkWithNavigationTypeClicked?.invoke(it, NavigationType.External) } }
                }
                // Whenever highlight is non-null, the top-start corner is square so the card joins
                // the highlight tab flush; the other corners use cornerRadius.
                Card(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            onClick = onClick
                        )
                    ,
                    shape = RoundedCornerShape(
                        topStart = if (paywallCard.highlight != null) {
                            0.dp
                        } else {
                            cornerRadius.dp
                        },
                        topEnd = cornerRadius.dp,
                        bottomEnd = cornerRadius.dp,
                        bottomStart = cornerRadius.dp
                    ),
                    elevation = 8.dp
                ) {
                    // IntrinsicSize.Min makes the row as tall as its tallest child, which lets the
                    // chevron box's fillMaxHeight match the text column. The clip rounds only the
                    // right-hand corners.
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(0.dp, cornerRadius.dp, cornerRadius.dp, 0.dp))
                            .border(
                                // A negative width draws no border when the card has no highlight
                                paywallCard.highlight?.let {
                                    // With a highlight, a null borderWidth gives 0.dp, and a width
                                    // of 2 gives 2.dp.
                                    paywallCard.style.card.borderWidth?.dp ?: 0.dp
                                } ?: (-1).dp,
                                Color(borderColor),
                                RoundedCornerShape(
                                    topStart = if (paywallCard.highlight != null) {
                                        0.dp
                                    } else {
                                        cornerRadius.dp
                                    },
                                    topEnd = 0.dp,
                                    bottomEnd = 0.dp,
                                    bottomStart = cornerRadius.dp
                                )
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) gives the content all width left after the chevron column.
                        // The background is drawn before the clip, so the clip shape affects only
                        // content drawn inside the Surface.
                        Surface(
                            modifier = Modifier
                                .weight(1f)
                                .backgroundFromViewStyle(paywallCard.style.card, null, isDarkMode)
                                .clip(
                                    RoundedCornerShape(
                                        topStart = if (paywallCard.highlight != null) {
                                            0.dp
                                        } else {
                                            cornerRadius.dp
                                        },
                                        topEnd = 0.dp,
                                        bottomEnd = cornerRadius.dp,
                                        bottomStart = cornerRadius.dp
                                    )
                                ),
                        ) {
                            // The insets are a fixed Padding model value, not taken from the card
                            // style.
                            Column(
                                modifier = Modifier.padding(
                                    com.velmevo.oneapps.core.models.Padding(4.0, 16.0, 0.0, 16.0)
                                ),
                            ) {
                                // Rows are drawn in list order; data types other than the three
                                // handled here are skipped silently. Each branch casts row.style
                                // to the type it expects, so a mismatched style throws.
                                paywallCard.cardRows.forEach { row ->
                                    when (row.data) {
                                        is ArticleData.CardProductHeading -> {
                                            // A product heading shows the title on the left and
                                            // the price block on the right.
                                            CardTitle(
                                                style = row.style as CardHeaderStyle,
                                                heading = row.data as ArticleData.CardProductHeading,
                                                isDarkMode = isDarkMode
                                            )
                                        }
                                        is ArticleData.BulletedList -> {
                                            // A bulleted list is drawn as checkmark items by
                                            // FeatureListView.
                                            FeatureListView(
                                                list = row.data as ArticleData.BulletedList,
                                                style = row.style as NumberedListStyle,
                                                isDarkMode = isDarkMode
                                            )
                                        }
                                        is ArticleData.Text -> {
                                            // Plain text shows only the label of the Text data.
                                            StyledTextView(
                                                text = (row.data as ArticleData.Text).label,
                                                style = row.style as LabelStyle,
                                                isDarkMode = isDarkMode
                                            )
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        // The chevron column is vertically centred in the row; its background
                        // comes from a colour name in disclosureItem, and null is passed through
                        // to backgroundFromName.
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .backgroundFromName(
                                    paywallCard.style.disclosureItem?.backgroundColor,
                                    isDarkMode = isDarkMode
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .padding(8.dp),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // The tint comes from disclosureItem.tintColor, or else the colour
                                // named "colorText60", resolved for the current mode;
                                // contentDescription is null, so screen readers skip the icon.
                                Image(
                                    imageVector = ImageVector.vectorResource(
                                        id = chameleonDrawables.chevron.forwardIcon.id
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .height(28.dp)
                                        .align(Alignment.Center),
                                    colorFilter = ColorFilter.tint(
                                        Color(
                                            paywallCard.style.disclosureItem?.tintColor
                                                ?: "colorText60",
                                            isDarkMode = isDarkMode
                                        )
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out each list item as a checkmark icon followed by HTML text, with vertical spacing
     * taken from the list style.
     */
    @Composable
    private fun FeatureListView(
        modifier: Modifier = Modifier,
        list: ArticleData.BulletedList,
        style: NumberedListStyle,
        isDarkMode: Boolean,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each item gets a spacer above it (container top padding or 8.dp) and one below
            // (label bottom padding or 8.dp), plus one spacer after the loop. For example, two
            // items with no paddings set give 8+8+8+8+8 = 40.dp of spacing, and an empty list
            // still yields a single 8.dp spacer.
            list.items.forEach { item ->
                Spacer(modifier = Modifier.height(style.container?.padding?.top?.toFloat()?.dp ?: 8.dp))
                // Top alignment keeps the checkmark level with the first line of multi-line text.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The checkmark tint falls back to the colour named "primaryColor" when the
                    // style sets no icon tint.
                    Image(
                        imageVector = ImageVector.vectorResource(
                            id = chameleonDrawables.checkmark.icon.id
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .height(24.dp),
                        colorFilter = ColorFilter.tint(
                            Color(
                                style.icon?.tintColor ?: "primaryColor",
                                isDarkMode = isDarkMode
                            )
                        ),
                    )
                    // Fixed gap between the icon and the text; the text then fills the remaining
                    // width.
                    Spacer(modifier = Modifier.width(8.dp))
                    // HtmlTextView receives separate label and link styles, so links in an item
                    // can look different from the body text.
                    HtmlTextView(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = item.label,
                        style = style.label,
                        linkStyle = style.link,
                        isDarkMode = isDarkMode,
                    )
                }
                // Uses the label style's bottom padding, not the container's.
                Spacer(modifier = Modifier.height(style.label.padding?.bottom?.toFloat()?.dp ?: 8.dp))
            }
            // Closes the list with the container's bottom padding, 8.dp by default.
            Spacer(modifier = Modifier.height(style.container?.padding?.bottom?.toFloat()?.dp ?: 8.dp))
        }
    }

    /**
     * Places the title at the start and a right-aligned price and price-info column at the end,
     * with 8.dp of vertical padding and none horizontally.
     */
    @Composable
    private fun CardTitle(
        modifier: Modifier = Modifier,
        style: CardHeaderStyle,
        heading: ArticleData.CardProductHeading,
        isDarkMode: Boolean,
    ) {
        Row(
            modifier = modifier.padding(horizontal = 0.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            StyledTextView(
                text = heading.title,
                style = style.header,
                isDarkMode = isDarkMode
            )
            // The weighted spacer pushes the price column to the end edge while keeping at least
            // 16.dp between it and the title.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .widthIn(min = 16.dp)
            )
            // Aligned to the bottom of the row, so a taller title leaves the price block resting
            // on the baseline area rather than the top.
            Column(
                modifier = Modifier.align(Alignment.Bottom),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both price texts align to the end of the column, so shorter text lines up on the
                // right.
                StyledTextView(
                    modifier = Modifier.align(Alignment.End),
                    text = heading.price.orEmpty(),
                    style = style.price,
                    isDarkMode = isDarkMode
                )
                StyledTextView(
                    modifier = Modifier.align(Alignment.End),
                    text = heading.priceInfo.orEmpty(),
                    style = style.priceInfo,
                    isDarkMode = isDarkMode
                )
            }
        }
    }


}
