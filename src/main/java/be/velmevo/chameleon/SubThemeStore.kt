package be.velmevo.chameleon

import be.velmevo.chameleon.generated.ChameleonTheme
import java.util.concurrent.ConcurrentHashMap

// Sub theme stores registered per theme, keyed by store key.
internal val registeredSubThemes = ConcurrentHashMap<ChameleonTheme, ConcurrentHashMap<SubThemeStore.Key, SubThemeStore>>()

internal fun availableKeyStoresForTheme(chameleonTheme: ChameleonTheme): ConcurrentHashMap<SubThemeStore.Key, SubThemeStore>? {
    val stores = registeredSubThemes[chameleonTheme]
    // An empty registered map is returned, not logged.
    if (stores == null) {
        ChameleonLogger.log(message = "no subthemes for theme: $chameleonTheme")
        return null
    }
    return stores
}

fun availableSubThemesForTheme(chameleonTheme: ChameleonTheme): List<SubTheme> {
    val stores = availableKeyStoresForTheme(chameleonTheme) ?: return emptyList()
    // Several keys can share one sub theme, hence distinct(); order follows map iteration, not any
    // sort.
    return stores.entries.map {
        it.key.subTheme
    }.distinct().toList()
}
