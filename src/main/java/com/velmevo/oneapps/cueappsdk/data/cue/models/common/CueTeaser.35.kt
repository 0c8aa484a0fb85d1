package com.velmevo.oneapps.cueappsdk.data.cue.models.common

/**
 * Each accessor uses a safe cast, so a teaser type lacking the matching Contains interface yields
 * null instead of throwing. A null result can therefore mean either that the type lacks the
 * interface or that the value itself is null.
 */
val CueTeaser.href get() = (this as? CueTeaser.ContainsHref)?.href
val CueTeaser.type get() = (this as? CueTeaser.ContainsType)?.type
val CueTeaser.title get() = (this as? CueTeaser.ContainsTitle)?.title
val CueTeaser.intro get() = (this as? CueTeaser.ContainsIntro)?.intro
val CueTeaser.location get() = (this as? CueTeaser.ContainsLocation)?.location
val CueTeaser.teaserIntro get() = (this as? CueTeaser.ContainsTeaserIntro)?.teaserIntro
val CueTeaser.teaserHeadline
    get() = (this as? CueTeaser.ContainsTeaserHeadline)?.teaserHeadline

val CueTeaser.heroMedia get() = (this as? CueTeaser.ContainsHeroMedia)?.heroMedia
val CueTeaser.updated get() = (this as? CueTeaser.ContainsUpdated)?.updated
val CueTeaser.published get() = (this as? CueTeaser.ContainsPublished)?.published
val CueTeaser.lastModified get() = (this as? CueTeaser.ContainsLastModified)?.lastModified
val CueTeaser.authors get() = (this as? CueTeaser.ContainsAuthors)?.authors
val CueTeaser.tags get() = (this as? CueTeaser.ContainsTags)?.tags
val CueTeaser.teaserImage get() = (this as? CueTeaser.ContainsTeaserImage)?.teaserImage
val CueTeaser.freeTextAuthorImage
    get() = (this as? CueTeaser.ContainsFreeTextAuthorImage)?.freeTextAuthorImage

val CueTeaser.headOverline get() = (this as? CueTeaser.ContainsHeadOverline)?.headOverline
val CueTeaser.homeSection get() = (this as? CueTeaser.ContainsHomeSection)?.homeSection
