/*
 * Opens the article pager through the main graph's action with four arguments: the initial article
 * reference, the joined reference list, the tracking contexts wrapped for the bundle, and the
 * digipaper flag.
 */
package be.velmevo.one.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.eventContext.AndroidEventContextWrapper
import be.velmevo.core.domain.usecases.navigation.NavigateToDetailPagerUseCase
import be.velmevo.one.NavigationMainDirections
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import javax.inject.Inject

/**
 * The pager takes its article list as one comma-separated argument.
 */
class DefaultNavigateToDetailPagerUseCase @Inject constructor() : NavigateToDetailPagerUseCase {
    override fun execute(
        navController: NavController,
        initialArticleReference: String,
        articleReferenceList: List<String>,
        eventContexts: List<EventContext>,
        isDigipaperContext: Boolean,
    ) {
        // joinToString gives plain "a,b,c" with no brackets or quotes. ArticleDetailPagerFragment
        // splits the string on commas again, so each reference has to be free of commas to arrive
        // intact.
        navController.navigate(
            NavigationMainDirections.actionToArticleDetailPagerFragment(
                initialArticleReference,
                articleReferenceList.joinToString(","),
                eventContext = AndroidEventContextWrapper.from(eventContexts),
                isDigipaperContext = isDigipaperContext,
            )
        )
    }
}
