/*
 * Collects the app's internal deeplink URIs, all built on one custom scheme so they share a single
 * prefix. It also holds bare authority strings for the links that are matched by host.
 */
package be.velmevo.core.data.models.navigation

object InternalDeeplinkConstants {
    const val APP_DEEPLINK_SCHEME = "onep"
    const val DELIMITER = "/"

    /**
     * The self-service link nests under this settings URI as a path, so it shares the settings
     * authority instead of having its own.
     */
    const val SETTINGS_DEEPLINK = "$APP_DEEPLINK_SCHEME://settings"
    const val SETTINGS_DEEPLINK_AUTHORITY = "settings"
    const val SELF_SERVICE_DEEPLINK = "$SETTINGS_DEEPLINK/self_service_portal"

    const val GRID_DEEPLINK = "$APP_DEEPLINK_SCHEME://grid"
    const val GRID_DEEPLINK_AUTHORITY = "grid"

    const val EPAPER_DEEPLINK = "$APP_DEEPLINK_SCHEME://epaper"
    const val EPAPER_DEEPLINK_AUTHORITY = "epaper"

    /**
     * The pager and single-article links use different authorities, and only the single variant
     * has an authority constant here.
     */
    const val ARTICLE_DETAIL_PAGER_DEEPLINK = "$APP_DEEPLINK_SCHEME://article"

    const val ARTICLE_DETAIL_DEEPLINK = "$APP_DEEPLINK_SCHEME://singleArticle"
    const val ARTICLE_SINGLE_DEEPLINK_AUTHORITY = "singleArticle"

    const val IMAGEVIEWER_DEEPLINK = "$APP_DEEPLINK_SCHEME://imageViewer"

    const val COMMENTING_DEEPLINK = "$APP_DEEPLINK_SCHEME://commenting"

    const val ONBOARDING_DEEPLINK = "$APP_DEEPLINK_SCHEME://onboarding"
    const val ONBOARDING_PUSH_SEGMENTS_DEEPLINK = "$APP_DEEPLINK_SCHEME://onboardingPushSegments"
    const val ONBOARDING_MY_REGION_DEEPLINK = "$APP_DEEPLINK_SCHEME://onboardingMyRegion"
    const val ONBOARDING_MY_REGION_SEARCH_DEEPLINK = "$APP_DEEPLINK_SCHEME://onboardingMyRegionSearch"

    const val MORE_DEEPLINK = "$APP_DEEPLINK_SCHEME://more"
    /**
     * Search is a path under the more authority, not a separate host.
     */
    const val MORE_SEARCH_DEEPLINK = "$APP_DEEPLINK_SCHEME://more/search"

    const val PUZZLES_DETAIL_DEEPLINK = "$APP_DEEPLINK_SCHEME://puzzlesDetail"
    const val FAMILY_ANNOUNCEMENTS_DEEPLINK = "$APP_DEEPLINK_SCHEME://familyAnnouncements"
}
