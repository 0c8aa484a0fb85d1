package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid

import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext

/**
 * The page view of a grid page (home, section, tag, author, search…).
 */
data class GridPageContext(
    val isPremiumContent: Boolean = false,
    val pageSubtype: String? = null,
    val pageSection: List<String>? = null,
    val pageSectionPath: List<String>? = null,
    val homeSectionName: String? = null,
    override val pageType: String? = null,
    val pageViewType: String? = null,
    val pageMyAccessType: String? = null,
    override val cimTrackingData: CimTrackingData? = null,
    override val nmoTrackingData: NmoTrackingData? = null,
    override val pageViewUuid: String? = null,
    val pageTags: String? = null,
    val pageCommunityIdentifier: String? = null,
    val pageCommunityIdentifierSectionParameter: String? = null,
    val pageSubtypeSectionParameter: String? = null,
    val pageKeyTerms: List<String>? = null,
    val subscriptionStatusViewed: Int? = null,
    val subscriptionType: String? = null,
    val subscriptionFlowId: String? = null,
    val accessLoginShown: Boolean = false,
    val accessWallType: String? = null,
    val wallId: String? = null,
    val wallTrackingEventCategory: String? = null,
    val wallTrackingEventLabel: String? = null,
    val wallGATrackingEventCategory: String? = null,
) : PageContext {
    override val pageSections: List<String>? get() = pageSection
    override val homeSection: String? get() = homeSectionName
    // The grid pages set their href here; HomePageBuilder's page context passes the same href as contentUrlIds.
    override val contentUrl: String? get() = homeSectionName
}

/**
 * The button at the top of a grid page for the user: sign in, or a menu behind the user's
 * initials or an icon.
 */
sealed class UserMenu {
    data object None : UserMenu()
    data class Login(val style: com.velmevo.oneapps.core.factories.StyleObject?) : UserMenu()
    data class Menu(val button: Button, val items: List<com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem>) : UserMenu() {
        sealed class Button {
            data class Initials(val initials: String, val style: com.velmevo.oneapps.core.factories.StyleObject?) : Button()
            data class Icon(val style: com.velmevo.oneapps.core.factories.StyleObject?) : Button()
        }
    }
}
