/*
 * Collects the typography and colours used by the live score header, resolved from the generated
 * theme tokens.
 */
package com.velmevo.sportify.ui.teamsports.live

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.generated.TC

/**
 * Each property is a composable getter, so its value is looked up on every read during composition
 * rather than stored.
 */
object LiveScoreDefaults {

    val teamTypography: CustomTypography
        @Composable
        get() = TC.typography.semantic.captionDefaultLgDefaultTypography

    val textColor: Color
        @Composable
        get() = TC.colors.topBarForegroundDefaultFill.composeColor

    val containerColor: Color
        @Composable
        get() = TC.colors.topBar.backgroundFill.composeColor

    val superSubText: CustomTypography
        @Composable
        get() = TC.typography.semantic.captionDefaultSmDefaultTypography

    /**
     * The score uses the largest headline style, while super/sub text and player scores share the
     * small default caption style.
     */
    val scoreText: CustomTypography
        @Composable
        get() = TC.typography.semantic.headline2XlTypography

    val playerText: CustomTypography
        @Composable
        get() = TC.typography.semantic.captionDefaultSmStrongTypography

    val playerScore: CustomTypography
        @Composable
        get() = TC.typography.semantic.captionDefaultSmDefaultTypography
}
