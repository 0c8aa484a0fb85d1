package be.velmevo.core.domain.usecases.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import be.velmevo.one.ui.features.pip.PictureInPictureActivity
import javax.inject.Inject

/**
 * Opens the picture-in-picture activity, which takes over the video view the PiP service holds.
 */
class NavigateToPictureInPictureUseCase @Inject constructor() {
    fun execute(context: Context) {
        val intent = Intent(context, PictureInPictureActivity::class.java)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
