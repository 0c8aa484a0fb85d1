/*
 * Describes a view of a sports live event page, with a fixed page type.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.sports

import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext

/** The page view of a sports live event page. */
data class SportEventPagePageContext(
    val url: String,
    override val nmoTrackingData: NmoTrackingData?,
    val communityIdentifier: String?,
    val brandCode: String,
) : PageContext {
    override val pageType: String get() = "sport"
    /**
     * Always null, so this page reports no view id.
     */
    override val pageViewUuid: String? get() = null
}
