package be.velmevo.core.domain.usecases.navigation

import androidx.navigation.NavController
import be.velmevo.core.data.models.grid.ImageList

interface NavigateToImageViewerUseCase {
    fun execute(navController: NavController, images: ImageList, initialIndex: Int)
}
