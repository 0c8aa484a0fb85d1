/*
 * Contract for opening an article pager that starts at initialArticleReference within
 * articleReferenceList, carrying tracking event contexts and the digipaper flag.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

interface NavigateToDetailPagerUseCase {
    fun execute(
        navController: NavController,
        initialArticleReference: String,
        articleReferenceList: List<String>,
        eventContexts: List<EventContext>,
        isDigipaperContext: Boolean,
    )
}
