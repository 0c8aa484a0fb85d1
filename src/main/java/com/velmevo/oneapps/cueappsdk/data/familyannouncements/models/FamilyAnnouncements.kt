package com.velmevo.oneapps.cueappsdk.data.familyannouncements.models

import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder

/**
 * The announcements of one type as a family announcement service returned them, with the paywall
 * that applies to them.
 */
class FamilyAnnouncements(
    val announcements: List<Item>,
    val paywallBuilderHolder: PaywallBuilderHolder,
) {
    data class Item(
        val name: String,
        val content: String,
        val date: String,
        val isPremium: Boolean,
        val isAccessible: Boolean,
    )
}
