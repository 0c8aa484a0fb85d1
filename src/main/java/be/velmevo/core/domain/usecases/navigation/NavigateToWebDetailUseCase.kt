/*
 * Contract for an in-app web page, with optional consent injection and session transfer token.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController

interface NavigateToWebDetailUseCase {
    fun execute(navController: NavController, url: String, injectConsent: Boolean, addSessionTransferToken: Boolean)
}
