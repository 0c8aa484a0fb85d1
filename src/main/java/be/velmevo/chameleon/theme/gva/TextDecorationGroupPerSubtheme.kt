/*
 * Builds one lazily created TextDecorationGroup for each subtheme, colour mode and desktop
 * variant, 28 in all, each pairing a link-text decoration with a related-teaser decoration.
 * tcDefaultLightTextDecorationGroup is the only group built from the constructor; every other
 * group copies a parent and replaces both linkText and relatedTeaser, so only fields outside those
 * two, if the class has any, come from the parent. Parents form chains such as dark desktop from
 * dark, dark from light and light from default light, and reading a child first forces each parent
 * in turn. Every group holds the same two settings: link text NONE then UNDERLINE on hover,
 * teasers UNDERLINE then NONE.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.TextDecoration
import be.velmevo.chameleon.generated.TextDecorationGroup

/**
 * Reads tcDefaultLightTextDecorationGroup, which is declared further down. The lazy delegate is
 * what makes this work: plain top-level vals in one file are set in textual order, so a plain val
 * here would read its parent before that parent was assigned. On first access the parent is built,
 * then copied.
 */
val tcAccentSoftLightTextDecorationGroup: TextDecorationGroup by lazy {
    // copy returns a new group and leaves the parent as it is. Both named arguments below replace
    // the parent's values outright, so edits to the default group's linkText or relatedTeaser
    // never reach this group.
    tcDefaultLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Uses the accent-soft light group as its parent rather than the default one. Reading this first
 * initialises tcAccentSoftLightTextDecorationGroup and then tcDefaultLightTextDecorationGroup, and
 * each initialiser runs only once.
 */
val tcAccentSoftDarkTextDecorationGroup: TextDecorationGroup by lazy {
    tcAccentSoftLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The light desktop variant copies the light group. Its two overrides restate the parent's values,
 * so it holds the same settings as that parent while being a separate instance.
 */
val tcAccentSoftLightDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcAccentSoftLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The dark desktop variant makes the chain four deep: this group, accent-soft dark, accent-soft
 * light, then default light. On first access the default light root finishes first, and each copy
 * is made on the way back outward.
 */
val tcAccentSoftDarkDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcAccentSoftDarkTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Starts the accent-strong family from the default light group, in the same way as the accent-soft
 * family. Its override values equal the parent's, so it differs from the parent only if it is
 * edited here.
 */
val tcAccentStrongLightTextDecorationGroup: TextDecorationGroup by lazy {
    tcDefaultLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Keep these parent links acyclic. If a group ever named one of its own descendants as its parent,
 * the lazy initialisers would call each other on the same thread without end.
 */
val tcAccentStrongDarkTextDecorationGroup: TextDecorationGroup by lazy {
    tcAccentStrongLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Changing a field here affects only this group, because no other value in the file copies from
 * it.
 */
val tcAccentStrongLightDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcAccentStrongLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * A leaf whose chain ends at tcDefaultLightTextDecorationGroup, passing through the accent-strong
 * dark and light groups.
 */
val tcAccentStrongDarkDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcAccentStrongDarkTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The root of the breaking family, copied straight from the default light group. The link pair and
 * teaser pair are written out again here rather than inherited.
 */
val tcBreakingLightTextDecorationGroup: TextDecorationGroup by lazy {
    tcDefaultLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The lazy delegate uses Kotlin's default synchronized mode, so concurrent first reads from
 * several threads still build this chain once.
 */
val tcBreakingDarkTextDecorationGroup: TextDecorationGroup by lazy {
    tcBreakingLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * As an example of how a change flows: setting the linkText hoverStyle kind to NONE in
 * tcBreakingLightTextDecorationGroup would not alter this group, because the linkText argument
 * here replaces whatever the parent holds.
 */
val tcBreakingLightDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcBreakingLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * A leaf copied from the breaking dark group, which in turn copies breaking light and then the
 * default root.
 */
val tcBreakingDarkDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcBreakingDarkTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The only group built from the constructor, and the root of every chain in the file. Any
 * TextDecorationGroup parameter not passed here takes its constructor default. Those values then
 * pass through every copy unchanged, since each copy overrides only linkText and relatedTeaser.
 */
val tcDefaultLightTextDecorationGroup: TextDecorationGroup by lazy {
    TextDecorationGroup(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}


/**
 * Copies the root directly, so its chain is two deep. Its overrides restate the root's values.
 */
val tcDefaultDarkTextDecorationGroup: TextDecorationGroup by lazy {
    tcDefaultLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Also copied from the root. It and tcDefaultDarkTextDecorationGroup are siblings, not parent and
 * child.
 */
val tcDefaultLightDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcDefaultLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Copies the default dark group, not the light desktop one, so no desktop group serves as a parent
 * to another.
 */
val tcDefaultDarkDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcDefaultDarkTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The root of the premium family, which names tcDefaultLightTextDecorationGroup as its parent like
 * the other family roots do. That root must therefore not read back any group in this file.
 */
val tcPremiumLightTextDecorationGroup: TextDecorationGroup by lazy {
    tcDefaultLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Reading this first builds default light, then premium light, and then this group, each exactly
 * once.
 */
val tcPremiumDarkTextDecorationGroup: TextDecorationGroup by lazy {
    tcPremiumLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The premium light desktop leaf. Its overrides match its parent, so its settings match every
 * other group in the file.
 */
val tcPremiumLightDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcPremiumLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Reading this first builds default light, premium light and premium dark before the desktop
 * group, in that order.
 */
val tcPremiumDarkDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcPremiumDarkTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The root of the sponsored-content family, copied from the default light group with both pairs
 * restated.
 */
val tcSponsoredContentLightTextDecorationGroup: TextDecorationGroup by lazy {
    tcDefaultLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Copied from sponsored-content light, not from tcDefaultDarkTextDecorationGroup. The dark groups
 * of different families are therefore not linked to each other.
 */
val tcSponsoredContentDarkTextDecorationGroup: TextDecorationGroup by lazy {
    tcSponsoredContentLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * A leaf copied from sponsored-content light. A field edited here stays local to this group.
 */
val tcSponsoredContentLightDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcSponsoredContentLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The sponsored-content dark desktop leaf. Its chain goes through the sponsored-content dark and
 * light groups down to the default root.
 */
val tcSponsoredContentDarkDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcSponsoredContentDarkTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The root of the sport family, copied from the default light group in the same way as the other
 * family roots.
 */
val tcSportLightTextDecorationGroup: TextDecorationGroup by lazy {
    tcDefaultLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Copied from sport light, so reading it first also builds sport light and the default root.
 */
val tcSportDarkTextDecorationGroup: TextDecorationGroup by lazy {
    tcSportLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * Copied from sport light. It does not touch the sport dark group, which is not built until
 * something reads it.
 */
val tcSportLightDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcSportLightTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}

/**
 * The last leaf in the file. Its chain runs through sport dark and sport light to
 * tcDefaultLightTextDecorationGroup, the same four-step shape as every other dark desktop group.
 */
val tcSportDarkDesktopTextDecorationGroup: TextDecorationGroup by lazy {
    tcSportDarkTextDecorationGroup.copy(
        linkText = TextDecorationGroup.LinkText(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
        ),
        relatedTeaser = TextDecorationGroup.RelatedTeaser(
            defaultStyle = TextDecoration(
                kind = TextDecoration.Kind.UNDERLINE
            ),
            hoverStyle = TextDecoration(
                kind = TextDecoration.Kind.NONE
            ),
        ),
    )
}
