/*
 * Shows a paywall overlay with two parts: a RecyclerView list of grid cells and a Compose area
 * that renders a parsed Zephr outcome. Callers must set brandInfo and callbacks before the first
 * setContent, because the list adapter is built lazily from them and throws if either is null.
 * Actions and analytics from the Zephr scene are routed into the same callbacks: clicks open
 * links, close hides the overlay, and show or click analytics are tracked as view or click events.
 */
package be.velmevo.core.ui.article.paywall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.styling.applyViewStyle
import be.velmevo.core.theming.getChameleonColorScheme
import be.velmevo.core.theming.getChameleonTheme
import be.velmevo.core.ui.adapters.GridAdapter
import be.velmevo.core.ui.callbacks.BaseCallbacks
import co.novemberfive.velmevo.ui.databinding.PaywallViewBinding
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.zephr.components.ZephrScene
import com.velmevo.zephr.repository.Zephr
import com.velmevo.zephr.repository.events.JBEvents
import com.velmevo.zephr.repository.modules.getParser
import com.velmevo.zephr.repository.placeholders.JBPlaceholders
import kotlinx.coroutines.flow.emptyFlow

class PaywallView : ConstraintLayout {

	constructor(context: Context) : super(context)
	constructor(context: Context, attr: AttributeSet?) : super(context, attr)

	/**
	 * The two-argument inflate attaches the inflated layout directly to this view.
	 */
	private val binding = PaywallViewBinding.inflate(LayoutInflater.from(context), this)
	/**
	 * Built on first access, so later changes to brandInfo or callbacks do not reach an adapter
	 * that already exists.
	 */
	private val adapter: GridAdapter by lazy {
		GridAdapter(
			brandInfo ?: throw Exception("brandInfo can't be null"),
			null,
			callbacks ?: throw Exception("callbacks can't be null"),
			emptyFlow(),
			emptyFlow()
		)
	}
	/**
	 * Last paywall rendered, kept so that setting an equal paywall again skips rebuilding the
	 * Compose content.
	 */
	private var zephrPaywall: Paywall.ZephrPaywall? = null

	var brandInfo: BrandInfo? = null
	var callbacks: BaseCallbacks? = null

	init {
		// A clickable view consumes touches, so taps on the overlay do not fall through to the
		// views beneath it.
		isClickable = true
		binding.recyclerViewPaywall.layoutManager = LinearLayoutManager(context)

	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		// The list must fill at least half of the parent's full height
		val height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
		// The cast requires ConstraintLayout params from the parent. Dividing the measured height
		// by the percent recovers the parent height: 600 at 0.6 gives 1000, so the list minimum
		// becomes 500.
		val parentPercent = (layoutParams as LayoutParams).matchConstraintPercentHeight
		val parentHeight = height / parentPercent
		val childPercent = 0.5f
		(binding.recyclerViewPaywall.layoutParams as LayoutParams).matchConstraintMinHeight = (parentHeight * childPercent).toInt()
	}

	fun setContent(cells: List<GridCellNew>) {
		// The adapter is attached only once, and later calls just submit a new list.
		if (binding.recyclerViewPaywall.adapter == null) {
			binding.recyclerViewPaywall.adapter = adapter
		}
		adapter.submitList(cells)
	}

	fun setStyle(style: ViewStyle?, isDarkMode: Boolean) {
		// A null style leaves the current list styling unchanged.
		style?.let { binding.recyclerViewPaywall.applyViewStyle(it, isDarkMode = isDarkMode) }
	}

	fun setZephrPaywall(paywall: Paywall.ZephrPaywall) {
		// Equality is checked with ==, so an equal paywall does not trigger re-rendering.
		if (zephrPaywall == paywall) return

		zephrPaywall = paywall
		binding.zephrWrapper.setContent {
			// If the outcome JSON fails to parse, the Compose area renders nothing.
			val outcome = Zephr.getParser().parseOutcome(paywall.outcomeJson).getOrNull()
				?: return@setContent
			ChameleonThemed(
				theme = getChameleonTheme(),
				scheme = getChameleonColorScheme(),
			) {
				ZephrScene(
					modifier = Modifier
						.fillMaxWidth()
						.verticalScroll(rememberScrollState()),
					outcome = outcome,
					events = JBEvents {
						// A click opens its link through callbacks, and close hides the overlay.
						onAction = { action ->
							when (action) {
								is JBEvents.Action.Click -> handleClickAction(action)
								is JBEvents.Action.Close -> handleCloseAction()
							}
						}
						onAnalytics = { analytics ->
							when (analytics) {
								is JBEvents.Analytics.ClickEvent -> handleClickAnalytics(analytics)
								is JBEvents.Analytics.ShowEvent -> handleShowAnalytics(analytics)
							}
						}
					},
					placeholders = JBPlaceholders(paywall.placeholderReplacements.toMutableMap()),
				)
			}
		}
	}

	private fun handleClickAction(action: JBEvents.Action.Click) {
		// Does nothing when callbacks or its onLinkClicked handler is null.
		callbacks?.onLinkClicked?.invoke(action.link)
	}

	private fun handleCloseAction() {
		callbacks?.hideOverlayView?.invoke()
	}

	private fun handleClickAnalytics(event: JBEvents.Analytics.ClickEvent) {
		// Both analytics handlers pass the same tracking data and differ only in event type: CLICK
		// here, VIEW for show events.
		callbacks?.trackEventEnrichedWithPageContext?.invoke(event.trackingData, EventType.CLICK)
	}

	private fun handleShowAnalytics(event: JBEvents.Analytics.ShowEvent) {
		callbacks?.trackEventEnrichedWithPageContext?.invoke(event.trackingData, EventType.VIEW)
	}
}
