/*
 * Pairs each kind of page with a fixed lowercase string value.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common

enum class PageType(val rawValue: String) {
    Home("home"),
    SectionOverview("sectionoverview"),
    TagOverview("tagoverview"),
    Detail("detail"),
    Search("search"),
    /**
     * Several raw strings, like this one, differ from the case name, so match on rawValue rather
     * than name.
     */
    AuthorProfile("authoroverview"),
    ExtraPage("more"),
    FamilyAnnouncementsPage("announcements"),
    Epaper("digipaper"),
    PuzzlesPage("puzzlepage"),
    Puzzles("game"),
    Sport("sport")
}
