/*
 * Builds a platform AlertDialog with a title, a message and two buttons, then shows it at once on
 * the given context. The negative button has no listener, so it only dismisses the dialog, and
 * onConfirm is not called.
 */
package be.velmevo.one.ui.common.dialog

import android.app.AlertDialog
import android.content.Context
import be.velmevo.one.R

/**
 * Asks before logging out; the action runs only on confirmation.
 */
object LogoutConfirmationDialog {
    fun show(context: Context, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.LOGOUT_CONFIRMATION_TITLE)
            .setMessage(R.string.LOGOUT_CONFIRMATION_MESSAGE)
            .setPositiveButton(R.string.LOGOUT_CONFIRMATION_CONFIRM) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.LOGOUT_CONFIRMATION_CANCEL, null)
            .show()
    }
}
