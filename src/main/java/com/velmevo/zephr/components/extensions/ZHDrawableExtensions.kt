/*
 * Looks up drawable ids for icons, illustrations and logos by adding a kind suffix to the
 * identifier, so the icon "search" is looked up as "searchIcon".
 */
package com.velmevo.zephr.components.extensions

import androidx.compose.runtime.Composable
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.generated.get
import com.velmevo.zephr.repository.general.ZHIcon
import com.velmevo.zephr.repository.general.ZHIllustration
import com.velmevo.zephr.repository.general.ZHLogo

val ZHIcon.iconRes: Int?
    @Composable get() {
        // A missing identifier gives null, and an id of 0 is also turned into null, so callers
        // only need to check for null.
        return identifier
            ?.let { TC.drawable["${it}Icon"] }
            ?.id
            .takeIf { it != 0 }
    }

val ZHIllustration.illustrationRes: Int?
    @Composable get() {
        return identifier
            ?.let { TC.drawable["${it}Illustration"] }
            ?.id
            .takeIf { it != 0 }
    }

val ZHLogo.logoRes: Int?
    @Composable get() {
        return identifier
            ?.let { TC.drawable["${it}Logo"] }
            ?.id
            .takeIf { it != 0 }
    }
