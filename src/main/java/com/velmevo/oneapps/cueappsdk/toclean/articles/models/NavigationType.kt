/*
 * Enumerates the fixed set of navigation kinds, ending with None; each entry is a singleton
 * compared by identity.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.models

enum class NavigationType {
    Home,
    Detail,
    Podcast,
    Section,
    TagPage,
    ExtraPage,
    Search,
    External,
    Epaper,
    Bundle,
    FamilyAnnouncements,
    MySectionOverview,
    ReloadMySection,
    ConsentManager,
    WebDetail,
    Puzzles,
    None,
}
