/*
 * Defines one lazily built UIBooleanGroup of display flags for each of seven subthemes
 * (AccentSoft, AccentStrong, Breaking, Default, Premium, SponsoredContent and Sport), in light,
 * dark, light desktop and dark desktop forms. Only tcDefaultLightUIBooleanGroup calls the
 * constructor. Every other group copies another group in this file, so a read follows a chain of
 * copies that ends at that root. Each copy names all four sections (horizontalTeaser, listTeaser,
 * relatedTeaser and teaser), so those sections are never inherited from the parent. In every group
 * the three smaller teasers show a label but no image, and teaser turns on paywall, image and
 * label with its other nine flags off.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.UIBoolean
import be.velmevo.chameleon.generated.UIBooleanGroup

/**
 * Light AccentSoft group. Its first read also runs the initializer of
 * tcDefaultLightUIBooleanGroup, which is declared further down. That forward reference works only
 * because both properties are lazy; with plain initializers, file order would leave the root unset
 * when this one ran.
 */
val tcAccentSoftLightUIBooleanGroup: UIBooleanGroup by lazy {
// Copies from the default light group. Any UIBooleanGroup property not named in this call is taken
// from the default light group, while the four named sections are replaced outright by the values
// given here.
tcDefaultLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark AccentSoft group, copied from the AccentSoft light group. Its first read runs the
 * initializer of tcDefaultLightUIBooleanGroup, then tcAccentSoftLightUIBooleanGroup, then its own.
 * Later reads return the cached instance.
 */
val tcAccentSoftDarkUIBooleanGroup: UIBooleanGroup by lazy {
// Because all four sections are restated here, changing a flag in
// tcAccentSoftLightUIBooleanGroup's sections does not reach this group. Change both if they must
// stay in step.
tcAccentSoftLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Desktop form of the AccentSoft light group, two copy steps from the root (default light, then
 * AccentSoft light, then this).
 */
val tcAccentSoftLightDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Named sections replace the parent's. At present every value equals the parent's, so the result
// matches tcAccentSoftLightUIBooleanGroup in content. It is still its own instance, though, so
// editing one group never edits the other.
tcAccentSoftLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark desktop AccentSoft group, at the end of the longest chain form. A first read builds up to
 * four groups: default light, AccentSoft light, AccentSoft dark, then this one.
 */
val tcAccentSoftDarkDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Copies the AccentSoft dark group, not the light desktop one. Anything dark-specific carried
// outside the four named sections would come through here, and anything desktop-specific would
// not.
tcAccentSoftDarkUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light AccentStrong group, built one copy step from the default light group in the same way as
 * the other light subtheme groups.
 */
val tcAccentStrongLightUIBooleanGroup: UIBooleanGroup by lazy {
// The copy source must be another lazy property. If the chain ever looped back to this group, the
// first read would call its own initializer again and recurse without end.
tcDefaultLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark AccentStrong group. It reaches the root through tcAccentStrongLightUIBooleanGroup, so it is
 * two copy steps away.
 */
val tcAccentStrongDarkUIBooleanGroup: UIBooleanGroup by lazy {
// Each UIBoolean here is a fresh constructor call with the given flag. Equal flags are still
// spread across separate objects per group.
tcAccentStrongLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light desktop AccentStrong group, copied from the AccentStrong light group.
 */
val tcAccentStrongLightDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// With all four sections named, the result for these sections depends only on the literals below,
// whatever tcAccentStrongLightUIBooleanGroup holds.
tcAccentStrongLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark desktop AccentStrong group, three copy steps from the root through AccentStrong dark and
 * AccentStrong light.
 */
val tcAccentStrongDarkDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Copies from the dark form, so the desktop group picks up any unnamed property that the dark
// group in turn took from the light one.
tcAccentStrongDarkUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light Breaking group, copied from the default light group like the other subtheme light groups.
 */
val tcBreakingLightUIBooleanGroup: UIBooleanGroup by lazy {
// Sections listed here override the default light group's. For example, teaser.showPaywall stays
// true and teaser.showTitle stays false, the same as in the root.
tcDefaultLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark Breaking group, derived from the Breaking light group rather than from the default dark
 * group.
 */
val tcBreakingDarkUIBooleanGroup: UIBooleanGroup by lazy {
// Replaces all four sections of tcBreakingLightUIBooleanGroup with the same flag set. Only unnamed
// properties, if any, come from the parent.
tcBreakingLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light desktop Breaking group, one copy step below the Breaking light group.
 */
val tcBreakingLightDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// The teaser section here holds twelve flags: showPaywall, showImage and showLabel are true, and
// the remaining nine are false.
tcBreakingLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark desktop Breaking group. A first read may run up to three parent initializers before its
 * own.
 */
val tcBreakingDarkDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Copies the Breaking dark group. The four named sections again replace the parent's, so only
// unnamed properties flow down this chain.
tcBreakingDarkUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Root of every chain in this file. Each of the other 27 groups reaches it through one to three
 * copy steps. The standard lazy delegate computes the value on first read, keeps it, and by
 * default lets only one thread run the initializer.
 */
val tcDefaultLightUIBooleanGroup: UIBooleanGroup by lazy {
// Builds the group directly from its constructor with the four sections named. Any further
// constructor parameter of UIBooleanGroup must have a default for this call to compile, and such
// defaults then pass through every copy in this file.
UIBooleanGroup(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark Default group. It copies the root directly, so it is one step away, unlike the other
 * subthemes' dark groups, which are two steps away.
 */
val tcDefaultDarkUIBooleanGroup: UIBooleanGroup by lazy {
// The values restated here match the root. The dark default therefore differs from the light
// default only if a property outside these four sections is changed in one of them.
tcDefaultLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light desktop Default group, copied straight from the root.
 */
val tcDefaultLightDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Every section is named, so a later edit to the root's sections leaves this group unchanged. Each
// derived group has to be edited on its own.
tcDefaultLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark desktop Default group, copied from the Default dark group and thus two steps from the root.
 */
val tcDefaultDarkDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Copies tcDefaultDarkUIBooleanGroup. Reading this property forces that group and the root first,
// in that order.
tcDefaultDarkUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light Premium group, copied from the default light group.
 */
val tcPremiumLightUIBooleanGroup: UIBooleanGroup by lazy {
// Each section type (HorizontalTeaser, ListTeaser, RelatedTeaser and Teaser) is nested in
// UIBooleanGroup and built fresh per group, not shared with the parent.
tcDefaultLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark Premium group, copied from the Premium light group.
 */
val tcPremiumDarkUIBooleanGroup: UIBooleanGroup by lazy {
// The Premium dark form restates the same flags as its parent, so both groups currently expose
// identical section values.
tcPremiumLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light desktop Premium group, copied from the Premium light group.
 */
val tcPremiumLightDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// In horizontalTeaser, listTeaser and relatedTeaser, showImage is false and showLabel is true. The
// same holds in every group here.
tcPremiumLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark desktop Premium group, at the end of the chain Premium dark, Premium light, default light.
 */
val tcPremiumDarkDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Copies tcPremiumDarkUIBooleanGroup, so a first read builds the Premium dark group first if
// nothing has read it yet.
tcPremiumDarkUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light SponsoredContent group, copied from the default light group.
 */
val tcSponsoredContentLightUIBooleanGroup: UIBooleanGroup by lazy {
// Here too, teaser.showPaywall is true. Only showPaywall, showImage and showLabel are on among the
// teaser flags.
tcDefaultLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark SponsoredContent group, derived from the SponsoredContent light group.
 */
val tcSponsoredContentDarkUIBooleanGroup: UIBooleanGroup by lazy {
// Restating every section means this group's sections do not track its light parent. Only
// properties left out of this call are inherited.
tcSponsoredContentLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light desktop SponsoredContent group, one copy step below the SponsoredContent light group.
 */
val tcSponsoredContentLightDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// The named sections replace those of tcSponsoredContentLightUIBooleanGroup. The values given
// equal the parent's current ones.
tcSponsoredContentLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark desktop SponsoredContent group, three copy steps from the root.
 */
val tcSponsoredContentDarkDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Copies the SponsoredContent dark group, following the same dark-to-dark-desktop pattern used for
// every subtheme in this file.
tcSponsoredContentDarkUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light Sport group, copied from the default light group.
 */
val tcSportLightUIBooleanGroup: UIBooleanGroup by lazy {
// Sport light keeps the root's flag set in all four sections: labels on everywhere, images only on
// the main teaser.
tcDefaultLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark Sport group, copied from the Sport light group.
 */
val tcSportDarkUIBooleanGroup: UIBooleanGroup by lazy {
// Replaces all four sections of the Sport light group. A first read runs the root and Sport light
// initializers first.
tcSportLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Light desktop Sport group, copied from the Sport light group.
 */
val tcSportLightDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Because all four sections are given in full, adding a new field to one of the section types
// would mean updating this call and every other one in the file.
tcSportLightUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}

/**
 * Dark desktop Sport group, the last group in the file, reached through Sport dark, Sport light
 * and the default light root.
 */
val tcSportDarkDesktopUIBooleanGroup: UIBooleanGroup by lazy {
// Copies tcSportDarkUIBooleanGroup. As with every group here, the result is cached after the first
// read and returned unchanged on each later read.
tcSportDarkUIBooleanGroup.copy(
	horizontalTeaser = UIBooleanGroup.HorizontalTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	listTeaser = UIBooleanGroup.ListTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	relatedTeaser = UIBooleanGroup.RelatedTeaser(
		showImage = UIBoolean(false),
		showLabel = UIBoolean(true),
	),
	teaser = UIBooleanGroup.Teaser(
		showPaywall = UIBoolean(true),
		showImage = UIBoolean(true),
		showLabel = UIBoolean(true),
		showSubtitle = UIBoolean(false),
		showTitle = UIBoolean(false),
		showBackground = UIBoolean(false),
		showTimestamp = UIBoolean(false),
		showQuoteCharacter = UIBoolean(false),
		showOverline = UIBoolean(false),
		showSubmission = UIBoolean(false),
		showHorizontalLines = UIBoolean(false),
		showStrongAccent = UIBoolean(false),
	),
)
}
