/*
 * Chooses the transition animations for navigating to a destination Uri from its authority and
 * path segments. The three animation sets are built once per instance and reused, and execute
 * picks article-detail, inner settings or top-level settings transitions, or empty options with no
 * animations.
 */
package be.velmevo.core.domain.usecases.navigation

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import be.velmevo.core.R
import be.velmevo.core.data.models.navigation.StaticNavigationTypes
import javax.inject.Inject

class GetNavigationOptionsForDestinationUseCase @Inject constructor() {
    /**
     * Vertical slides, used for a settings authority whose path names none of the listed
     * sub-pages.
     */
    private val settingsNavOptions: NavOptions = navOptions {
        anim {
            enter = R.anim.slide_in_from_bottom
            exit = R.anim.slide_out_from_top
            popEnter = R.anim.slide_in_from_top
            popExit = R.anim.slide_out_from_bottom
        }
    }
    /**
     * Horizontal slides, used when a settings Uri has one of the listed sub-page path segments.
     */
    private val settingsInnerNavOptions: NavOptions = navOptions {
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
        }
    }
    /**
     * Slide in over a scaled-out previous screen, used for grid and single article authorities.
     */
    private val articleDetailNavOptions: NavOptions = navOptions {
        anim {
            enter = R.anim.slide_in_right
            exit = R.anim.scale_out
            popEnter = R.anim.scale_in
            popExit = R.anim.slide_out_right
        }
    }

    /**
     * A null Uri, or one without an authority, falls back to empty options.
     */
    fun execute(uri: Uri?): NavOptions = when {
        uri != null && uri.authority != null -> {
            when {
                // Checked before settings, so an authority containing both "grid" and "settings"
                // gets article animations; contains is a substring match, so "mygrid" matches too.
                uri.authority?.contains("grid") == true ||
                    uri.authority?.contains("singleArticle") == true ->
                    articleDetailNavOptions
                uri.authority?.contains("settings") == true -> {
                    // pathSegments.contains compares whole segments, so any path that includes one
                    // of these sub-page paths slides horizontally; any other settings path,
                    // including an empty one, slides vertically.
                    if (uri.pathSegments.contains(StaticNavigationTypes.SettingsAdPreferences.path) ||
                        uri.pathSegments.contains(StaticNavigationTypes.SettingsPreferences.path) ||
                        uri.pathSegments.contains(StaticNavigationTypes.SettingsTechInfo.path) ||
                        uri.pathSegments.contains(StaticNavigationTypes.SettingsSelfServicePortal.path) ||
                        uri.pathSegments.contains(StaticNavigationTypes.SettingsEpaperAutomaticDeletion.path) ||
                        uri.pathSegments.contains(StaticNavigationTypes.SettingsEpaper.path) ||
                        uri.pathSegments.contains(StaticNavigationTypes.SettingsDarkMode.path)
                    ) {
                        settingsInnerNavOptions
                    } else {
                        settingsNavOptions
                    }
                }
                else -> navOptions { }
            }
        }
        else -> navOptions { }
    }
}
