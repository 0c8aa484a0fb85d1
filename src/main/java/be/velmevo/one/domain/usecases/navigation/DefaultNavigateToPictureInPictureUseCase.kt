package be.velmevo.one.domain.usecases.navigation

import android.content.Context
import android.content.Intent
import be.velmevo.core.domain.usecases.navigation.NavigateToPictureInPictureUseCase
import be.velmevo.one.ui.features.pip.PictureInPictureActivity
import javax.inject.Inject

/**
 * The activity picks the video up from PictureInPictureVideoService, so the intent carries nothing.
 */
class DefaultNavigateToPictureInPictureUseCase @Inject constructor() : NavigateToPictureInPictureUseCase {
    override fun execute(context: Context) {
        context.startActivity(Intent(context, PictureInPictureActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
