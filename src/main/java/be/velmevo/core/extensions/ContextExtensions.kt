/*
 * Context helpers that find the current process name, unwrap the hosting activity, convert sp and
 * dp to pixels, and look up drawables and other resources by name, trying theme-branded names
 * first. The pixel conversions read the display metrics on each call. The nullable overloads
 * return null for null input and otherwise call the non-null versions. The Chameleon drawable
 * lookups catch loading exceptions, log them and return null instead of throwing.
 */
package be.velmevo.core.extensions

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import be.velmevo.chameleon.Drawable as ChameleonDrawable
import be.velmevo.core.styling.ChameleonStyling
import be.velmevo.core.theming.ThemeManager
import com.velmevo.oneapps.cueappsdk.global.logging.logError

fun Context.getProcessName() : String? {
    val pid = android.os.Process.myPid()
    val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // Returns the name of the first running process whose pid matches this one. It returns null if
    // the service or the process list is unavailable, or if no entry matches.
    manager?.runningAppProcesses?.forEach { process ->
        if (process.pid == pid) {
            return process.processName
        }
    }

    return null
}

fun Context.dimen(@DimenRes resId: Int): Int {
    // getDimension gives pixels as a float, and toInt truncates it, so 10.7 becomes 10.
    return resources.getDimension(resId).toInt()
}

/**
 * Returns an activity context.
 */
fun Context?.activity(): Activity? {
    var currentContext = this
    // Follows the baseContext chain until it finds an Activity. A null context or one that is not
    // a ContextWrapper ends the loop with null.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

/**
 * Returns size in pixels
 */
fun Context.spToPx(number: Int): Int {
    return spToPx(number.toFloat())
}

/**
 * Returns size in pixels
 */
fun Context.spToPx(number: Int?): Int? {
    return number?.let { spToPx(it) }
}

/**
 * Returns size in pixels
 */
fun Context.spToPx(number: Float): Int {
    // Multiplies by scaledDensity, so the user's font scale applies. For example, 14sp at a
    // scaledDensity of 3.0 gives 42, and any fraction is truncated toward zero.
    return (number * resources.displayMetrics.scaledDensity).toInt()
}

/**
 * Returns size in pixels
 */
fun Context.spToPx(number: Float?): Int? {
    return number?.let { spToPx(it) }
}

/**
 * Returns size in pixels
 */
fun Context.spToPx(number: Double): Int {
    return (number * resources.displayMetrics.scaledDensity).toInt()
}

/**
 * Returns size in pixels
 */
fun Context.spToPx(number: Double?): Int? {
    return number?.let { spToPx(it) }
}

/**
 * Returns size in pixels
 */
fun Context.dpToPx(number: Int): Int {
    return dpToPx(number.toFloat())
}

/**
 * Returns size in pixels
 */
fun Context.dpToPx(number: Int?): Int? {
    return number?.let { dpToPx(it) }
}

/**
 * Returns size in pixels
 */
fun Context.dpToPx(number: Float): Int {
    // For example, 16dp at a density of 2.75 gives 44.0, which becomes 44. 1dp at 0.75 truncates
    // to 0.
    return (number * resources.displayMetrics.density).toInt()
}

/**
 * Returns size in pixels
 */
fun Context.dpToPx(number: Float?): Int? {
    return number?.let { dpToPx(it) }
}

/**
 * Returns size in pixels
 */
fun Context.dpToPx(number: Double): Int {
    return (number * resources.displayMetrics.density).toInt()
}

/**
 * Returns size in pixels
 */
fun Context.dpToPx(number: Double?): Int? {
    return number?.let { dpToPx(it) }
}

/**
 * Returns drawable from ChameleonStyling
 */
fun Context.getChameleonDrawable(drawableName: String, styling: ChameleonStyling? = null): Drawable? {
    var drawable: Drawable? = null
    try {
        // Uses the styling that is passed in, or else the current styling from ThemeManager. An
        // unknown name is logged and returns null before any resource is loaded.
        val drawableId = (styling ?: ThemeManager.chameleonStyling).drawable(drawableName)?.id
        if (drawableId == null) {
            logError("Drawable with name $drawableName not found!", emptyMap(), 100)
            return null
        }
        // An exception thrown while loading is caught below and logged, and drawable stays null.
        drawable = ContextCompat.getDrawable(this, drawableId)
    } catch (exception: Exception) {
        logError("Failed to load drawable with name $drawableName", emptyMap(), 100)
    }
    return drawable
}

/**
 * Returns drawable for a Chameleon drawable
 */
fun Context.getChameleonDrawable(chameleonDrawable: ChameleonDrawable): Drawable? {
    var drawable: Drawable? = null
    try {
        drawable = ContextCompat.getDrawable(this, chameleonDrawable.id)
    } catch (exception: Exception) {
        logError("Failed to load drawable with id ${chameleonDrawable.id}", emptyMap(), 100)
    }
    return drawable
}

fun Context.getBrandedIdentifier(resName: String, defType: String, theme: ThemeManager.Theme? = null): Int {
    val selectedTheme = theme ?: ThemeManager.selectedTheme
    val brandedKey = "${selectedTheme.flavorName}_$resName"
    // Tries "<flavorName>_<resName>" first, so flavor "abc" with "logo" becomes "abc_logo".
    // getIdentifier returns 0 when that is absent, and the plain name is tried next; it may also
    // give 0.
    val identifier = resources.getIdentifier(brandedKey, defType, packageName)
    return if (identifier > 0) identifier
    else resources.getIdentifier(resName, defType, packageName)
}


/**
 * Returns a string with a specific key
 */
fun Context.getString(key: String): String {
    val id: Int = resources.getIdentifier(key, "string", packageName)
    // When no string resource has this name, the key itself is returned as the text.
    return if (id != 0) getString(id) else key
}

fun Context.getDrawableResID(key: String): Int? {
    val id: Int = resources.getIdentifier(key, "drawable", packageName)
    // Maps the 0 that getIdentifier returns for an unknown name to null.
    return if (id != 0) id else null
}
