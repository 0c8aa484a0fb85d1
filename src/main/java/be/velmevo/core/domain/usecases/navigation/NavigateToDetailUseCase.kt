/*
 * Contract for opening one article by reference, with its tracking event contexts, the digipaper
 * flag and optional query parameters.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

interface NavigateToDetailUseCase {
    fun execute(
        navController: NavController,
        articleReference: String,
        eventContexts: List<EventContext>,
        isDigipaperContext: Boolean,
        queryParams: String?,
    )
}
