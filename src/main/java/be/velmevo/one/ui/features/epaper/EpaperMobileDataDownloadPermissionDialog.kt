/*
 * Builds and shows a confirm-or-cancel alert for downloading one e-paper issue over mobile data.
 * The dialog is tied to a Lifecycle so that it is dismissed when that lifecycle reaches onDestroy.
 */
package be.velmevo.one.ui.features.epaper

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.velmevo.core.data.models.epaper.UiEPaperIssue
import be.velmevo.one.R

/**
 * Asks before an issue is downloaded over mobile data; the dialog goes away with its screen.
 */
class EpaperMobileDataDownloadPermissionDialog(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val packageManager: PackageManager,
    private val issue: UiEPaperIssue,
) {
    /**
     * Only the positive button calls confirmCallback, passing the issue given at construction. The
     * cancel button just closes the dialog.
     */
    fun show(confirmCallback: (UiEPaperIssue) -> Unit) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.EPAPER_MOBILE_DATA_DIALOG_TITLE)
            .setMessage(R.string.EPAPER_MOBILE_DATA_DIALOG_MESSAGE)
            .setPositiveButton(R.string.EPAPER_MOBILE_DATA_DIALOG_CONFIRM) { _, _ -> confirmCallback(issue) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The observer is registered before show, so a dialog still open when its screen is
        // destroyed does not outlive that screen.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
