package be.velmevo.core.domain.services.cheatcodes

import com.velmevo.oneapps.cueappsdk.domain.external.cheatcode.CheatCodeService
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.models.PlatformNavigationArguments
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lets the SDK's More screen hand search queries that are cheat codes to the app's CheatCodesService.
 */
@Singleton
class SharedCodeBaseCheatCodeService @Inject constructor(
    private val cheatCodesService: Lazy<CheatCodesService>
) : CheatCodeService {
    override fun isCheatCode(query: String): Boolean = cheatCodesService.get().isCheatCode(query)

    override fun handleCheatCode(query: String, platformNavigationArguments: PlatformNavigationArguments) {
        cheatCodesService.get().handleCheatCode(query, platformNavigationArguments.navController)
    }
}
