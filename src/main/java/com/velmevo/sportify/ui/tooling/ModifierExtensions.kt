/*
 * Holds the app's shared rounded-corner shapes and Modifier helpers for a theme-aware color blend,
 * a background clipped to a shape, and padding taken from a Chameleon composition. Each helper
 * appends its effect with then, so it applies after the modifiers already in the chain.
 */
package com.velmevo.sportify.ui.tooling

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.ColorScheme
import be.velmevo.chameleon.Composition
import be.velmevo.chameleon.LocalColorScheme

val baseShape = RoundedCornerShape(8.dp)
/**
 * The top-only and bottom-only variants keep the base 8 dp radius on two corners and leave the
 * other two square.
 */
val baseShapeTopOnly = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
val baseShapeBottomOnly = RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
val reducedShape = RoundedCornerShape(4.dp)
val zeroCornerShapeShape = RoundedCornerShape(0.dp)

@Suppress("FunctionNaming")
@Composable
fun Modifier.blendMultiply(color: Color): Modifier {
    // Light schemes multiply the color in, which darkens, and dark schemes screen it, which
    // lightens. Below API 29 the light scheme falls back to Modulate.
    val blendMode = when (LocalColorScheme.current) {
        ColorScheme.LIGHT -> {
            if (Build.VERSION.SDK_INT >= 29) BlendMode.Multiply else BlendMode.Modulate
        }
        ColorScheme.DARK -> BlendMode.Screen
    }
    return this.then(
        Modifier.drawWithContent {
            // The rect is drawn before the content, so it blends with whatever is already beneath
            // this node. The content is then painted over it without blending.
            drawRect(color = color, blendMode = blendMode)
            drawContent()
        }
    )
}

fun Modifier.shapedClippedBackground(color: Color, shape: Shape = baseShape): Modifier {
    return this
        .then(Modifier.background(color = color, shape = shape).clip(shape = shape))
}

fun Modifier.chameleonPadding(composition: Composition): Modifier {
    // Left maps to start and right maps to end, so the two swap sides in right-to-left layouts.
    // Points are taken as dp, one to one.
    return this.then(
        Modifier.padding(
            start = composition.paddingLeft.points.dp,
            top = composition.paddingTop.points.dp,
            end = composition.paddingRight.points.dp,
            bottom = composition.paddingBottom.points.dp
        )
    )
}
