/*
 * Derives nearly every brand setting from five constructor values: the brand, its code, its group,
 * its locale and a weather location, plus the environment for the weather URL. The seventeen brand
 * classes at the bottom only pass those values. The brand code feeds the domain, keys and tags.
 * The locale feeds the language, the OAuth locale, the country limitation and the consent method.
 * The group is reused as the lookup key for templates, onboarding login and ad counting. Final
 * properties can't be changed by a subclass, and the rest are open defaults a brand class may
 * override.
 */
package com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.settingsbutton.models.SettingsButton
import com.velmevo.oneapps.cueappsdk.data.config.settingsbutton.models.SettingsButtonBehaviour
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EpaperProvider
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.models.FamilyAnnouncementServiceType
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.models.PushTag
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherServiceType

/**
 * What the brands of one publishing group share. A brand's sites live under
 * "newspaper-<brandCode>.example": the content API on "<environment prefix>.<baseUrl>/api/cook"
 * (see BrandInfo) and the website on "<web prefix>.<baseUrl>".
 */
abstract class GroupBrandInfo(
    environment: Environment,
    final override val brand: Brand,
    final override val brandCode: String,
    private val group: BrandGroup,
    final override val locale: String,
    final override val weatherServiceDefaultLocation: WeatherCoordinates,
) : BrandInfo(environment) {
    /**
     * Declared first because initializers run top to bottom and later ones read it; moved below
     * one of its users, it would still be null when that user is built. For "hbvl" it is
     * "newspaper-hbvl.example".
     */
    final override val baseUrl: String = "newspaper-$brandCode.example"
    /**
     * For "nl-BE" this gives "nl"; a locale without '-' comes back whole.
     */
    final override val language: String = locale.substringBefore('-')
    final override val oauthLocale: String = locale.replace('-', '_')
    final override val deeplinkUriScheme: String = "$brandCode://"
    override val consentTwoWayPurposesWhenLoggedIn: List<String> = emptyList()
    override val selligentSubdomain: String = "news.$baseUrl"
    override val hasDarkModeCapabilities: Boolean = true
    override val adUnitBrandCode: String = brandCode
    /**
     * "nmo-" plus the brand code follows the same pattern as the CIM identifier, the URL tool key
     * and the Google API keys below; "tel" gives "nmo-tel".
     */
    override val nmoPublisherId: String = "nmo-$brandCode"
    override val cimHost: String = "cim.$baseUrl"
    override val cimLan: String = language
    override val cimIdentifier: String = "cim-$brandCode"
    override val stocksBasePaths: List<String> = listOf("/beurs/")
    /**
     * This is the part after '-', so "nl-BE" gives "BE"; without '-', substringAfter returns the
     * whole locale.
     */
    override val weatherServiceCountryLimitation: String = locale.substringAfter('-')
    override val urlGeniusApiKey: String = "urlgenius-$brandCode"
    /**
     * Has no scheme, unlike helpCenterUrl and deleteAccountUrl: "ds" gives
     * "newspaper-ds.example/abonnement".
     */
    override val subscriptionShop: String = "$baseUrl/abonnement"
    override val styleOverridesFilename: String = "styles_$brandCode.json"
    override val kachingJsonFormatVersion: Int = 2
    override val puzzlesWebBasePath: List<String> = listOf("puzzels")
    override val accentThemeName: String = "Accent"
    override val tagUrlPath: String = "/tag/"
    override val mostRecentUrlPath: String = "/meest-recent/"
    override val searchUrlPath: String = "/search"
    override val myRegionUrlPath: String = "/regio/"
    override val b2bUrlPath: String = "/partner/"
    override val hasEPaperCapabilities: Boolean = true
    override val epaperProvider: EpaperProvider = EpaperProvider.TwipeV2
    override val weatherServiceType: WeatherServiceType = WeatherServiceType.WetterKontor
    /**
     * The only value that reads the environment. It is built once at construction, so the prefix
     * in effect then is fixed into the string.
     */
    override val weatherServiceUrl: String = "https://${environment.urlPrefix}.$baseUrl/api/weather"
    /**
     * Only the mhlu group (co, vl, lt, lw) gets the Mhlu service, while
     * familyAnnouncementServicePath below is set for every brand either way.
     */
    override val familyAnnouncementServiceType: FamilyAnnouncementServiceType =
        if (group == BrandGroup.mhlu) FamilyAnnouncementServiceType.Mhlu else FamilyAnnouncementServiceType.None
    override val familyAnnouncementServicePath: String? = "$baseUrl/api/announcements/"
    override val leftSettingsButton: SettingsButton = SettingsButton("LOGGED_OUT_VIEW_SIGNIN", SettingsButtonBehaviour.LOGIN, "secondary")
    override val rightSettingsButton: SettingsButton = SettingsButton("SETTINGS_SUBSCRIBE", SettingsButtonBehaviour.ABO, "primary", "Accent")
    override val supportsNav2: Boolean = true
    override val isCiamEnabled: Boolean = false
    override val hasSubLevelNavigation: Boolean = true
    override val registerIdentityLevel: String = "registered"
    override val loginIdentityLevel: String = "authenticated"
    override val canSkipOnboardingPushNotification: Boolean = true
    override val canSkipOnboardingMyRegion: Boolean? = true
    override val dateDefaultFormat: String = "dd/MM/yyyy HH:mm"
    override val dateHomeDefaultFormat: String = "HH:mm"
    override val showDateOnHomePage: Boolean = true
    override val dateTodayFormat: String = "HH:mm"
    override val showAdvertisementLabel: Boolean = true
    override val timeZone: String = "Europe/Brussels"
    /**
     * Twipe tokens and tags follow the brand code: "az" gives "az-main", "az-prod" and "az-dev".
     */
    override val twipeErDailyDownloadTokens: List<String> = listOf("$brandCode-main")
    override val twipeTrackingProdTag: String = "$brandCode-prod"
    override val twipeTrackingDevTag: String = "$brandCode-dev"
    override val displayBrandedHeaderDisclosure: Boolean = false
    override val hasDefaultMySectionPushTag: Boolean = false
    /**
     * Of the three segments, only breaking news starts selected.
     */
    override val notificationSegments: List<PushTag> = listOf(
        PushTag("breaking", "Breaking news", "Het belangrijkste nieuws", isDefaultSelected = true),
        PushTag("sport", "Sport", "Uitslagen en sportnieuws"),
        PushTag("regio", "Mijn regio", "Nieuws uit je regio"),
    )
    override val helpCenterUrl: String = "https://www.$baseUrl/service/help"
    override val disableAutoPlayVideo: Boolean = false
    override val muteOnAutoPlay: Boolean = true
    override val enableAutoPictureInPictureVideo: Boolean = false
    override val sponsoredTeaserOnHomePageIsHighlighted: Boolean = false
    override val hideImageOnBreakingSlider: Boolean = false
    override val provideConsentOnLogin: Boolean = false
    override val paywallTrackingCategoryKey: String = "paywall"
    override val prodGoogleApiKeyiOS: String = "ios-key-$brandCode"
    override val prodGoogleApiKeyAndroid: String = "android-key-$brandCode"
    /**
     * Only locales ending in "DE" get the German two-way notice, which here is just "de-DE" (az).
     * "de-LU" and "de-LI" end in other codes and get the default.
     */
    override val consentMethod: ConsentMethod =
        if (locale.endsWith("DE")) ConsentMethod.DidomiTwoWayGermany else ConsentMethod.DidomiDefault
    override val allowDateAndPlayButtonOnTeaser: Boolean = true
    override val deleteAccountUrl: String = "https://www.$baseUrl/account/delete"
    override val imageRatio: String? = null
    /**
     * The group doubles as the key for teaser, section, tag page and article templates, and below
     * for onboarding login and ad counting, so all brands of a group share these.
     */
    override val teaserConfigurationIdentifier: BrandGroup = group
    override val sectionPageTemplateIdentifier: BrandGroup = group
    override val tagPageTemplateIdentifier: BrandGroup = group
    override val articleTemplateIdentifier: BrandGroup = group
    /**
     * Lists the five steps with push notifications first and login last; push segments come after
     * the two region steps.
     */
    override val onboardingSteps: List<OnboardingStep> =
        listOf(OnboardingStep.PushNotifications, OnboardingStep.MyRegion, OnboardingStep.MyRegionSearch, OnboardingStep.PushSegments, OnboardingStep.Login)
    override val onboardingLoginConfigIdentifier: BrandGroup = group
    override val adCountBehaviourConfigIdentifier: BrandGroup = group
    override val selfServicePortalBaseUrl: String? = baseUrl
}

/**
 * The weather locations are shared. antwerp serves gva, nb, ds and hub, and luxembourg serves the
 * four mhlu brands and dl. groningen serves yc, ge and ld, amsterdam serves nhd, hd and tel, and
 * hasselt and aachen one brand each.
 */
private val antwerp = WeatherCoordinates(51.2194, 4.4025)
private val hasselt = WeatherCoordinates(50.9307, 5.3325)
private val luxembourg = WeatherCoordinates(49.6116, 6.1319)
private val amsterdam = WeatherCoordinates(52.3676, 4.9041)
private val groningen = WeatherCoordinates(53.2194, 6.5665)
private val aachen = WeatherCoordinates(50.7753, 6.0839)

/**
 * Each brand class fixes brand, code, group, locale and weather location, and all else comes from
 * GroupBrandInfo. For example, hbvl with "nl-BE" yields language "nl", country "BE" and the
 * default consent method.
 */
class MhbeHbvlBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Hbvl, "hbvl", BrandGroup.mhbe, "nl-BE", hasselt)
class MhbeGvaBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Gva, "gva", BrandGroup.mhbe, "nl-BE", antwerp)
class MhbeNbBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Nb, "nb", BrandGroup.mhbe, "nl-BE", antwerp)
class MhbeDsBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Ds, "ds", BrandGroup.mhbe, "nl-BE", antwerp)
class MhluCoBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Co, "co", BrandGroup.mhlu, "de-LU", luxembourg)
class MhluVlBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Vl, "vl", BrandGroup.mhlu, "de-LU", luxembourg)
/**
 * The only mhlu brand in French, with language "fr" and OAuth locale "fr_LU".
 */
class MhluLtBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Lt, "lt", BrandGroup.mhlu, "fr-LU", luxembourg)
class MhluLwBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Lw, "lw", BrandGroup.mhlu, "de-LU", luxembourg)
class MhnrYcBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Yc, "yc", BrandGroup.mhnr, "nl-NL", groningen)
class MhnrGeBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Ge, "ge", BrandGroup.mhnr, "nl-NL", groningen)
class MhnrNhdBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Nhd, "nhd", BrandGroup.mhnr, "nl-NL", amsterdam)
class MhnrLdBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Ld, "ld", BrandGroup.mhnr, "nl-NL", groningen)
class MhnrHdBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Hd, "hd", BrandGroup.mhnr, "nl-NL", amsterdam)
/**
 * The only "de-DE" locale, so the only brand with the German two-way consent.
 */
class MhaaAzBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Az, "az", BrandGroup.mhaa, "de-DE", aachen)
class MhnlTelBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Tel, "tel", BrandGroup.mhnl, "nl-NL", amsterdam)
/**
 * Group mhli with locale "de-LI" gives country limitation "LI", yet this brand uses the Luxembourg
 * weather location.
 */
class MhliDlBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Dl, "dl", BrandGroup.mhli, "de-LI", luxembourg)
/**
 * The only brand of the dev group, on the Belgian Dutch locale.
 */
class DevHubBrandInfo(environment: Environment) : GroupBrandInfo(environment, Brand.Hub, "hub", BrandGroup.dev, "nl-BE", antwerp)
