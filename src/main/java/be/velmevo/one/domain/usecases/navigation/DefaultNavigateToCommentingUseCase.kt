/*
 * Opens the commenting screen through the main graph's generated action. It passes the commenting
 * API URL, the request headers and the house-rules URL, which may be null, as navigation
 * arguments.
 */
package be.velmevo.one.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.headers.HeadersWrapper
import be.velmevo.core.domain.usecases.navigation.NavigateToCommentingUseCase
import be.velmevo.one.NavigationMainDirections
import javax.inject.Inject

class DefaultNavigateToCommentingUseCase @Inject constructor() : NavigateToCommentingUseCase {
    override fun execute(navController: NavController, commentingApiUrl: String, headers: HeadersWrapper, houseRulesUrl: String?) {
        navController.navigate(NavigationMainDirections.actionToCommentingFragment(commentingApiUrl, headers, houseRulesUrl))
    }
}
