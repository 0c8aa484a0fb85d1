/*
 * Builds a content area's display options from a list of CueKeyValue entries. The secondary
 * constructor looks up each AreaOptionsKey in the list and converts what it finds: flag strings
 * become Booleans through toBoolean, and enum values are matched case-insensitively against each
 * nested enum's rawValue. Link and title strings are copied unchanged. The nested enums supply
 * both the lookup keys and the set of accepted values.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueKeyValue

data class AreaOptions(
    val teaserType: TeaserType? = null,
    val showIntroApp: Boolean? = false,
    val showIntroDesktop: Boolean? = false,
    val highlight: Boolean? = false,
    val hideImage: Boolean? = false,
    val layoutMobileApp: Layout? = null,
    val hideOnApp: Boolean? = false,
    val tagLink: String? = null,
    val sectionLink: String? = null,
    val freeLink: String? = null,
    val teaserLayout: TeaserLayout? = null,
    val mobileAppSlider: Boolean? = false,
    val title: String? = null,
    val advertising: Advertising? = null,
    val hideHeaderOnMobileApp: Boolean? = false,
) {

    /**
     * Every field is passed explicitly, so a key missing from the list yields null rather than the
     * primary constructor's false default; for example an empty list gives showIntroApp == null,
     * while AreaOptions() gives false.
     */
    constructor(keyValueList: List<CueKeyValue>) : this(
        teaserType = keyValueList.valueFor(AreaOptionsKey.TeaserType)?.let { type ->
            TeaserType.entries.find { it.rawValue.equals(type, ignoreCase = true) }
        },
        showIntroApp = keyValueList.valueFor(AreaOptionsKey.ShowIntroApp)?.let { showIntro ->
            showIntro.toBoolean()
        },
        showIntroDesktop = keyValueList.valueFor(AreaOptionsKey.ShowIntroDesktop)
            ?.let { showIntro ->
                showIntro.toBoolean()
            },
        highlight = keyValueList.valueFor(AreaOptionsKey.Highlight)?.let { highlight ->
            highlight.toBoolean()
        },
        hideImage = keyValueList.valueFor(AreaOptionsKey.HideImage)?.let { hide ->
            hide.toBoolean()
        },
        layoutMobileApp = keyValueList.valueFor(AreaOptionsKey.LayoutMobileApp)
            ?.let { layoutMobileApp ->
                Layout.entries.find { it.rawValue.equals(layoutMobileApp, ignoreCase = true) }
            },
        hideOnApp = keyValueList.valueFor(AreaOptionsKey.HideOnApp)?.let { hide ->
            hide.toBoolean()
        },
        tagLink = keyValueList.valueFor(AreaOptionsKey.AreaTagLink),
        sectionLink = keyValueList.valueFor(AreaOptionsKey.AreaSectionLink),
        freeLink = keyValueList.valueFor(AreaOptionsKey.AreaFreeLink),
        teaserLayout = keyValueList.valueFor(AreaOptionsKey.TeaserLayout)?.let { teaserLayout ->
            TeaserLayout.entries.find { it.rawValue.equals(teaserLayout, ignoreCase = true) }
        },
        mobileAppSlider = keyValueList.valueFor(AreaOptionsKey.MobileAppSlider)
            ?.let { mobileAppSlider ->
                mobileAppSlider.toBoolean()
            },
        title = keyValueList.valueFor(AreaOptionsKey.AreaTitle),
        advertising = keyValueList.valueFor(AreaOptionsKey.Advertising)?.let { advertising ->
            Advertising.entries.find { it.rawValue.equals(advertising, ignoreCase = true) }
        },
        hideHeaderOnMobileApp = keyValueList.valueFor(AreaOptionsKey.HideHeaderOnMobileApp)
            ?.let { hide ->
                hide.toBoolean()
            }
    )

    /**
     * Each entry pairs one constructor field with the key string it is read under.
     */
    enum class AreaOptionsKey(
        val rawValue: String,
    ) {
        TeaserType(rawValue = "teaserType"),
        ShowIntroApp(rawValue = "showIntroApp"),
        ShowIntroDesktop(rawValue = "showIntroDesktop"),
        Highlight(rawValue = "highlight"),
        HideImage(rawValue = "hideImage"),
        LayoutMobileApp(rawValue = "layoutMobileApp"),
        HideOnApp(rawValue = "hideOnApp"),
        AreaTagLink(rawValue = "areaTagLink"),
        AreaSectionLink(rawValue = "areaSectionLink"),
        AreaFreeLink(rawValue = "areaFreeLink"),
        TeaserLayout(rawValue = "teaserLayout"),
        MobileAppSlider(rawValue = "mobileAppSlider"),
        AreaTitle(rawValue = "areaTitle"),
        Advertising(rawValue = "advertising"),
        HideHeaderOnMobileApp(rawValue = "hideHeaderOnMobileApp"),
    }

    /**
     * Parsed values are compared with rawValue, not with the entry name.
     */
    enum class TeaserType(
        val rawValue: String,
    ) {
        Default(rawValue = "default"),
        TextOnImage(rawValue = "textOnImage"),
        List(rawValue = "list"),
    }

    enum class Layout(
        val rawValue: String,
    ) {
        Stacked(rawValue = "stacked"),
        FirstLargeRestStacked(rawValue = "firstLargeRestStacked"),
        SecondLargeRestStacked(rawValue = "secondLargeRestStacked"),
        AllLarge(rawValue = "allLarge"),
        SideBySide(rawValue = "sideBySide")
    }

    /**
     * None is an explicit value, distinct from a null teaserLayout, which means the key was absent
     * or unrecognised.
     */
    enum class TeaserLayout(
        val rawValue: String,
    ) {
        None(rawValue = "none"),
        PublishedDate(rawValue = "publishedDate"),
        Numbering(rawValue = "numbering"),
    }

    /**
     * These raw values are hyphenated, so an input of "displayOnFull" matches nothing and the
     * advertising field becomes null.
     */
    enum class Advertising(
        val rawValue: String,
    ) {
        DisplayOnFull("display-on-full"),
        DisplayCbaOnLast("display-cba-on-last"),
        No("no")
    }
}
