/*
 * Builds one font family group, created on first read, for each combination of subtheme, light or
 * dark mode, and desktop or not: six subthemes with four entries each. Only
 * tcDefaultLightCustomFontFamilyGroup calls the constructor. Every other entry copies a parent:
 * each subtheme's light entry copies the default light group, its dark and light desktop entries
 * copy its light entry, and its dark desktop entry copies its dark entry. Every entry passes the
 * same fontFamily arguments (libreFranklin, roboto, and a "system" family wrapping Compose's
 * FontFamily.Default) and the same roboto header. Reading an entry first initializes the parents
 * it depends on, up the chain.
 */
package be.velmevo.chameleon.theme.gva

import androidx.compose.ui.text.font.FontFamily
import be.velmevo.chameleon.CustomFontFamily
import be.velmevo.chameleon.generated.CustomFontFamilyGroup

// accent.soft

val tcAccentSoftLightCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    // A subtheme's light entry starts from the default light group, so any CustomFontFamilyGroup
    // field not named in this copy call comes from there. Because fontFamily and cmpHeader are
    // passed again here instead of inherited, editing them in the default group does not change
    // this subtheme.
    tcDefaultLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

/**
 * Derives from the accent.soft light group, not from tcDefaultDarkCustomFontFamilyGroup, so
 * anything set only in the default dark group never reaches this entry.
 */
val tcAccentSoftDarkCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    // Each group builds its own CustomFontFamily named "system" around FontFamily.Default,
    // Compose's platform default typeface, instead of sharing one instance.
    tcAccentSoftLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

/**
 * The desktop light entry copies the subtheme's light group and passes the same two values, so in
 * these fields it matches that light group.
 */
val tcAccentSoftLightDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcAccentSoftLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

/**
 * The desktop dark entry copies the subtheme's dark group, not its desktop light one. Reading it
 * first runs up to four initializers: this one needs tcAccentSoftDarkCustomFontFamilyGroup, which
 * needs the accent.soft light group, which needs tcDefaultLightCustomFontFamilyGroup. Each result
 * is then cached by lazy and returned on later reads.
 */
val tcAccentSoftDarkDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcAccentSoftDarkCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}


// accent.strong

val tcAccentStrongLightCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    // accent.strong follows the same parent chain as accent.soft. To give it different fonts,
    // change the fontFamily or cmpHeader arguments here and in its three entries below, since each
    // of them overrides both fields again.
    tcDefaultLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

/**
 * lazy defaults to synchronized initialization, so concurrent first reads of this entry and its
 * parents from several threads still compute each value once.
 */
val tcAccentStrongDarkCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcAccentStrongLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcAccentStrongLightDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcAccentStrongLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcAccentStrongDarkDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcAccentStrongDarkCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}


// breaking

val tcBreakingLightCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    // If an initializer in a chain throws, the exception reaches whoever read the entry that
    // started the chain. lazy does not cache the failure, so the next read runs the initializer
    // again.
    tcDefaultLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcBreakingDarkCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcBreakingLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcBreakingLightDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcBreakingLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcBreakingDarkDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcBreakingDarkCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}


// default

val tcDefaultLightCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    // This entry is the root of every chain in the file and its only constructor call. Each of the
    // other 23 entries reaches it through one to three copy steps.
    CustomFontFamilyGroup(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

/**
 * Default dark copies default light directly and is the parent of
 * tcDefaultDarkDesktopCustomFontFamilyGroup only; no other subtheme's dark entry derives from it.
 */
val tcDefaultDarkCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcDefaultLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcDefaultLightDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcDefaultLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

/**
 * Two copy steps lie between this entry and the constructor: default dark first, then default
 * light.
 */
val tcDefaultDarkDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcDefaultDarkCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}


// premium

val tcPremiumLightCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcDefaultLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcPremiumDarkCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcPremiumLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcPremiumLightDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcPremiumLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

/**
 * As with the other dark desktop entries, changing the premium dark group's fontFamily or
 * cmpHeader has no effect here, because this copy sets both fields again.
 */
val tcPremiumDarkDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcPremiumDarkCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}


// sponsoredcontent

val tcSponsoredContentLightCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcDefaultLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcSponsoredContentDarkCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    // The sponsoredcontent dark group copies its own light entry, so it inherits any field that
    // entry takes from the default light group.
    tcSponsoredContentLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcSponsoredContentLightDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcSponsoredContentLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcSponsoredContentDarkDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcSponsoredContentDarkCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}


// sport

val tcSportLightCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcDefaultLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcSportDarkCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcSportLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

val tcSportLightDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcSportLightCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}

/**
 * libreFranklin and roboto are read inside the lazy block, so the values captured are the ones
 * they hold when this entry, or one of its descendants, is first read, not when the file is
 * loaded.
 */
val tcSportDarkDesktopCustomFontFamilyGroup: CustomFontFamilyGroup by lazy {
    tcSportDarkCustomFontFamilyGroup.copy(
        fontFamily = CustomFontFamilyGroup.FontFamily(
            libreFranklin = libreFranklin,
            roboto = roboto,
            system = CustomFontFamily("system", FontFamily.Default)
        ),
        cmpHeader = CustomFontFamilyGroup.Header(
            header = roboto
        )
    )
}
