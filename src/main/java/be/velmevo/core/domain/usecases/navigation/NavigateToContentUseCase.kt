/*
 * Routes a navigation request to a screen or URL handler by dispatching on NavigationType to one
 * dedicated use case. Most branches need a non-null id and return early, doing nothing, when it is
 * missing. Some also require the matching ContentSpecificData subtype. Each call triggers at most
 * one navigation, and Detail is the only type that chooses between two targets.
 */
package be.velmevo.core.domain.usecases.navigation

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.ConsentMethod
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.SearchData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.WebDetailData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import javax.inject.Inject

class NavigateToContentUseCase @Inject constructor(
    private val navigateHomeUseCase: NavigateHomeUseCase,
    private val navigateToDetailUseCase: NavigateToDetailUseCase,
    private val navigateToDetailPagerUseCase: NavigateToDetailPagerUseCase,
    private val navigateToPodcastUseCase: NavigateToPodcastUseCase,
    private val navigateToGridUseCase: NavigateToGridUseCase,
    private val navigateToSearchUseCase: NavigateToSearchUseCase,
    private val navigateToFamilyAnnouncementsUseCase: NavigateToFamilyAnnouncementsUseCase,
    private val navigateToEpaperFragmentUseCase: NavigateToEpaperFragmentUseCase,
    private val navigateToWebDetailUseCase: NavigateToWebDetailUseCase,
    private val navigateToBundleUseCase: NavigateToBundleUseCase,
    private val navigateToPuzzlesUseCase: NavigateToPuzzlesUseCase,
    private val openUrlInAppBrowserUseCase: OpenUrlInAppBrowserUseCase,
    private val openUrlExternallyUseCase: OpenUrlExternallyUseCase,
    private val consentService: ConsentService,
) {
    /**
     * The meaning of id depends on type: None parses it as a Uri, while the other branches pass it
     * on as is.
     */
    fun execute(
        navHost: NavigationHost,
        id: String?,
        type: NavigationType,
        contentSpecificData: ContentSpecificData? = null,
        articleReferenceList: List<String>? = null,
        eventContexts: List<EventContext>? = null,
        isDigipaperContext: Boolean = false,
        queryParams: String? = null,
    ) {
        // An "id ?: return" inside an argument list exits execute before the target use case is
        // called, so a null id silently drops the navigation.
        when (type) {
            NavigationType.Home -> navigateHomeUseCase.execute(navHost)
            NavigationType.Detail -> {
                // The pager is used only when the list has more than one entry and contains id: id
                // "b" with ["a", "b"] opens the pager, while ["b"] alone, or a list without "b",
                // opens a single detail. A null id never matches, reaches the else branch and
                // returns there.
                if (!articleReferenceList.isNullOrEmpty() &&
                    articleReferenceList.size > 1 &&
                    articleReferenceList.indexOf(id) > -1
                ) {
                    navigateToDetailPagerUseCase.execute(
                        navHost.navController,
                        id ?: return,
                        articleReferenceList,
                        eventContexts ?: listOf(),
                        isDigipaperContext,
                    )
                } else {
                    navigateToDetailUseCase.execute(
                        navHost.navController,
                        id ?: return,
                        eventContexts ?: listOf(),
                        isDigipaperContext,
                        queryParams = queryParams
                    )
                }
            }
            NavigationType.Podcast -> navigateToPodcastUseCase.execute(
                navHost,
                (contentSpecificData as? PodcastData) ?: return,
                id ?: return
            )
            // Search never returns early: a missing or mismatched payload passes a null query.
            NavigationType.Search -> navigateToSearchUseCase.execute(
                navHost.navController,
                (contentSpecificData as? SearchData)?.query
            )
            // All four grid-like types share one target and differ only in the id passed.
            NavigationType.Section,
            NavigationType.MySectionOverview,
            NavigationType.TagPage,
            NavigationType.ReloadMySection -> navigateToGridUseCase.execute(
                navHost.navController,
                id ?: return,
                queryParams = queryParams
            )
            // Extra pages reuse the article detail screen, always outside the digipaper context.
            NavigationType.ExtraPage -> navigateToDetailUseCase.execute(
                navHost.navController,
                id ?: return,
                eventContexts ?: listOf(),
                false,
                queryParams = queryParams
            )
            // None is treated as a plain link for the in-app browser; a null id stops here, and
            // any other string is parsed by Uri.parse without validation.
            NavigationType.None -> {
                openUrlInAppBrowserUseCase.execute(
                    navHost.navController.context,
                    id?.let { Uri.parse(it) } ?: return
                )
            }
            NavigationType.FamilyAnnouncements -> navigateToFamilyAnnouncementsUseCase.execute(
                navHost.navController,
                id ?: return
            )
            // Changing consent needs an AppCompatActivity; with any other host activity this type
            // does nothing.
            NavigationType.ConsentManager -> {
                (navHost.activity as? AppCompatActivity)?.let { activity ->
                    consentService.changeConsent(activity, ConsentMethod.DidomiDefault)
                }
            }
            NavigationType.External -> openUrlExternallyUseCase.execute(
                id ?: return,
                navHost.activity
            )
            // Epaper ignores both id and payload.
            NavigationType.Epaper -> navigateToEpaperFragmentUseCase.execute(
                navController = navHost.navController
            )
            NavigationType.Bundle -> navigateToBundleUseCase.execute(
                id ?: return,
                navHost.activity,
            )
            NavigationType.WebDetail -> {
                // Both a WebDetailData payload and a url that nullIfEmpty keeps are required; this
                // path never adds a session transfer token.
                val data = (contentSpecificData as? WebDetailData) ?: return
                val url = data.url.nullIfEmpty() ?: return
                navigateToWebDetailUseCase.execute(
                    navController = navHost.navController,
                    url = url,
                    injectConsent = data.injectConsent,
                    addSessionTransferToken = false,
                )
            }
            // Puzzles forwards id even when it is null, leaving that case to the puzzles use case.
            NavigationType.Puzzles -> navigateToPuzzlesUseCase.execute(
                navController = navHost.navController,
                url = id,
            )
        }
    }
}
