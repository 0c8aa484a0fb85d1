/*
 * Turns a group's list of key/value options into one immutable settings object. fromGroupOne looks
 * up each option by the text of a GroupOptionKey through valueFor, parses enum-like values with
 * the nested fromStringValue functions, and passes everything to the constructor. The init block
 * then derives the navigation target from the three link fields. Every nested fromStringValue
 * falls back to a fixed default, so a missing or unknown option never makes parsing fail. merge
 * fills four gaps in one instance from another, and makeTagId resolves a relative tag link before
 * it is stored as the tag id.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueKeyValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.valueFor

/**
 * hideIntro defaults to true only when the constructor is called directly; fromGroupOne always
 * passes a parsed value, which is false when the option is absent.
 */
data class GroupOptions(
    val hideIntro: Boolean = true,
    val title: String?,
    val type: StoryBlockType,
    val layoutType: TeaserLayout,
    val sectionId: String?,
    val tagId: String?,
    val externalLink: String?,
    val breakingTitle: String?,
    val hideBreakingLabel: Boolean,
    val showAdvertisement: ShowAdvertisement,
    val callToActionText: String?,
    val callToActionButtonText: String?,
    val changeSectionLinkText: String?,
    val groupTheme: String?,
    val layoutMobileApp: Layout,
    val mobileAppSlider: Boolean?,
    val teaserType: TeaserType,
    val teaserTypeFirstTeaser: TeaserTypeFirstTeaser,
    val pageIntro: String?,
    val areaOnePosition: AreaOnePosition,
    val areaThreePosition: AreaThreePosition,
    private val accentThemeName: String? = null
) {
    /**
     * navigationType and navigationLink are not constructor parameters, so the init block
     * recomputes them on every construction, including copy() inside merge. For example, merging
     * an instance with no links with one whose sectionId is "s1" gives Section with link "s1".
     */
    val navigationType: NavigationType
    val navigationLink: String?

    // An external link wins over a tag, and a tag over a section.
    init {
        when {
            externalLink != null -> {
                navigationType = NavigationType.External
                navigationLink = externalLink
            }
            // A tag id reaching this branch has already been through makeTagId in fromGroupOne, so
            // the navigation link may be a full url rather than the raw option text.
            tagId != null -> {
                navigationType = NavigationType.TagPage
                navigationLink = tagId
            }
            sectionId != null -> {
                navigationType = NavigationType.Section
                navigationLink = sectionId
            }
            else -> {
                navigationType = NavigationType.None
                navigationLink = null
            }
        }
    }

    /**
     * isTextOnImage is true for every entry except Default, so callers can test the flag instead
     * of listing the three text-on-image variants.
     */
    enum class TeaserType(val rawValue: String, val isTextOnImage: Boolean) {
        Default("default", false),
        TextOnImageFourFive("textOnImageFourFive", true),
        TextOnImageOneOne("textOnImageOneOne", true),
        TextOnImage("textOnImage", true);

        companion object {
            fun fromStringValue(value: String?): TeaserType {
                // Matching is exact and case-sensitive: "textonimage" or null both yield Default.
                return entries.find { it.rawValue == value } ?: Default
            }
        }
    }

    enum class TeaserTypeFirstTeaser(val rawValue: String) {
        Default("default"),
        TextOnImageOneOne("textOnImageOneOne");

        companion object {
            fun fromStringValue(value: String?): TeaserTypeFirstTeaser {
                return entries.find { it.rawValue == value } ?: Default
            }
        }
    }

    enum class Layout(val rawValue: String) {
        Stacked("stacked"),
        StackedWithHero("stackedWithHero"),
        Slider("slider"),
        Carousel("carousel");

        companion object {
            fun fromStringValue(value: String?): Layout {
                // The fallback is StackedWithHero, not the first entry, so a missing
                // layoutMobileApp option still gets a hero layout.
                return entries.find { it.rawValue == value } ?: StackedWithHero
            }
        }
    }

    enum class AreaOnePosition(val rawValue: String) {
        Left("left"),
        Middle("middle"),
        Top("top");

        companion object {
            fun fromStringValue(value: String?): AreaOnePosition {
                // Unknown or missing positions fall back to Left.
                return entries.find { it.rawValue == value } ?: Left
            }
        }
    }

    enum class AreaThreePosition(val rawValue: String) {
        Top("top"),
        Bottom("bottom");

        companion object {
            fun fromStringValue(value: String?): AreaThreePosition {
                // Unknown or missing positions fall back to Bottom.
                return entries.find { it.rawValue == value } ?: Bottom
            }
        }
    }

    enum class TeaserLayout(val rawValue: String) {
        /**
         * The raw text "PublishedDate" differs from the entry name, and parsing compares raw text,
         * so an option value of "PublishDate" falls through to None.
         */
        PublishDate("PublishedDate"),
        Numbering("Numbering"),
        None("none");

        companion object {
            fun fromStringValue(value: String?): TeaserLayout {
                return entries.find { it.rawValue == value } ?: None
            }
        }
    }

    enum class ShowAdvertisement(val rawValue: String) {
        Display("display"),
        DisplayOnFirst("display-on-first"),
        DisplayCbaOnLast("display-cba-on-last"),
        No("no");

        companion object {
            fun fromStringValue(value: String?): ShowAdvertisement {
                // Anything other than the four exact raw values, including null, turns advertising
                // off.
                return entries.find { it.rawValue == value } ?: No
            }
        }
    }

    /**
     * Only title, sectionId, breakingTitle and groupTheme are filled in. A non-null value on this
     * instance always wins, and every other field comes from this instance alone. Because copy
     * reruns init, a sectionId taken from secondaryOptions can change navigationType from None to
     * Section.
     */
    fun merge(secondaryOptions: GroupOptions): GroupOptions {
        return copy(
            title = title ?: secondaryOptions.title,
            sectionId = sectionId ?: secondaryOptions.sectionId,
            breakingTitle = breakingTitle ?: secondaryOptions.breakingTitle,
            groupTheme = groupTheme ?: secondaryOptions.groupTheme
        )
    }

    companion object {
        /**
         * titleOverride takes precedence over both title options. baseTagUrl is used only to
         * resolve relative tag links, and accentThemeName is passed through unchanged.
         */
        internal fun fromGroupOne(
            groupOptions: List<CueKeyValue>,
            baseTagUrl: String? = null,
            titleOverride: String? = null,
            accentThemeName: String? = null
        ): GroupOptions {
            // A nullable String's toBoolean is true only for "true" in any letter case, so a
            // missing option gives false.
            val hideIntro = groupOptions.valueFor(GroupOptionKey.HideIntro).toBoolean()
            // The group-level title is preferred over the area-level one.
            val title = titleOverride ?: groupOptions.valueFor(GroupOptionKey.GroupTitle)
            ?: groupOptions.valueFor(GroupOptionKey.AreaTitle)
            val type = StoryBlockType.fromStringValue(groupOptions.valueFor(GroupOptionKey.Type))
            val sectionId = groupOptions.valueFor(GroupOptionKey.SectionLink)
                ?: groupOptions.valueFor(GroupOptionKey.AreaSectionLink)
            // Group-level tag links are preferred over area-level ones. makeTagId runs only when
            // one of them is present, so tagId stays null otherwise.
            val tagId = (groupOptions.valueFor(GroupOptionKey.TagLink)
                ?: groupOptions.valueFor(GroupOptionKey.AreaTagLink))?.let {
                // Example: tag "/news" with base "base/tags/" gives "base/tags/news". A tag
                // starting with "http", or a null base, is kept as it is.
                makeTagId(it, baseTagUrl)
            }
            // Only the free link is trimmed, so surrounding whitespace cannot reach the navigation
            // link. The section and tag links keep their raw text.
            val externalLink = groupOptions.valueFor(GroupOptionKey.FreeLink)?.trim()
            val breakingTitle = groupOptions.valueFor(GroupOptionKey.BreakingTitle)
            val hideBreakingLabel = groupOptions.valueFor(GroupOptionKey.HideBreakingLabel).toBoolean()
            val showAdvertisement = ShowAdvertisement.fromStringValue(groupOptions.valueFor(GroupOptionKey.ShowAdvertisment))
            val layoutType = TeaserLayout.fromStringValue(groupOptions.valueFor(GroupOptionKey.Layout))
            val callToActionText = groupOptions.valueFor(GroupOptionKey.CallToActionText)
            val callToActionButtonText = groupOptions.valueFor(GroupOptionKey.CallToActionButtonText)
            val changeSectionLinkText = groupOptions.valueFor(GroupOptionKey.ChangeSectionLinkText)
            // An explicit groupTheme always wins. Otherwise only a backgroundColour of exactly
            // "sponsored" maps to the theme name "SponsoredContent", and any other colour leaves
            // the theme null.
            val groupTheme: String? = groupOptions.valueFor(GroupOptionKey.GroupTheme)
                ?: if (groupOptions.valueFor(GroupOptionKey.BackgroundColour) == "sponsored") "SponsoredContent" else null
            val layoutMobileApp = Layout.fromStringValue(groupOptions.valueFor(GroupOptionKey.LayoutMobileApp))
            // Unlike hideIntro, this stays null when the key is absent, so callers can tell a
            // missing option from an explicit false.
            val mobileAppSlider = groupOptions.valueFor(GroupOptionKey.MobileAppSlider)?.toBoolean()
            val teaserType = TeaserType.fromStringValue(groupOptions.valueFor(GroupOptionKey.TeaserType))
            val teaserTypeFirstTeaser = TeaserTypeFirstTeaser.fromStringValue(groupOptions.valueFor(GroupOptionKey.TeaserTypeFirstTeaser))
            val pageIntro = groupOptions.valueFor(GroupOptionKey.PageIntro)
            val areaOnePosition = AreaOnePosition.fromStringValue(groupOptions.valueFor(GroupOptionKey.AreaOnePosition))
            val areaThreePosition = AreaThreePosition.fromStringValue(groupOptions.valueFor(GroupOptionKey.AreaThreePosition))
            return GroupOptions(
                hideIntro = hideIntro,
                title = title,
                type = type,
                layoutType = layoutType,
                sectionId = sectionId,
                tagId = tagId,
                externalLink = externalLink,
                breakingTitle = breakingTitle,
                hideBreakingLabel = hideBreakingLabel,
                showAdvertisement = showAdvertisement,
                callToActionText = callToActionText,
                callToActionButtonText = callToActionButtonText,
                changeSectionLinkText = changeSectionLinkText,
                groupTheme = groupTheme,
                layoutMobileApp = layoutMobileApp,
                mobileAppSlider = mobileAppSlider,
                teaserType = teaserType,
                teaserTypeFirstTeaser = teaserTypeFirstTeaser,
                pageIntro = pageIntro,
                areaOnePosition = areaOnePosition,
                areaThreePosition = areaThreePosition,
                accentThemeName = accentThemeName
            )
        }
    }

    /**
     * rawValue is the exact key text that valueFor matches in the option list. Entry names and key
     * texts differ in several places, for example Type reads "appStoryblock" and Layout reads
     * "teaserLayout".
     */
    enum class GroupOptionKey(val rawValue: String) {
        HideIntro("hideIntro"),
        GroupTitle("groupTitle"),
        Type("appStoryblock"),
        SectionLink("groupSectionLink"),
        TagLink("groupTagLink"),
        FreeLink("groupFreeLink"),
        BreakingTitle("breakingTitle"),
        HideBreakingLabel("hideBreakingLabel"),
        AreaTitle("areaTitle"),
        AreaSectionLink("areaSectionLink"),
        AreaTagLink("areaTagLink"),
        ShowAdvertisment("showAdvertisement"),
        Layout("teaserLayout"),
        CallToActionText("ctaActionText"),
        CallToActionButtonText("ctaButtonText"),
        ChangeSectionLinkText("changeSectionLinkText"),
        GroupTheme("groupTheme"),
        BackgroundColour("backgroundColour"),
        LayoutMobileApp("layoutMobileApp"),
        MySectionOverviewLayout("layout"),
        MobileAppSlider("mobileAppSlider"),
        TeaserType("teaserType"),
        TeaserTypeFirstTeaser("teaserTypeFirstTeaser"),
        PageIntro("pageIntro"),
        AreaOnePosition("areaOnePosition"),
        AreaThreePosition("areaThreePosition")
    }
}

/** A group's tag link as a tag id: a relative link is resolved against the brand's tag base url. */
private fun makeTagId(tag: String, baseTagUrl: String?): String =
    if (tag.startsWith("http") || baseTagUrl == null) tag else baseTagUrl.trimEnd('/') + "/" + tag.trimStart('/')
