/*
 * Contract for opening an image viewer over images, starting at initialIndex.
 */
package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.grid.Image

interface NavigateToImageViewerUseCase {
    fun execute(navController: NavController, images: List<Image>, initialIndex: Int)
}
