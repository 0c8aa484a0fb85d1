/*
 * Contract for opening a grid page by uri with optional query parameters.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController

interface NavigateToGridUseCase {
    fun execute(navController: NavController, uri: String, queryParams: String?)
}
