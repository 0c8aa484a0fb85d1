/*
 * Opens a single article through the main graph's action, passing the reference, optional query
 * parameters, the wrapped tracking contexts and the digipaper flag.
 */
package be.velmevo.one.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.domain.usecases.navigation.NavigateToDetailUseCase
import be.velmevo.one.NavigationMainDirections
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import javax.inject.Inject

class DefaultNavigateToDetailUseCase @Inject constructor() : NavigateToDetailUseCase {
    override fun execute(
        navController: NavController,
        articleReference: String,
        eventContexts: List<EventContext>,
        isDigipaperContext: Boolean,
        queryParams: String?,
    ) {
        // The contexts are wrapped even when the list is empty. This differs from the pager page,
        // which passes null for an empty list.
        navController.navigate(
            NavigationMainDirections.actionToArticleDetailFragment(
                articleReference,
                queryString = queryParams,
                eventContext = AndroidEventContextWrapper.from(eventContexts),
                isDigipaperContext = isDigipaperContext,
            )
        )
    }
}
