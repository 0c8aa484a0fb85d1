package be.velmevo.one.ui.features.forcedupdate

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import be.velmevo.core.domain.services.updates.CueAppUpdateService
import be.velmevo.core.ui.forcedupdate.ForcedUpdateViewConfiguration
import be.velmevo.one.R
import kotlinx.coroutines.launch

/**
 * Covers the whole activity with the forced update screen. The view takes every touch, so
 * nothing underneath can be used until the app is updated.
 */
class ForcedUpdateOverlay(
    private val activity: ComponentActivity,
    private val configuration: ForcedUpdateViewConfiguration,
    val isDarkMode: Boolean,
) {
    private var view: ComposeView? = null

    val isShowing: Boolean
        get() = view != null

    fun show() {
        if (view != null) return
        view = ComposeView(activity).apply {
            isClickable = true
            setContent { ForcedUpdateOverlayContent(configuration, this@ForcedUpdateOverlay).Content() }
        }
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun hide() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }

    companion object {
        /**
         * Shows the overlay on the activity whenever remote config demands an update, and hides
         * it when the demand is lifted, for as long as the activity is started.
         */
        fun attach(activity: ComponentActivity, cueAppUpdateService: CueAppUpdateService, isDarkMode: () -> Boolean) {
            var overlay: ForcedUpdateOverlay? = null
            activity.lifecycleScope.launch {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    cueAppUpdateService.isForcedUpdateRequiredStream.collect { required ->
                        overlay?.hide()
                        overlay = if (required) {
                            ForcedUpdateOverlay(
                                activity,
                                ForcedUpdateViewConfiguration(
                                    title = activity.getString(R.string.FORCED_UPDATE_TITLE),
                                    message = activity.getString(R.string.FORCED_UPDATE_MESSAGE),
                                    buttonLabel = activity.getString(R.string.FORCED_UPDATE_BUTTON),
                                    onUpdateClick = { cueAppUpdateService.openStore(activity) },
                                ),
                                isDarkMode(),
                            ).also { it.show() }
                        } else null
                    }
                }
            }
        }
    }
}
