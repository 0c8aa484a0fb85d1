/*
 * Calls fetchArticle(false) on the view model for every emission of the dark mode stream, and
 * observe suspends for as long as that stream is collected.
 */
package be.velmevo.one.ui.features.article

import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import com.velmevo.oneapps.core.coreAppContext

class DarkModeObserver(
    private val darkModeRepository: DarkModeRepository,
    private val viewModel: BaseArticleDetailViewModel
) {
    suspend fun observe() {
        darkModeRepository.isDarkModeStream(coreAppContext).collect {
            viewModel.fetchArticle(false)
        }
    }
}
