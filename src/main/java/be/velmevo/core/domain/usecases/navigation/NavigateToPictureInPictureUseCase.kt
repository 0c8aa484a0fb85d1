/*
 * Contract for entering picture-in-picture; it needs only a Context.
 */
package be.velmevo.core.domain.usecases.navigation

import android.content.Context

interface NavigateToPictureInPictureUseCase {
    fun execute(context: Context)
}
