package be.velmevo.one.ui.features.epaper

import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

/**
 * The route to an article that the replica reader leaves to the app: category is the reader's
 * content reference, opened as an article in e-paper (digipaper) context.
 */
internal class CompanionRouteInfo(
    private val category: String,
    private val domainCategory: String?,
    private val articleType: String?,
) {
    fun navigateToArticleDetail(view: View) {
        view.findNavController().navigate(
            EpaperFragmentDirections.actionToArticleDetailFragment(
                articleReference = category,
                isDigipaperContext = true,
            )
        )
    }
}

/**
 * Light status bar icons over the reader's dark chrome when lightIcons is true.
 */
internal fun Fragment.changeStatusBarColorMode(lightIcons: Boolean) {
    val window = activity?.window ?: return
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
}

internal fun Fragment.resetStatusBarColor() {
    val window = activity?.window ?: return
    val isNightMode = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
        android.content.res.Configuration.UI_MODE_NIGHT_YES
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !isNightMode
}
