package be.velmevo.core.theming

import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.core.styling.ChameleonStyling
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the theme of the running flavour. App sets [theme] and [chameleonStyling] once at start;
 * screens read them through the companion.
 */
@Singleton
class ThemeManager @Inject constructor(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase
) {

    /** One entry per flavour: its content-SDK brand, Chameleon theme, podcast brand and consent language. */
    enum class Theme(
        val flavorName: String,
        val cueBrand: Brand,
        val chameleonTheme: ChameleonTheme,
        val podcastBrand: String,
        val didomiLanguageCode: String
    ) {
        HubGazette("hub", Brand.Hub, ChameleonTheme.Hub, "hub", "nl"),
        GazetVanAntwerpen("gva", Brand.Gva, ChameleonTheme.Gva, "gva", "nl")
    }

    var theme: Theme
        get() = selectedTheme
        set(value) {
            selectedTheme = value
            styleFactory = getStyleFactoryUseCase.execute()
        }

    var chameleonStyling: ChameleonStyling
        get() = Companion.chameleonStyling
        set(value) {
            Companion.chameleonStyling = value
        }

    companion object {
        lateinit var selectedTheme: Theme
        lateinit var chameleonStyling: ChameleonStyling
        lateinit var styleFactory: StyleFactory
    }
}
