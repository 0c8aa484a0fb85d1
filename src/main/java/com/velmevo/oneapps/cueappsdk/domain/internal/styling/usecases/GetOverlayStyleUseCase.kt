/*
 * Overlay style lookup; omitting the flag means no pop-over paywall.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases

import com.velmevo.oneapps.core.factories.StyleObject

interface GetOverlayStyleUseCase {
    fun execute(hasPopOverPaywall: Boolean = false): StyleObject?
}
