package be.velmevo.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import be.velmevo.core.data.models.grid.MAX_SPAN

/**
 * How a child of [CustomSpanWidthHorizontalGroupView] gets its width:
 * - Fixed: its own width;
 * - SpanTotal: spanSize twelfths of the whole row (less the number box);
 * - SpanRemaining: a share, weighted by spanSize, of what Fixed and SpanTotal children leave;
 * - FillSpace: an equal share of what is left after all the others.
 */
enum class CustomSpanWidthHorizontalGroupType { Fixed, SpanTotal, SpanRemaining, FillSpace }

private data class SpanData(val type: CustomSpanWidthHorizontalGroupType, val spanSize: Int?, val numberBoxWidth: Int) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@SpanData
}

fun Modifier.spanSizeData(
    spanType: CustomSpanWidthHorizontalGroupType,
    spanSize: Int? = null,
    numberBoxWidth: Int = 0
): Modifier = then(SpanData(spanType, spanSize, numberBoxWidth))

/**
 * Lays its children out in one row, each as wide as its [spanSizeData] asks and all as tall as the
 * tallest. A child without span data fills the space left.
 */
@Composable
fun CustomSpanWidthHorizontalGroupView(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val total = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val data = measurables.map { it.parentData as? SpanData ?: SpanData(CustomSpanWidthHorizontalGroupType.FillSpace, null, 0) }
        val widths = IntArray(measurables.size)
        var used = 0
        data.forEachIndexed { i, d ->
            when (d.type) {
                CustomSpanWidthHorizontalGroupType.Fixed -> widths[i] = measurables[i].maxIntrinsicWidth(constraints.maxHeight).coerceAtMost(total)
                CustomSpanWidthHorizontalGroupType.SpanTotal -> widths[i] = (total - d.numberBoxWidth).coerceAtLeast(0) * (d.spanSize ?: 0) / MAX_SPAN
                else -> Unit
            }
            used += widths[i]
        }
        val remaining = (total - used).coerceAtLeast(0)
        val weights = data.sumOf { if (it.type == CustomSpanWidthHorizontalGroupType.SpanRemaining) (it.spanSize ?: 0) else 0 }
        var spanRemainingUsed = 0
        data.forEachIndexed { i, d ->
            if (d.type == CustomSpanWidthHorizontalGroupType.SpanRemaining && weights > 0) {
                widths[i] = remaining * (d.spanSize ?: 0) / weights
                spanRemainingUsed += widths[i]
            }
        }
        val fillers = data.count { it.type == CustomSpanWidthHorizontalGroupType.FillSpace }
        if (fillers > 0) {
            val share = (remaining - spanRemainingUsed).coerceAtLeast(0) / fillers
            data.forEachIndexed { i, d -> if (d.type == CustomSpanWidthHorizontalGroupType.FillSpace) widths[i] = share }
        }
        val placeables = measurables.mapIndexed { i, m ->
            m.measure(Constraints(minWidth = widths[i], maxWidth = widths[i], minHeight = constraints.minHeight, maxHeight = constraints.maxHeight))
        }
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(total, height) {
            var x = 0
            placeables.forEach { it.placeRelative(x, 0); x += it.width }
        }
    }
}
