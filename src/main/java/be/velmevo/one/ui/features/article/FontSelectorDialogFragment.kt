/*
 * Shows a dialog with a seek bar that reads and writes the stored font-size index, and two icons
 * that step that index down or up by one. The dialog window is pinned to the top with fixed
 * offsets in onViewCreated and widened to full width in onStart. Every progress change, whether
 * from a drag or an icon tap, goes straight to FontSizeDataSource, so nothing is held in the
 * fragment itself.
 */
package be.velmevo.one.ui.features.article

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import be.velmevo.core.data.datasources.fontsize.FontSizeDataSource
import be.velmevo.core.extensions.get
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.one.R
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class FontSelectorDialogFragment : Hilt_FontSelectorDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_font_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = dialog?.window
        window?.setGravity(Gravity.TOP)
        // Expects to be shown as a dialog, since the window is dereferenced unconditionally; the x
        // and y offsets apply relative to the top gravity set just above.
        val attributes = window!!.attributes
        attributes.x = 300
        attributes.y = 100
        window.attributes = attributes

        val seekBar = view.requireViewById<SeekBar>(R.id.fontsize_seekbar)
        seekBar.run {
            progress = FontSizeDataSource.getFontSizeIndex(this@FontSelectorDialogFragment.context)
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // fromUser is ignored, so the programmatic steps from the two icons are saved
                    // exactly like drags.
                    FontSizeDataSource.setFontSize(this@FontSelectorDialogFragment.context, progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // no-op
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // no-op
                }
            })
        }

        ThemeManager.chameleonStyling.drawables().textsize.icon

        view.requireViewById<ImageView>(R.id.small_font_image).run {
            setImageDrawable(chameleonDrawables.textsize.icon.get())
            setOnClickListener {
                // SeekBar clamps progress to its range, so a tap at the minimum or maximum leaves
                // the stored size unchanged.
                seekBar.setProgress(seekBar.progress - 1, true)
            }
        }

        view.requireViewById<ImageView>(R.id.big_font_image).run {
            setImageDrawable(chameleonDrawables.textsize.icon.get())
            setOnClickListener {
                seekBar.setProgress(seekBar.progress + 1, true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to full width and content height each time the dialog starts.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }

    companion object {

        const val TAG: String = "FontSizeSelectorDialog"
    }
}
