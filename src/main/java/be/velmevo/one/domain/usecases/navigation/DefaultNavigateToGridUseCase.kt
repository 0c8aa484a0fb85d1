/*
 * Opens the grid screen for the given URI, with query parameters that may be null, through the
 * main graph's generated action.
 */
package be.velmevo.one.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.one.NavigationMainDirections
import javax.inject.Inject

class DefaultNavigateToGridUseCase @Inject constructor() : NavigateToGridUseCase {
    override fun execute(navController: NavController, uri: String, queryParams: String?) {
        navController.navigate(NavigationMainDirections.actionToGridFragment(uri, queryParams))
    }
}
