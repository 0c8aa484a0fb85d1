/*
 * Carries what ErrorView.bind needs: error texts, colour mode and retry action.
 */
package be.velmevo.core.ui.error

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError

data class ErrorData(
    val repositoryError: RepositoryError,
    val isDarkMode: Boolean,
    val onClickListener: () -> Unit
)
