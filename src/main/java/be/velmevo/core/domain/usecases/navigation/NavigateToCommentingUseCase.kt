/*
 * Contract for opening commenting from an API url and headers; the house rules url is optional.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.headers.HeadersWrapper

interface NavigateToCommentingUseCase {
    fun execute(navController: NavController, commentingApiUrl: String, headers: HeadersWrapper, houseRulesUrl: String?)
}
