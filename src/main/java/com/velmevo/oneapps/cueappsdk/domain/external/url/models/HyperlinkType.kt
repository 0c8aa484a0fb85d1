/*
 * Lists the kinds of link the URL code tells apart, from in-app destinations such as articles,
 * sections and podcasts to external, mail and invalid links.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.url.models

@Suppress("EnumEntryName")
enum class HyperlinkType {
    Home,
    Article,
    Section,
    Tag,
    InternalUrl,
    Epaper,
    ExternallyHandledInternalUrl,
    ExternalUrl,
    SubscriptionShop,
    ExtraPage,
    Podcast,
    Mail,

    Invalid,

    Login,
    Register,
    FamilyAnnouncement,
    DidomiVendors,
    Refresh,
    TriggerEmailVerification,
    DidomiSettings,
    PushNotificationsPage,
    SportEvent,
    Puzzles,
    Bundle,
    Logout,
    SelligentUrl,
}
