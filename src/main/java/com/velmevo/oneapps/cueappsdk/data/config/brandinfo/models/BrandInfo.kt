package com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models

import com.velmevo.oneapps.cueappsdk.Platform
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.settingsbutton.models.SettingsButton
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EpaperProvider
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.models.FamilyAnnouncementServiceType
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.models.PushTag
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherServiceType
import com.velmevo.oneapps.cueappsdk.platform
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

/**
 * The environment is private and fixed for the whole instance. Every derived URL and googleApiKey
 * read it, so one BrandInfo always serves one environment.
 */
sealed class BrandInfo constructor(
    private val environment: Environment
) {
    abstract val consentTwoWayPurposesWhenLoggedIn: List<String>

    abstract val brand: Brand

    abstract val brandCode: String

    abstract val language: String

    abstract val locale: String

    abstract val selligentSubdomain: String

    abstract val hasDarkModeCapabilities: Boolean

    abstract val oauthLocale: String

    abstract val adUnitBrandCode: String

    abstract val nmoPublisherId: String

    abstract val cimHost: String

    abstract val cimLan: String

    abstract val cimIdentifier: String

    abstract val stocksBasePaths: List<String>

    abstract val weatherServiceCountryLimitation: String
    abstract val urlGeniusApiKey: String
    abstract val subscriptionShop: String
    abstract val styleOverridesFilename: String

    abstract val kachingJsonFormatVersion: Int
    abstract val baseUrl: String

    val webUrl: String
        get() = "https://${environment.webUrlPrefix}.$baseUrl"
    val brandUrl: String
        get() = urlEnvironmentPrefix(baseUrl, environment)

    /**
     * Has no trailing slash, while apiPuzzlesBaseUrl below ends with one, so code that appends
     * paths must handle the two differently.
     */
    val apiBaseUrl: String
        get() = urlEnvironmentPrefix("$baseUrl/api/cook", environment)

    val apiPuzzlesBaseUrl: String
        get() = urlEnvironmentPrefix("$baseUrl/api/puzzles/", environment)

    internal val ePaperApiBaseUrl: String
        get() = urlEnvironmentPrefix("$baseUrl/api/epaper", environment)

    /**
     * Joins deeplinkUriScheme and "epaper" with no separator, so any separator has to be part of
     * deeplinkUriScheme itself.
     */
    internal val ePaperDeeplinkUrlScheme: String
        get() = "$deeplinkUriScheme${"epaper"}"

    abstract val deeplinkUriScheme: String

    abstract val puzzlesWebBasePath: List<String>

    /**
     * Places tagUrlPath straight after /api/cook with nothing in between, so that path supplies
     * its own leading separator.
     */
    val tagBaseUrl: String
        get() = urlEnvironmentPrefix("$baseUrl/api/cook$tagUrlPath", environment)

    abstract val accentThemeName: String

    abstract val tagUrlPath: String

    abstract val mostRecentUrlPath: String

    abstract val searchUrlPath: String

    abstract val myRegionUrlPath: String

    abstract val b2bUrlPath: String

    abstract val hasEPaperCapabilities: Boolean
    abstract val epaperProvider: EpaperProvider

    internal abstract val weatherServiceType: WeatherServiceType

    internal abstract val weatherServiceUrl: String

    internal abstract val weatherServiceDefaultLocation: WeatherCoordinates

    internal abstract val familyAnnouncementServiceType: FamilyAnnouncementServiceType

    /**
     * When this is null, familyAnnouncementServiceUrl is null as well. Otherwise the path gets the
     * same https and environment prefix as the other service URLs.
     */
    internal abstract val familyAnnouncementServicePath: String?

    val familyAnnouncementServiceUrl: String?
        get() = familyAnnouncementServicePath?.let { urlEnvironmentPrefix(it, environment) }

    abstract val leftSettingsButton: SettingsButton

    abstract val rightSettingsButton: SettingsButton

    abstract val supportsNav2: Boolean

    abstract val isCiamEnabled: Boolean

    abstract val hasSubLevelNavigation: Boolean

    abstract val registerIdentityLevel: String

    abstract val loginIdentityLevel: String

    abstract val canSkipOnboardingPushNotification: Boolean

    abstract val canSkipOnboardingMyRegion: Boolean?

    abstract val dateDefaultFormat: String

    abstract val dateHomeDefaultFormat: String

    abstract val showDateOnHomePage: Boolean

    abstract val dateTodayFormat: String

    abstract val showAdvertisementLabel: Boolean

    abstract val timeZone: String

    abstract val twipeErDailyDownloadTokens: List<String>

    abstract val twipeTrackingProdTag: String

    abstract val twipeTrackingDevTag: String

    abstract val displayBrandedHeaderDisclosure: Boolean

    abstract val hasDefaultMySectionPushTag: Boolean

    abstract val notificationSegments: List<PushTag>

    abstract val helpCenterUrl: String

    abstract val disableAutoPlayVideo: Boolean

    abstract val muteOnAutoPlay: Boolean

    abstract val enableAutoPictureInPictureVideo: Boolean

    abstract val sponsoredTeaserOnHomePageIsHighlighted: Boolean

    abstract val hideImageOnBreakingSlider: Boolean

    abstract val provideConsentOnLogin: Boolean

    abstract val paywallTrackingCategoryKey: String

    abstract val prodGoogleApiKeyiOS: String

    abstract val prodGoogleApiKeyAndroid: String

    abstract val consentMethod: ConsentMethod

    internal abstract val allowDateAndPlayButtonOnTeaser: Boolean

    abstract val deleteAccountUrl: String

    abstract val imageRatio: String?

    internal abstract val teaserConfigurationIdentifier: BrandGroup

    internal abstract val sectionPageTemplateIdentifier: BrandGroup

    internal abstract val tagPageTemplateIdentifier: BrandGroup

    internal abstract val articleTemplateIdentifier: BrandGroup

    internal abstract val onboardingSteps: List<OnboardingStep>

    internal abstract val onboardingLoginConfigIdentifier: BrandGroup

    internal abstract val adCountBehaviourConfigIdentifier: BrandGroup

    /**
     * Only Prod chooses between the two configured keys: Android gets the Android key, and every
     * other platform falls through to the iOS key. All other environments return a fixed literal.
     */
    val googleApiKey: String
        get() {
            if (environment == Environment.Prod) {
                return when (platform()) {
                    Platform.Android -> prodGoogleApiKeyAndroid
                    else -> prodGoogleApiKeyiOS
                }
            } else {
                return "YOUR_GOOGLE_API_KEY"
            }
        }

    /**
     * Recomputed on every read and null whenever selfServicePortalBaseUrl is null.
     */
    private val selfServicePortalUrl: String?
        get() = selfServicePortalBaseUrl?.let {
            selfServiceUrlEnvironmentPrefix(it, environment)
        }

    /**
     * Because the value is lazy, the subclass-overridden selfServicePortalBaseUrl and brandCode
     * are read on first access, not while the base class is being built. The result is then cached
     * for the instance. For a portal URL P and brand code c this yields P/account?brand=c.
     */
    val selfServiceAccountUrl: String? by lazy {
        selfServicePortalUrl?.let { "$it/account?brand=$brandCode" }
    }

    val selfServiceSubscriptionUrl: String? by lazy {
        selfServicePortalUrl?.let {
            "$it/subscription?brand=$brandCode"
        }
    }

    val selfServiceDeleteAccountUrl: String? by lazy {
        selfServicePortalUrl?.let { "$it/account/delete?brand=$brandCode" }
    }
    /**
     * Declared after the lazy properties that use it, which works because they read it only on
     * first access.
     */
    internal abstract val selfServicePortalBaseUrl: String?

    val defaultImageRatio: ImageRepresentation.Ratio
        get() = imageRatio?.let { ImageRepresentation.Ratio.fromIdentifier(it) }
            ?: ImageRepresentation.Ratio.SixteenNine

    // Custom dimension names mapped to their analytics index
    val customDimensionsMap: Map<String, Int> = mapOf(
        "pagetype" to 1,
        "pagesectionname" to 2,
        "articlecontenttype" to 4,
        "articlebodycharactercount" to 5,
        "subscriptionstatus" to 6,
        "pagesecure" to 7,
    )

    private fun urlEnvironmentPrefix(baseUrl: String, environment: Environment): String {
        return "https://" + environment.urlPrefix + "." + baseUrl
    }

    private fun selfServiceUrlEnvironmentPrefix(baseUrl: String, environment: Environment): String {
        return "https://" + environment.selfServiceUrlPrefix + baseUrl
    }
}
