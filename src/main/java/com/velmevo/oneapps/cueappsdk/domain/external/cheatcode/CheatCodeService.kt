/*
 * A caller can test a query with isCheatCode, then pass it with navigation arguments to
 * handleCheatCode.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.cheatcode

import com.velmevo.oneapps.cueappsdk.domain.external.navigation.models.PlatformNavigationArguments

interface CheatCodeService {
    fun isCheatCode(query: String): Boolean
    fun handleCheatCode(query: String, platformNavigationArguments: PlatformNavigationArguments)
}
