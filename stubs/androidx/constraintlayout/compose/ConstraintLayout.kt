// Stand-in for androidx.constraintlayout:constraintlayout-compose (not served): ConstraintLayout
// with createRefs and constrainAs, placing each child by its top/bottom/start/end links to the
// parent or to children placed before it; reset, containerObject and RawConstraintSet snapshot
// the constraints set so far.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ConstrainedLayoutReference internal constructor(internal val id: Int)

class ConstrainedLayoutReferences internal constructor(private val refs: List<ConstrainedLayoutReference>) {
    operator fun component1() = refs[0]
    operator fun component2() = refs[1]
    operator fun component3() = refs[2]
    operator fun component4() = refs[3]
    operator fun component5() = refs[4]
    operator fun component6() = refs[5]
    operator fun component7() = refs[6]
}

/** An edge of a reference (or of the parent, whose id is -1). */
class Anchor internal constructor(internal val ref: Int, internal val edge: Char)

class AnchorLink internal constructor(private val scope: ConstrainScope, private val edge: Char) {
    fun linkTo(anchor: Anchor, margin: Dp = 0.dp) {
        scope.links[edge] = anchor to margin
    }
}

class ConstrainScope internal constructor(parentId: Int) {
    internal val links = mutableMapOf<Char, Pair<Anchor, Dp>>()
    val parent = RefAnchors(parentId)
    val top = AnchorLink(this, 't')
    val bottom = AnchorLink(this, 'b')
    val start = AnchorLink(this, 's')
    val end = AnchorLink(this, 'e')
}

class RefAnchors internal constructor(id: Int) {
    val top = Anchor(id, 't')
    val bottom = Anchor(id, 'b')
    val start = Anchor(id, 's')
    val end = Anchor(id, 'e')
}

/** The constraints set so far, by reference id (the real library's CLObject container). */
class CLObject internal constructor(internal val links: MutableMap<Int, ConstrainScope> = mutableMapOf()) {
    fun clone() = CLObject(links.toMutableMap())
}

/** A constraint set taken from a snapshot of the container. */
class RawConstraintSet(internal val container: CLObject)

enum class CompositionSource { Unknown, Content }

class ConstraintLayoutScope internal constructor() {
    val containerObject = CLObject()
    internal val constraints get() = containerObject.links
    private var next = 0

    fun reset() {
        constraints.clear()
        next = 0
    }

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(List(16) { ConstrainedLayoutReference(next++) })

    val ConstrainedLayoutReference.top get() = Anchor(id, 't')
    val ConstrainedLayoutReference.bottom get() = Anchor(id, 'b')
    val ConstrainedLayoutReference.start get() = Anchor(id, 's')
    val ConstrainedLayoutReference.end get() = Anchor(id, 'e')

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        constraints[ref.id] = ConstrainScope(-1).apply(constrainBlock)
        return layoutId(ref.id)
    }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = ConstraintLayoutScope()
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.layoutId as? Int to it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = constraints.maxWidth.takeIf { constraints.hasBoundedWidth } ?: placeables.maxOfOrNull { it.second.width } ?: 0
        val height = constraints.maxHeight.takeIf { constraints.hasBoundedHeight } ?: placeables.maxOfOrNull { it.second.height } ?: 0
        val boxes = mutableMapOf(-1 to intArrayOf(0, 0, width, height))
        fun edge(anchor: Anchor): Int? = boxes[anchor.ref]?.let { (x, y, w, h) ->
            when (anchor.edge) { 't' -> y; 'b' -> y + h; 's' -> x; else -> x + w }
        }
        // A link to a child that has not been placed yet finds no box, so that link falls back to
        // 0 in this stub, whereas the library solves all constraints together in any order.
        val positions = placeables.map { (id, placeable) ->
            val links = scope.constraints[id]?.links.orEmpty()
            fun at(e: Char) = links[e]?.let { (anchor, margin) -> edge(anchor)?.let { it to margin.roundToPx() } }
            // When both start and end are linked, this stub uses only the start link, whereas the
            // library centres the child between the two. Start is also always the left edge here,
            // whereas the library mirrors it in right-to-left layouts.
            val x = at('s')?.let { (p, m) -> p + m } ?: at('e')?.let { (p, m) -> p - m - placeable.width } ?: 0
            val y = at('t')?.let { (p, m) -> p + m } ?: at('b')?.let { (p, m) -> p - m - placeable.height } ?: 0
            if (id != null) boxes[id] = intArrayOf(x, y, placeable.width, placeable.height)
            x to y
        }
        layout(width, height) {
            placeables.forEachIndexed { index, (_, placeable) -> placeable.place(positions[index].first, positions[index].second) }
        }
    }
}
