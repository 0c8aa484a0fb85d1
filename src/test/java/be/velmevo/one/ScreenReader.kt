package be.velmevo.one

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.navigation.NavigationBarView
import java.io.File
import java.time.Duration

/** Reads what a view tree shows (views and Compose semantics), taps it and saves it as a PNG. */
object ScreenReader {

    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        reach(root).forEach { collect(it, out) }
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

    /** Lets the app run up to [seconds] until the texts under [root] match [shown] (the stand-ins answer on other threads); returns the last texts read. */
    fun awaitTexts(root: View, seconds: Int = 20, shown: (List<String>) -> Boolean): List<String> {
        repeat(seconds * 2) { texts(root).let { if (shown(it)) return it }; AppStart.settle(Duration.ofMillis(500)) }
        return texts(root)
    }

    /**
     * Taps what shows [label] (or is described by it): a clickable TextView, else the Compose node's
     * nearest clickable around it or, without one, the next clickable after it in its group (a
     * row's switch). Lazy lists compose only the rows in view: without a match, each is scrolled down a step at a time.
     */
    fun tap(root: View, label: String) {
        reach(root).flatMap(::views).firstOrNull { it is TextView && it.text.toString() == label && it.isShown && it.hasOnClickListeners() }
            ?.let { it.performClick(); return }
        fun find() = nodes(root).firstOrNull { node ->
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                .any { it.toString() == label }
        }
        val found = find() ?: (1..10).firstNotNullOfOrNull {
            nodes(root).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, 400f) }
            AppStart.settle(Duration.ofMillis(300))
            find()
        } ?: error("No \"$label\" on screen: ${texts(root)}")
        generateSequence(found) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
            ?.let { it.action!!.invoke(); return }
        generateSequence(found) { it.parent }.firstNotNullOf { group ->
            group.all().let { order -> order.drop(order.indexOfFirst { it.id == found.id } + 1) }
                .firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        }.action!!.invoke()
    }

    /** Every Compose semantics node under [root] (and its popups, see [reach]), in tree order. */
    fun nodes(root: View): List<SemanticsNode> =
        reach(root).flatMap(::views).mapNotNull { (it as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode }.flatMap { it.all() }

    /** Every window's root view, in the order they were added (an activity's, then e.g. the menus it pops up). */
    fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        .let { it.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(it) as List<*> }.filterIsInstance<View>()

    /** [root] and, when it is a window's own root (an activity's decor view), the popup windows it opened (they hold its token). */
    private fun reach(root: View): List<View> = listOf(root) +
        if (root.parent is View) emptyList() else windows().filter { it !== root && it.applicationWindowToken === root.applicationWindowToken }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun screenshot(root: View, file: File): File {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
