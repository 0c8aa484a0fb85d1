package be.velmevo.core.domain.services.consent

/**
 * The consent notice's purposes that the app asks about, by their Didomi purpose id.
 */
enum class Purpose(val id: String) {
    COOKIES("cookies"),
    SELECT_BASIC_ADS("select_basic_ads"),
    CREATE_ADS_PROFILE("create_ads_profile"),
    SELECT_PERSONALIZED_ADS("select_personalized_ads"),
    CREATE_CONTENT_PROFILE("create_content_profile"),
    SELECT_PERSONALIZED_CONTENT("select_personalized_content"),
    MEASURE_AD_PERFORMANCE("measure_ad_performance"),
    MEASURE_CONTENT_PERFORMANCE("measure_content_performance"),
    MARKET_RESEARCH("market_research"),
    IMPROVE_PRODUCTS("improve_products"),
    SOCIAL_MEDIA("social_media"),
}
