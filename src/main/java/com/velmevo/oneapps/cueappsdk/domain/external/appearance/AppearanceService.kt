/*
 * Declares one method that hands out a BooleanPublisher for dark mode.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.appearance

import com.velmevo.oneapps.cueappsdk.domain.external.publishers.BooleanPublisher

interface AppearanceService {
    fun isInDarkModePublisher(): BooleanPublisher
}
