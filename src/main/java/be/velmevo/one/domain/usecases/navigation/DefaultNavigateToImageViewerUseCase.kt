/*
 * Opens the image viewer through the main graph's action, starting at a given image.
 */
package be.velmevo.one.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.grid.Image
import be.velmevo.core.data.models.grid.ImageList
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase
import be.velmevo.one.NavigationMainDirections
import javax.inject.Inject

class DefaultNavigateToImageViewerUseCase @Inject constructor() : NavigateToImageViewerUseCase {
    override fun execute(navController: NavController, images: List<Image>, initialIndex: Int) {
        // Wrapping the list in ImageList lets it travel as one navigation argument. initialIndex
        // is passed on without a range check.
        navController.navigate(NavigationMainDirections.actionToImageViewerFragment(ImageList(images), initialIndex))
    }
}
