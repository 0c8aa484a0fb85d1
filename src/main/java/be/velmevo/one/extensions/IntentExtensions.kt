/*
 * Intent helpers that read the launch flags and the referrer extra.
 */
package be.velmevo.one.extensions

import android.content.Intent
import android.net.Uri

/**
 * @return whether the intent was launched from history.
 */
fun Intent.isStaleIntentFromHistory(): Boolean {
    // Infix `and` binds tighter than `!=`, so the history bit is masked before the comparison.
    return flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0
}

/**
 * Returns the referrer stored in [Intent.EXTRA_REFERRER], if any.
 */
fun Intent.getReferrerFromIntent(): Uri? {
    return getParcelableExtra(Intent.EXTRA_REFERRER)
}
