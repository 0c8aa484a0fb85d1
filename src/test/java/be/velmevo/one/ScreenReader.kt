package be.velmevo.one

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.navigation.NavigationBarView
import java.io.File

/** Reads what a view tree shows (views and Compose semantics) and saves it as a PNG. */
object ScreenReader {

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        collect(root, out)
        return out.filter { it.isNotBlank() }
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        when (view) {
            is NavigationBarView -> for (i in 0 until view.menu.size()) out += view.menu.getItem(i).title.toString()
            is TextView -> out += view.text.toString()
        }
        (view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let { collect(it, out) }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collect(it, out) }
    }

    fun screenshot(root: View, file: File): File {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
