package be.velmevo.core.domain.services.theming

import be.velmevo.chameleon.generated.SubThemeName
import com.velmevo.oneapps.cueappsdk.domain.external.theming.ThemingService
import javax.inject.Inject
import javax.inject.Singleton

/** Tells the content SDK the sub-theme names of the app's Chameleon theme. */
@Singleton
class SharedCodebaseThemingService @Inject constructor() : ThemingService {
    override val subThemes: List<String>
        get() = SubThemeName.entries.map { it.rawValue }
}
