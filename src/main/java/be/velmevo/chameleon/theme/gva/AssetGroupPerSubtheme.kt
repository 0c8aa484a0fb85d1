/*
 * Provides one lazily built AssetGroup per subtheme (accent soft, accent strong, breaking,
 * default, premium, sponsored content, sport) in light, dark, light desktop and dark desktop
 * forms, each holding premium, teaser and text-on-image teaser drawables. tcDefaultLightAssetGroup
 * alone is built from the constructor, and every other value copies another value from this file.
 * Reading one value therefore runs each initializer up its chain once: Sport Dark Desktop forces
 * Sport Dark, then Sport Light, then Default Light. Each copy passes all three slots explicitly,
 * so a parent's drawables in those slots are replaced rather than inherited.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.generated.AssetGroup

/**
 * Accent-soft light copies tcDefaultLightAssetGroup, so its first read also initializes the
 * default light group if nothing has read it yet. It is in turn the base for
 * tcAccentSoftDarkAssetGroup and tcAccentSoftLightDesktopAssetGroup.
 */
public val tcAccentSoftLightAssetGroup: AssetGroup by lazy {
    // The three arguments bind by position to the premium, teaser and text-on-image teaser slots,
    // so their order must follow AssetGroup's constructor. Because each slot has its own nested
    // type, swapping two of them is a compile error rather than a silent mix-up.
    tcDefaultLightAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * Dark accent-soft derives from the light accent-soft group, not from tcDefaultDarkAssetGroup, so
 * a change made only to the default dark group does not reach it.
 */
public val tcAccentSoftDarkAssetGroup: AssetGroup by lazy {
    // Each Drawable wraps an Android R.drawable resource id. Premium and Teaser each take two of
    // them, and TextOnImageTeaser takes one.
    tcAccentSoftLightAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * The desktop light variant sits two links below the root: reading it initializes
 * tcAccentSoftLightAssetGroup and, through that, tcDefaultLightAssetGroup.
 */
public val tcAccentSoftLightDesktopAssetGroup: AssetGroup by lazy {
    tcAccentSoftLightAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * Dark desktop takes tcAccentSoftDarkAssetGroup as its base, so its first read can run four lazy
 * initializers in turn: Default Light, Accent Soft Light, Accent Soft Dark, then this one.
 */
public val tcAccentSoftDarkDesktopAssetGroup: AssetGroup by lazy {
    tcAccentSoftDarkAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * Accent-strong light is the one group whose teaser's first drawable is the inverse main logo.
 * Every other Drawable in these groups points to the plain main logo.
 */
public val tcAccentStrongLightAssetGroup: AssetGroup by lazy {
    // Only the teaser's first argument differs from the default light group. Premium and
    // text-on-image teaser repeat the default's drawables.
    tcDefaultLightAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_inverse_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * The base is tcAccentStrongLightAssetGroup, yet the teaser passed here uses the plain main logo
 * in both positions. The explicit argument replaces the inherited slot, so the inverse logo from
 * the light group does not carry over to dark.
 */
public val tcAccentStrongDarkAssetGroup: AssetGroup by lazy {
    tcAccentStrongLightAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * The same replacement applies to the light desktop variant. It copies accent-strong light but
 * sets the teaser back to the plain logo, so light phone and light desktop differ in exactly that
 * one drawable.
 */
public val tcAccentStrongLightDesktopAssetGroup: AssetGroup by lazy {
    tcAccentStrongLightAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * Derived from accent-strong dark, which already uses the plain teaser logo, so every drawable
 * passed here matches its parent's.
 */
public val tcAccentStrongDarkDesktopAssetGroup: AssetGroup by lazy {
    tcAccentStrongDarkAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * Breaking light is copied from the default light group, and its three slots hold the same
 * drawables as that base.
 */
public val tcBreakingLightAssetGroup: AssetGroup by lazy {
    tcDefaultLightAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * Breaking dark copies breaking light, so its first access forces breaking light and the default
 * light group to initialize before it.
 */
public val tcBreakingDarkAssetGroup: AssetGroup by lazy {
    tcBreakingLightAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * Editing the drawables here changes only the breaking light desktop group. The breaking dark
 * groups derive from breaking light, not from this value.
 */
public val tcBreakingLightDesktopAssetGroup: AssetGroup by lazy {
    tcBreakingLightAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * Breaking dark desktop copies breaking dark. It is a leaf: nothing in this file copies any
 * desktop group.
 */
public val tcBreakingDarkDesktopAssetGroup: AssetGroup by lazy {
    tcBreakingDarkAssetGroup.copy(
        AssetGroup.Premium(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.Teaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
                Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)),

        AssetGroup.TextOnImageTeaser(Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4))
    )
}

/**
 * Root of every chain, and the only group built with AssetGroup's constructor rather than copied.
 * Every other value here depends on it directly or indirectly. Because all the values are lazy,
 * earlier declarations may reference it before its position in the file without reading an
 * uninitialized value.
 */
public val tcDefaultLightAssetGroup: AssetGroup by lazy {
    // The by lazy delegate uses Kotlin's synchronized mode by default, so concurrent first reads
    // still run this initializer only once. A copy cycle among these values would keep re-entering
    // initialization.
    AssetGroup(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),
        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),
        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
        ))
}

/**
 * Default dark copies default light rather than being built fresh. It is the base only of
 * tcDefaultDarkDesktopAssetGroup; the other subthemes' dark groups derive from their own light
 * groups.
 */
public val tcDefaultDarkAssetGroup: AssetGroup by lazy {
    tcDefaultLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Default light desktop copies the root group directly, so its first read runs just one other
 * initializer.
 */
public val tcDefaultLightDesktopAssetGroup: AssetGroup by lazy {
    tcDefaultLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Derived from default dark, this is the only value whose chain runs Default Light, Default Dark,
 * then desktop.
 */
public val tcDefaultDarkDesktopAssetGroup: AssetGroup by lazy {
    tcDefaultDarkAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Premium light copies the default light group and overrides all three slots. The subtheme name
 * and the AssetGroup.Premium slot are separate: every group, including this one, fills a Premium
 * slot.
 */
public val tcPremiumLightAssetGroup: AssetGroup by lazy {
    tcDefaultLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Premium dark follows the subtheme pattern of copying its own light group, so it depends on
 * tcPremiumLightAssetGroup and, through it, on the root.
 */
public val tcPremiumDarkAssetGroup: AssetGroup by lazy {
    tcPremiumLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Premium light desktop copies premium light. Changing premium light's drawables does not change
 * this value, because all three slots are passed again here.
 */
public val tcPremiumLightDesktopAssetGroup: AssetGroup by lazy {
    tcPremiumLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

public val tcPremiumDarkDesktopAssetGroup: AssetGroup by lazy {
    // The trailing comma after the teaser's second drawable is permitted Kotlin syntax and does
    // not add an argument.
    tcPremiumDarkAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Sponsored content light copies the default light group and is the base of the other three
 * sponsored content groups, directly or through sponsored content dark.
 */
public val tcSponsoredContentLightAssetGroup: AssetGroup by lazy {
    tcDefaultLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Sponsored content dark copies sponsored content light, so the root is two links above it.
 */
public val tcSponsoredContentDarkAssetGroup: AssetGroup by lazy {
    tcSponsoredContentLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Sponsored content light desktop copies sponsored content light, making it a sibling of the dark
 * group rather than a child of it.
 */
public val tcSponsoredContentLightDesktopAssetGroup: AssetGroup by lazy {
    tcSponsoredContentLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Sponsored content dark desktop copies sponsored content dark. Its first read can force three
 * other initializers: sponsored content dark, sponsored content light and default light.
 */
public val tcSponsoredContentDarkDesktopAssetGroup: AssetGroup by lazy {
    tcSponsoredContentDarkAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Sport light copies the default light group with the same drawables in every slot, so it differs
 * from its base only as a separate value that the sport variants build on.
 */
public val tcSportLightAssetGroup: AssetGroup by lazy {
    tcDefaultLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Sport dark copies sport light, following the same light-then-dark derivation as every subtheme
 * except default.
 */
public val tcSportDarkAssetGroup: AssetGroup by lazy {
    tcSportLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Sport light desktop copies sport light. Like the other light desktop groups, it does not depend
 * on the dark group of its subtheme.
 */
public val tcSportLightDesktopAssetGroup: AssetGroup by lazy {
    tcSportLightAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}

/**
 * Sport dark desktop is the last link of the sport chain, copied from sport dark. Nothing else in
 * this file reads it, so it initializes only when outside code first accesses it.
 */
public val tcSportDarkDesktopAssetGroup: AssetGroup by lazy {
    tcSportDarkAssetGroup.copy(
        AssetGroup.Premium(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.Teaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4),
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        ),

        AssetGroup.TextOnImageTeaser(
            Drawable(R.drawable.gva_logo_premium_main_logo_chameleon_4)
        )
    )
}
