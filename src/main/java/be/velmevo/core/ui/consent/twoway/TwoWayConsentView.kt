/*
 * Renders a scrollable consent screen from a theme-supplied style: an optional top bar with a
 * close button, two cards, a run of styled text blocks, and a row of three footer links separated
 * by dots. TwoWayConsentView looks the style up on each composition, collects the close-button and
 * dark-mode flows as lifecycle-aware state, and passes the style and dark-mode flag down to
 * CardView and FooterDotView. Link taps in any text block and the first card's button both go to
 * the caller's onLinkClick. Only the second card's button calls onAcceptAllClick. The scroll state
 * of the latest composition is published through the top-level scrollState variable.
 */
package be.velmevo.core.ui.consent.twoway

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow

import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.StyledButton
import be.velmevo.core.extensions.backgroundFromViewStyle
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import be.velmevo.core.extensions.Color
import be.velmevo.core.extensions.getBackgroundColor
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.compose.HtmlTextView

import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.TwoWayConsentScreenStyle

/**
 * Top-level mutable holder written on every composition of TwoWayConsentView. It is null until the
 * first composition, and afterwards refers to the ScrollState remembered by the most recent
 * composition.
 */
var scrollState: ScrollState? = null

/**
 * Draws nothing unless ThemeManager yields a TwoWayConsentScreenStyle. It recomposes whenever the
 * close-button or dark-mode flow emits a new value.
 */
@Composable
internal fun TwoWayConsentView(
    modifier: Modifier = Modifier,
    onLinkClick: (link: String) -> Unit,
    onAcceptAllClick: () -> Unit,
    onCloseClick: () -> Unit,
    closeButtonVisibleFlow: Flow<Boolean>,
    headerVisibleFlow: Flow<Boolean>,
    isDarkModeFlow: Flow<Boolean>,
) {
    // The nullable cast lets a null factory result fall through to the elvis operator, which
    // returns early so the screen emits no UI at all.
    val style =
        ThemeManager.styleFactory.coreStyle(StyleType.Core.TwoWayConsentScreen) as TwoWayConsentScreenStyle?
            ?: return

    // Starts as false until the flow's first value arrives, so the top bar is hidden on the first
    // frame. Collection is paused while the lifecycle is below STARTED.
    val closeButtonVisibleState by closeButtonVisibleFlow.collectAsStateWithLifecycle(false)

    // Also defaults to false, so every styled element is drawn with its light-mode values until
    // the flow emits.
    val isDarkMode by isDarkModeFlow.collectAsStateWithLifecycle(false)
    // rememberScrollState keeps the same instance across recompositions. The assignment below
    // therefore re-stores that same object rather than resetting the scroll position.
    val rememberedScrollState = rememberScrollState()
    scrollState = rememberedScrollState
    MaterialTheme {
        Surface(
            modifier = modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The bar's background uses the container's background colour for the current
                // mode, so it matches the scrolling content beneath it.
                if (closeButtonVisibleState) {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(
                                onClick = { onCloseClick() },
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = null,
                                )
                            }
                        },
                        backgroundColor = Color(
                            style.container.getBackgroundColor(null, isDarkMode)
                        ),
                        elevation = 4.dp
                    )
                }
                // Only this inner column scrolls. The top bar sits above it in the outer column
                // and stays fixed while the content moves.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberedScrollState)
                        .style(style.container, isDarkMode = isDarkMode)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The first card's button does not accept consent. It forwards this resource
                    // string to onLinkClick, the same path a tapped link inside a text block
                    // takes.
                    val cardOneButtonLink = stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_1_BUTTON_LINK)

                    val card1Headline =
                        stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_1_HEADING)
                    val card1Label =
                        stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_1_LABEL)
                    val card1OfferPrefix =
                        stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_1_OFFER_PREFIX)
                    val card1Offer =
                        stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_1_OFFER)
                    val card1OfferSubLabel =
                        stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_1_OFFER_SUBLABEL)

                    val card1ButtonLabel =
                        stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_1_BUTTON)

                    // This is the only card given offer texts, so CardView draws its offer row and
                    // sub-label here.
                    CardView(
                        style = style,
                        isDarkMode = isDarkMode,
                        headline = card1Headline,
                        label = card1Label,
                        offerPrefix = card1OfferPrefix,
                        offer = card1Offer,
                        offerSubLabel = card1OfferSubLabel,
                        buttonLabel = card1ButtonLabel,
                        onLinkClick = onLinkClick,
                        onButtonClick = {
                            onLinkClick(cardOneButtonLink)
                        },
                    )

                    // Every text block receives onLinkClick, so links embedded in the resource
                    // texts are routed back to the caller.
                    StyledTextView(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_LOGIN_LABEL),
                        style = style.loginLabel,
                        isDarkMode = isDarkMode,
                        onLinkClick = onLinkClick,
                    )

                    val card2Headline =
                        stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_2_HEADING)
                    val card2Label =
                        stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_2_LABEL)
                    val card2ButtonLabel =
                        stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_CARD_2_BUTTON)

                    // Omitting the offer arguments leaves them at their null defaults, so this
                    // card shows only a headline, a label and a button that calls
                    // onAcceptAllClick.
                    CardView(
                        style = style,
                        isDarkMode = isDarkMode,
                        headline = card2Headline,
                        label = card2Label,
                        buttonLabel = card2ButtonLabel,
                        onLinkClick = onLinkClick,
                        onButtonClick = { onAcceptAllClick() },
                    )

                    StyledTextView(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_PRIVACY_POLICY_LABEL),
                        style = style.privacyPolicyLabel,
                        isDarkMode = isDarkMode,
                        onLinkClick = onLinkClick,
                    )

                    StyledTextView(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_FOOTER_HEADING),
                        style = style.footerHeading,
                        isDarkMode = isDarkMode,
                        onLinkClick = onLinkClick,
                    )
                    StyledTextView(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_FOOTER_LABEL),
                        style = style.footerLabel,
                        isDarkMode = isDarkMode,
                        onLinkClick = onLinkClick,
                    )

                    // Footer links
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The three links share the footerLink style, with a dot placed between
                        // each pair. Three links therefore get two dots.
                        HtmlTextView(
                            text = stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_FOOTER_LINK_1),
                            style = style.footerLink,
                            isDarkMode = isDarkMode,
                            onLinkClick = onLinkClick,
                        )
                        FooterDotView(viewStyle = style.footerLinkDot, isDarkMode = isDarkMode)
                        HtmlTextView(
                            text = stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_FOOTER_LINK_2),
                            style = style.footerLink,
                            isDarkMode = isDarkMode,
                            onLinkClick = onLinkClick,
                        )
                        FooterDotView(viewStyle = style.footerLinkDot, isDarkMode = isDarkMode)
                        HtmlTextView(
                            text = stringResource(co.novemberfive.velmevo.ui.R.string.TWO_WAY_CONSENT_SCREEN_FOOTER_LINK_3),
                            style = style.footerLink,
                            isDarkMode = isDarkMode,
                            onLinkClick = onLinkClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Bordered, full-width card styled by style.card. It stacks a headline, a label, an optional offer
 * row, an optional sub-label and a full-width button whose click goes straight to onButtonClick.
 */
@Composable
fun CardView(
    modifier: Modifier = Modifier,
    style: TwoWayConsentScreenStyle,
    isDarkMode: Boolean,
    headline: String,
    label: String,
    offerPrefix: String? = null,
    offer: String? = null,
    offerSubLabel: String? = null,
    buttonLabel: String,
    onLinkClick: (link: String) -> Unit,
    onButtonClick: () -> Unit,
) {
    // Nullable border colour, read from the card style.
    val cardBorderColor = style.card.borderColor
    // Nullable corner radius. A value of 8 gives an 8.dp rounded border, while null falls back to
    // 0.dp square corners.
    val cardCornerRadius = style.card.cornerRadius

    // The border modifier comes before the card style modifier, so it is laid out around the area
    // that the style modifier then occupies. Reordering the two changes which of them wraps the
    // other.
    Column(
        modifier =
            modifier
                .border(
                    width = 1.dp,
                    color = Color(cardBorderColor ?: "", isDarkMode = isDarkMode),
                    shape = RoundedCornerShape(cardCornerRadius?.dp ?: 0.dp),
                ).style(style.card, isDarkMode = isDarkMode)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        StyledTextView(
            text = headline,
            style = style.cardHeadline,
            isDarkMode = isDarkMode,
            onLinkClick = onLinkClick,
        )
        StyledTextView(
            text = label,
            style = style.cardLabel,
            isDarkMode = isDarkMode,
            onLinkClick = onLinkClick,
        )
        // The offer row appears only when offer is non-null. A prefix passed without an offer is
        // never shown.
        if (offer != null) {
            // Bottom alignment lines up the prefix and the offer along their lower edges when
            // their styles differ in size. spacedBy keeps a 4.dp gap between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The prefix is optional even inside the row. When it is null, the offer text
                // stands alone at the start of the row.
                offerPrefix?.let {
                    StyledTextView(
                        text = it,
                        style = style.cardOfferPrefix,
                        isDarkMode = isDarkMode,
                        onLinkClick = onLinkClick,
                    )
                }
                StyledTextView(
                    text = offer,
                    style = style.cardOffer,
                    isDarkMode = isDarkMode,
                    onLinkClick = onLinkClick,
                )
            }
        }
        // The sub-label is checked independently of offer, so it can appear even when the offer
        // row does not.
        if (offerSubLabel != null) {
            StyledTextView(
                text = offerSubLabel,
                style = style.cardOfferSubLabel,
                isDarkMode = isDarkMode,
                onLinkClick = onLinkClick,
            )
        }

        // The button's content is the label text, drawn with the cardButton label style inside the
        // cardButton container style.
        StyledButton(
            modifier = modifier.fillMaxWidth(),
            style = style.cardButton.container,
            onClick = onButtonClick,
            isDarkMode = isDarkMode,
        ) {
            StyledTextView(
                text = buttonLabel,
                style = style.cardButton.label,
                isDarkMode = isDarkMode,
            )
        }
    }
}

/**
 * Small round separator used between footer links, sized and coloured from a ViewStyle.
 */
@Composable
fun FooterDotView(
    modifier: Modifier = Modifier,
    viewStyle: ViewStyle,
    isDarkMode: Boolean,
) {
    // Padding is applied before size, so the 4.dp circle is the inner content and the padding
    // surrounds it. For instance, 2.dp of padding on each side gives an 8.dp footprint. Clipping
    // comes after size and before the background, so only the 4.dp circle is filled and the
    // padding stays transparent.
    Box(
        modifier = modifier
            .padding(viewStyle.padding)
            .size(4.dp)
            .clip(CircleShape)
            .backgroundFromViewStyle(viewStyle, null, isDarkMode),
    )
}
