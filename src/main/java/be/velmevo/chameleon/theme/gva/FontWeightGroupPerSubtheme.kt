/*
 * Builds 28 top-level FontWeightGroup values, each a lazy property that runs its initializer once
 * on first read and then returns the cached instance. Only tcDefaultLightFontWeightGroup calls the
 * constructor directly. Every other value is a copy of another one: light variants copy the
 * default light group, dark variants copy their own light group (default dark copies default
 * light), and desktop variants copy the matching non-desktop group. Reading any value therefore
 * first initializes every value up its chain, ending at tcDefaultLightFontWeightGroup. Each copy
 * passes fontWeight and header explicitly, and every group here ends up with the same weights,
 * e.g. 700 for headlineXxl and 400/500 for the header.
 */
package be.velmevo.chameleon.theme.gva

import androidx.compose.ui.text.font.FontWeight

import be.velmevo.chameleon.generated.FontWeightGroup

/**
 * Root of every copy chain in this file: each of the other 27 values reaches this one through one
 * to three copy calls, so it is always the first to finish initializing. The default lazy delegate
 * is synchronized, so concurrent first reads still run this initializer once.
 */
val tcDefaultLightFontWeightGroup by lazy {
    // Builds the group with the constructor rather than copy, since there is no base to copy from.
    // Compose's FontWeight requires a weight in 1..1000 and throws IllegalArgumentException
    // otherwise, so an out-of-range edit fails on first read, not at startup.
    FontWeightGroup(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Depends on tcDefaultLightFontWeightGroup, so the first read runs that initializer before this
 * one. tcDefaultDarkDesktopFontWeightGroup copies this value, making it the middle link of a
 * three-step chain.
 */
val tcDefaultDarkFontWeightGroup by lazy {
    // copy keeps any field not named here from the light group. Because both fontWeight and header
    // are passed, these two fields come only from the literals below, which match the light group
    // weight for weight, e.g. headlineLg 500.
    tcDefaultLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * One of six light subtheme values that copy tcDefaultLightFontWeightGroup directly.
 * tcBreakingDarkFontWeightGroup and tcBreakingLightDesktopFontWeightGroup both start from this
 * value.
 */
val tcBreakingLightFontWeightGroup by lazy {
    // Supplies both fontWeight and header, so editing the default light group does not change
    // these two fields here; each weight has to be changed in every block that repeats it.
    tcDefaultLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Copies the breaking light group rather than the default dark one, so its chain is
 * tcBreakingLight then tcDefaultLight. A read of tcBreakingDarkDesktopFontWeightGroup adds one
 * more link, four initializers in all.
 */
val tcBreakingDarkFontWeightGroup by lazy {
    // The weights passed here equal those of its base, e.g. headlineBlockXxl 600 on both, so the
    // copy changes no value in these two fields.
    tcBreakingLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Depends only on tcDefaultLightFontWeightGroup. The premium dark and premium light desktop values
 * build on it, so it must stay free of references back to them.
 */
val tcPremiumLightFontWeightGroup by lazy {
    // Any change to the literals below affects this group and the values copied from it only in
    // the fields they do not override themselves. Each of those also passes full fontWeight and
    // header blocks, so none of these weights carries over.
    tcDefaultLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Chain on first read: tcPremiumLight, then tcDefaultLight, then this initializer. A lazy value
 * that read itself, directly or through the chain, would recurse in its own initializer instead of
 * returning, so the chains must stay acyclic.
 */
val tcPremiumDarkFontWeightGroup by lazy {
    // headlineMd and headlineMdAlt are 400 here as in every other group in this file. 400 is the
    // weight of Compose's FontWeight.Normal, and FontWeight compares by weight, so FontWeight(400)
    // equals FontWeight.Normal.
    tcPremiumLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Light base for the sponsored content family. Its dark and light desktop values each copy it
 * directly.
 */
val tcSponsoredContentLightFontWeightGroup by lazy {
    // Overrides both fields with the same weights as the default light group, so for fontWeight
    // and header this value equals its base.
    tcDefaultLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Reads tcSponsoredContentLightFontWeightGroup, which reads tcDefaultLightFontWeightGroup, so both
 * are initialized before this one returns.
 */
val tcSponsoredContentDarkFontWeightGroup by lazy {
    // The header block sets regular 400 and medium 500, the weights of Compose's FontWeight.Normal
    // and FontWeight.Medium.
    tcSponsoredContentLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Copies tcDefaultLightFontWeightGroup directly, like each other light subtheme value.
 * tcAccentStrongDarkFontWeightGroup and tcAccentStrongLightDesktopFontWeightGroup start from this
 * one.
 */
val tcAccentStrongLightFontWeightGroup by lazy {
    // headlineXl and headlineXlAlt are 700, the weight of Compose's FontWeight.Bold; a FontWeight
    // built from the number compares equal to that constant.
    tcDefaultLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Chain on first read: tcAccentStrongLight, then tcDefaultLight.
 * tcAccentStrongDarkDesktopFontWeightGroup adds this value to its own chain.
 */
val tcAccentStrongDarkFontWeightGroup by lazy {
    // Passes complete fontWeight and header blocks, so no weight in these fields comes from
    // tcAccentStrongLightFontWeightGroup even though it is the copy base.
    tcAccentStrongLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Light base for the accent soft family, copied from tcDefaultLightFontWeightGroup. Its dark and
 * light desktop variants both read it.
 */
val tcAccentSoftLightFontWeightGroup by lazy {
    // Each Alt entry is set to the same weight as the entry it pairs with, e.g. headlineBlockMd
    // and headlineBlockMdAlt are both 500.
    tcDefaultLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Built from tcAccentSoftLightFontWeightGroup, so reading it initializes that value and, through
 * it, tcDefaultLightFontWeightGroup.
 */
val tcAccentSoftDarkFontWeightGroup by lazy {
    // As with every copy here, only fields left out of the call would come from the base;
    // fontWeight and header are both replaced by the values below.
    tcAccentSoftLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Last of the six light subtheme values that copy tcDefaultLightFontWeightGroup.
 * tcSportDarkFontWeightGroup and tcSportLightDesktopFontWeightGroup copy it.
 */
val tcSportLightFontWeightGroup by lazy {
    // headlineBlockSm and headlineBlockSmAlt are 400, the lightest weights in the group; the
    // heaviest are the 700 entries such as headlineXxl and headlineBlockLg.
    tcDefaultLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Its chain runs tcSportLight then tcDefaultLight. tcSportDarkDesktopFontWeightGroup copies this
 * value, giving a four-step chain for that last declaration.
 */
val tcSportDarkFontWeightGroup by lazy {
    // The weights match the sport light group exactly, so this copy and its base agree on every
    // fontWeight and header field.
    tcSportLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * First of the desktop values. Each desktop value copies the group with the same name minus
 * Desktop; this one copies tcDefaultLightFontWeightGroup directly, a chain of two initializers.
 */
val tcDefaultLightDesktopFontWeightGroup by lazy {
    // Repeats the full weight set rather than inheriting it, so a desktop-only weight change needs
    // editing only here without touching the base group.
    tcDefaultLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Copies tcDefaultDarkFontWeightGroup, which copies tcDefaultLightFontWeightGroup: three
 * initializers run on its first read.
 */
val tcDefaultDarkDesktopFontWeightGroup by lazy {
    // headlineBlockXxl and its Alt are 600, between the 500 and 700 used elsewhere; it is the only
    // 600 entry in the group.
    tcDefaultDarkFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Copies tcBreakingLightFontWeightGroup, which copies tcDefaultLightFontWeightGroup, so the first
 * read initializes both bases.
 */
val tcBreakingLightDesktopFontWeightGroup by lazy {
    // Overrides fontWeight and header completely; the weights below are the same as those of its
    // breaking light base.
    tcBreakingLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Longest chain in its family: tcBreakingDark, tcBreakingLight, tcDefaultLight, then this
 * initializer. Each is cached after its first run, so later reads cost only the lazy check.
 */
val tcBreakingDarkDesktopFontWeightGroup by lazy {
    // The values here equal those of tcBreakingDarkFontWeightGroup, e.g. headlineLgAlt 500 in
    // both.
    tcBreakingDarkFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Starts from tcPremiumLightFontWeightGroup, so a read first resolves that value and the default
 * light group beneath it.
 */
val tcPremiumLightDesktopFontWeightGroup by lazy {
    // Full fontWeight and header blocks are passed here as in every other copy, so these two
    // fields take no value from the base.
    tcPremiumLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Copies tcPremiumDarkFontWeightGroup, the middle link of tcPremiumDark, tcPremiumLight,
 * tcDefaultLight.
 */
val tcPremiumDarkDesktopFontWeightGroup by lazy {
    // headlineXxl and headlineXxlAlt are both 700, matching the Bold weight used for the largest
    // headlines in every group here.
    tcPremiumDarkFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Reads tcSponsoredContentLightFontWeightGroup on first access and copies it. No other value in
 * the file copies this one.
 */
val tcSponsoredContentLightDesktopFontWeightGroup by lazy {
    // Each FontWeight passed here is built fresh; FontWeight compares by its weight number, so
    // these compare equal to the base's entries.
    tcSponsoredContentLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Chain on first read: tcSponsoredContentDark, tcSponsoredContentLight, tcDefaultLight. None of
 * those reads a desktop value, so no cycle can form through this chain.
 */
val tcSponsoredContentDarkDesktopFontWeightGroup by lazy {
    // The header weights stay regular 400 and medium 500, the same pair used in every group in
    // this file.
    tcSponsoredContentDarkFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Copies the accent strong light group; its chain is that value then
 * tcDefaultLightFontWeightGroup.
 */
val tcAccentStrongLightDesktopFontWeightGroup by lazy {
    // Overrides both fields, so a change to the accent strong light weights has no effect on this
    // desktop value's fontWeight or header.
    tcAccentStrongLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Copies tcAccentStrongDarkFontWeightGroup, making it the end of a four-value chain that ends at
 * tcDefaultLightFontWeightGroup.
 */
val tcAccentStrongDarkDesktopFontWeightGroup by lazy {
    // headlineBlockLg and its Alt are 700 while headlineLg and its Alt are 500, so block and plain
    // headlines of similar size use different weights.
    tcAccentStrongDarkFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Starts from tcAccentSoftLightFontWeightGroup and, through it, from
 * tcDefaultLightFontWeightGroup.
 */
val tcAccentSoftLightDesktopFontWeightGroup by lazy {
    // Repeats the same sixteen fontWeight entries and two header entries as every other block;
    // omitting any parameter that has no default value in FontWeightGroup.FontWeight would not
    // compile.
    tcAccentSoftLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Copies tcAccentSoftDarkFontWeightGroup, which copies tcAccentSoftLightFontWeightGroup, so three
 * earlier values initialize first.
 */
val tcAccentSoftDarkDesktopFontWeightGroup by lazy {
    // Weights match the accent soft dark base exactly, so this copy yields the same fontWeight and
    // header values as that base.
    tcAccentSoftDarkFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}

/**
 * Copies tcSportLightFontWeightGroup; its first read also initializes
 * tcDefaultLightFontWeightGroup if nothing has read it yet.
 */
val tcSportLightDesktopFontWeightGroup by lazy {
    // Like every block here, each weight is spelled out, so no weight in these fields depends on
    // what the sport light group holds.
    tcSportLightFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
/**
 * Last declaration; its first read runs up to four initializers in order: tcDefaultLight,
 * tcSportLight, tcSportDark, then this one.
 */
val tcSportDarkDesktopFontWeightGroup by lazy {
    // The final copy sets the same weights as its base, e.g. headlineBlockMd 500 and header medium
    // 500, so the sport dark desktop group matches every other group in the file.
    tcSportDarkFontWeightGroup.copy(
        fontWeight = FontWeightGroup.FontWeight(
            headlineXxl = FontWeight(700),
            headlineXxlAlt = FontWeight(700),
            headlineBlockXxl = FontWeight(600),
            headlineBlockXxlAlt = FontWeight(600),
            headlineXl = FontWeight(700),
            headlineXlAlt = FontWeight(700),
            headlineLg = FontWeight(500),
            headlineLgAlt = FontWeight(500),
            headlineMd = FontWeight(400),
            headlineMdAlt = FontWeight(400),
            headlineBlockLg = FontWeight(700),
            headlineBlockLgAlt = FontWeight(700),
            headlineBlockMd = FontWeight(500),
            headlineBlockMdAlt = FontWeight(500),
            headlineBlockSm = FontWeight(400),
            headlineBlockSmAlt = FontWeight(400),
        ),
        header = FontWeightGroup.Header(regular = FontWeight(400), medium = FontWeight(500)),
    )
}
