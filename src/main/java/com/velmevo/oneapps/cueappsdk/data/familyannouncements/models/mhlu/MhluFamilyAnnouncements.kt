/*
 * Holds the announcement list decoded from the family announcement service and converts it, in
 * order, into the app's FamilyAnnouncements model. The paywall holder is passed along with the
 * list. A missing list or text decodes as empty, and premium defaults to false.
 */
package com.velmevo.oneapps.cueappsdk.data.familyannouncements.models.mhlu

import com.velmevo.oneapps.cueappsdk.data.familyannouncements.models.FamilyAnnouncements
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import kotlinx.serialization.Serializable

/**
 * The Luxembourg family announcement service's response.
 */
@Serializable
data class MhluFamilyAnnouncements(
    val announcements: List<Announcement> = emptyList(),
) {
    /**
     * One entry as the service sends it. Name and date are required, so an entry without either
     * makes decoding of the whole response fail.
     */
    @Serializable
    data class Announcement(
        val name: String,
        val text: String = "",
        val date: String,
        val premium: Boolean = false,
    )

    /**
     * Premium announcements are accessible only when the paywall lets the full content through.
     */
    fun mapToFamilyAnnouncements(paywallBuilderHolder: PaywallBuilderHolder): FamilyAnnouncements =
        FamilyAnnouncements(
            announcements = announcements.map {
                /**
                 * For example, premium true with canDisplayFullArticle false gives isAccessible
                 * false. A non-premium entry is accessible whatever the paywall holder says.
                 */
                FamilyAnnouncements.Item(
                    name = it.name,
                    content = it.text,
                    date = it.date,
                    isPremium = it.premium,
                    isAccessible = !it.premium || paywallBuilderHolder.canDisplayFullArticle,
                )
            },
            paywallBuilderHolder = paywallBuilderHolder,
        )
}
