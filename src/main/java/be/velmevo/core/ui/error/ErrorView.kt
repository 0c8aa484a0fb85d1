/*
 * Builds a centred column of title, message and retry button in code. bind fills the texts from
 * the error's string keys and picks black on white or white on black.
 */
package be.velmevo.core.ui.error

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import be.velmevo.core.extensions.getString
import co.novemberfive.velmevo.ui.R

/**
 * A screen-wide error: the title and description the error names (no-internet errors have their
 * own) and a button that tries again.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f }
    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    /**
     * The label is set once; bind only replaces the click listener.
     */
    private val retry = Button(context).apply { text = context.getString(R.string.screens_retry) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(title)
        addView(message)
        addView(retry)
    }

    fun bind(data: ErrorData) {
        title.text = context.getString(data.repositoryError.titleKey)
        message.text = context.getString(data.repositoryError.messageKey)
        // Button colours are left to the theme; only the texts and the background follow dark
        // mode.
        val textColor = if (data.isDarkMode) Color.WHITE else Color.BLACK
        title.setTextColor(textColor)
        message.setTextColor(textColor)
        setBackgroundColor(if (data.isDarkMode) Color.BLACK else Color.WHITE)
        // Each bind replaces the listener, so retry calls only the latest data's action.
        retry.setOnClickListener { data.onClickListener() }
    }
}
