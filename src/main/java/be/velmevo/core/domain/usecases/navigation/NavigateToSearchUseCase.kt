package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.navigation.InternalDeeplinkConstants
import javax.inject.Inject

/**
 * Opens the search screen; the query is expected URI-encoded already. Without a query the search
 * screen opens empty.
 */
class NavigateToSearchUseCase @Inject constructor(
    private val navigateWithInternalDeeplinkUseCase: NavigateWithInternalDeeplinkUseCase
) {
    fun execute(navController: NavController, query: String?) {
        val deeplink = InternalDeeplinkConstants.MORE_SEARCH_DEEPLINK
        navigateWithInternalDeeplinkUseCase.execute(navController, if (query == null) deeplink else "$deeplink?query=$query")
    }
}
