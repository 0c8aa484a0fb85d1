/*
 * Sends the app's tracking calls on to several back ends: the shared SDK tracking service, which
 * is reached directly and through ViewTracker and EventTracker (the Glitr path), plus Google
 * Analytics, CIM and NMO. Page views first refresh the user attributes, then build Glitr parameter
 * maps from the page context and send the view to each back end in a fixed order. init hooks the
 * process into foreground and background reporting and starts collectors that re-run
 * updateUserInfo whenever user state or user data changes. The user info combines the login state,
 * a filtered subscription status and a consent state derived from ConsentService purposes. Most
 * event methods forward to Google Analytics unchanged.
 */
package be.velmevo.core.domain.services.tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import be.velmevo.core.data.datasources.authentication.CiamUserIdentityDataSource
import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource
import be.velmevo.core.data.models.authentication.UserState
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.managers.AgnoPlayContentType
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.velmevo.oneapps.cueappsdk.data.components.models.Event
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PaywallContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.PageContextExtensionsGlitr
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import com.velmevo.oneapps.sharedsdk.EventTracker
import com.velmevo.oneapps.sharedsdk.PaywallType
import com.velmevo.oneapps.sharedsdk.ViewTracker
import com.velmevo.oneapps.sharedsdk.gdpr.GdprUserConsent
import com.velmevo.oneapps.sharedsdk.helper.IDeviceInformation
import com.velmevo.oneapps.sharedsdk.model.core.CiamLoggedInUserInfo
import com.velmevo.oneapps.sharedsdk.model.core.UserInfo
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Process-wide singleton. Each call to init adds another lifecycle observer and another pair of
 * stream collectors, so init is expected to run once.
 */
@Singleton
class TrackingService @Inject constructor(
    private val userRepository: UserRepository,

    private val trackingService: com.velmevo.oneapps.sharedsdk.service.TrackingService,

    private val googleAnalyticsTrackingService: GoogleAnalyticsTrackingService,
    private val cimTrackingService: CIMTrackingService,
    private val nmoTrackingService: NMOTrackingService,
    private val userIdentityDataSource: UserIdentityDataSource,
    private val getBrandInfoUseCase: Lazy<GetBrandInfoUseCase>,

    private val consentService: ConsentService
) {

    companion object {
        private const val QUERY_PARAM_KEY_UTM_SOURCE = "utm_source"
    }

    /**
     * Read once when the singleton is built. Later reads return this captured string and do not
     * query the shared service again.
     */
    val sessionId: String = trackingService.sessionId
    /**
     * No dispatcher is given, so coroutines launched here run on Dispatchers.Default. Nothing in
     * this class cancels the scope, so the collectors live as long as the process.
     */
    private val coroutineScope = CoroutineScope(CoroutineName("TrackerManager"))


    /**
     * Built on first use around the shared service. Kotlin's default lazy is synchronized, so
     * concurrent first calls still share one tracker.
     */
    val eventTracker: EventTracker by lazy { EventTracker(trackingService) }

    private val viewTracker: ViewTracker by lazy { ViewTracker(trackingService) }

    /**
     * Fetched from the shared service on first access and cached after that.
     */
    val deviceInfo: IDeviceInformation by lazy {
        trackingService.getDeviceInfo()
    }

    /**
     * Must run on the main thread, because addObserver in observeAppLifecycle requires it.
     */
    fun init() {
        observeAppLifecycle()
        observeUserInfoChanges()
    }


    /**
     * User info is refreshed first so that each back end sends this view with the current login
     * and consent attributes.
     */
    fun trackView(pageContext: PageContext, queryString: String?) {
        updateUserInfo()
        val params = PageContextExtensionsGlitr.createBaseParameters(pageContext, queryString) // glitr params
        cimTrackingService.trackToCim(pageContext)
        nmoTrackingService.trackToNmo(pageContext)
        viewTracker.trackView(params, queryString) //glitr send
        googleAnalyticsTrackingService.trackView(pageContext)
    }

    fun trackArticleView(pageContext: PageContext, queryString: String?, isDigipaperContext: Boolean) {
        // Contexts that are not article pages are dropped without any tracking.
        val articlePageContext = pageContext as? ArticlePageContext ?: return
        // True only when the caller asks for a digipaper context and the article itself has the
        // digipaper content type.
        val isDigipaperCase = isDigipaperContext && articlePageContext.isDigipaperContentType()
        updateUserInfo()
        // In buildMap a later put replaces an earlier one, so article-view values override base
        // parameters with the same key, and the digipaper flag is written last.
        val params = buildMap {
            putAll(PageContextExtensionsGlitr.createBaseParameters(pageContext, queryString))
            putAll(PageContextExtensionsGlitr.glitrArticleViewMap(articlePageContext, queryString))
            put(
                PageContextExtensionsGlitr.GlitrKeys.IS_DIGIPAPER_CONTEXT.stringValue,
                isDigipaperCase
            )
        }
        cimTrackingService.trackToCim(pageContext)
        nmoTrackingService.trackToNmo(pageContext)
        viewTracker.trackArticleView(params, PaywallType.USER_DEFINED, queryString) //glitr send
        googleAnalyticsTrackingService.trackArticleView(articlePageContext, isDigipaperCase)
    }


    /**
     * A missing article id is sent as an empty string, but a missing wall id drops the click
     * entirely.
     */
    fun trackPayWallViewClick(pageContext: ArticlePageContext, event: Event) {

        val eventCategory = event.category
        val eventLabel = event.label
        val articleId = pageContext.articleId ?: ""
        val wallId = pageContext.wallId ?: return

        eventTracker.wallClick(
            category = eventCategory,
            label = eventLabel,
            articleId = articleId,
            wallID = wallId
        )
    }

    /**
     * Paywall pages outside an article always report an empty article id.
     */
    fun trackPayWallViewClick(pageContext: PaywallContext, event: Event) {
        val eventCategory = event.category
        val eventLabel = event.label
        val wallId = pageContext.wallId ?: return

        eventTracker.wallClick(
            category = eventCategory,
            label = eventLabel,
            articleId = "",
            wallID = wallId
        )
    }


    fun trackMoreView() {
        viewTracker.trackMoreView() //glitr
        googleAnalyticsTrackingService.trackView("more")
    }

    fun trackSettingsView() {
        viewTracker.trackSettingsView() //glitr
        googleAnalyticsTrackingService.trackView("settings")
    }

    fun trackLoginView() {
        viewTracker.trackLoginView() //glitr
    }

    /**
     * Glitr only; the page URL is the brand's app URL with "/onboarding" appended, and the page is
     * reported as not secure.
     */
    fun trackOnboardingView() {
        viewTracker.trackView(mapOf(
            "pageurl" to (trackingService.brandInfo.appUrl + "/onboarding"),
            "pagesecure" to false,
            "pagetype" to "onboarding"
        ))
    }

    /**
     * Google Analytics gets the purpose lists from ConsentService, not from the consent object
     * passed in.
     */
    fun updateUserConsent(consent: GdprUserConsent) {
        trackingService.updateUserConsent(consent) //GLITR
        googleAnalyticsTrackingService.updateUserConsent(
            consentService.getEnabledPurposes(),
            consentService.getDisabledPurposes()
        )
    }

    fun trackArticleShareEvent(url: String, pageContext: ArticlePageContext?) {
        eventTracker.articleDetailTapShare(url) // GLITR
        googleAnalyticsTrackingService.trackShare(pageContext)
    }

    /**
     * The menu order is sent as the label, with a fixed footer tab bar position.
     */
    fun trackBottomNavClickEvent(
        menuOrder: String,
        menuIndex: Int,
        deeplink: String
    ) {
        googleAnalyticsTrackingService.trackNavigationClick(
            menuOrder,
            deeplink,
            "news app : footer tab bar"
        )
    }

    fun trackNavigationClick(label: String, deeplink: String, screenPosition: String) {
        googleAnalyticsTrackingService.trackNavigationClick(label, deeplink, screenPosition)
    }

    fun trackNavigationFromMore(label: String, uri: String) {
        googleAnalyticsTrackingService.trackNavigationClick(
            label = label,
            uri = uri,
            position = "news app : menu"
        )
    }

    fun trackArticleEndReached(pageContext: ArticlePageContext) {
        googleAnalyticsTrackingService.trackArticleComplete(pageContext)
    }

    fun trackOptinPush(channel: String? = null, status: String? = null) {
        googleAnalyticsTrackingService.trackOptinPush(channel, status)
    }

    fun trackServiceClick(label: String, url: String, block: String) {
        googleAnalyticsTrackingService.trackServiceClick(label, url, block)
    }

    /**
     * Reported to NMO only.
     */
    fun trackTwipeView(nmoTrackingData: NmoTrackingData) {
        nmoTrackingService.trackEpaperView(nmoTrackingData)
    }

    /**
     * ProcessLifecycleOwner reports onStart when the app's first activity starts and onStop
     * shortly after the last one stops. The shared service is therefore told about whole-app
     * foreground and background changes, not about single screens.
     */
    private fun observeAppLifecycle() {
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                trackingService.appForegrounded()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                trackingService.appBackgrounded()
            }
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * The two streams are collected separately, and any emission from either one triggers a full
     * updateUserInfo. userStateStream exposes value, so it is a StateFlow, and collecting it emits
     * the current state at once. That runs one update right after init.
     */
    private fun observeUserInfoChanges() {
        coroutineScope.launch {
            userRepository.userStateStream.collect { updateUserInfo() }
        }
        coroutineScope.launch {
            userRepository.userDataStream.collect { updateUserInfo() }
        }
    }

    /**
     * This can run on a Default-dispatcher collector and on the caller's thread from the view
     * methods. Each run re-reads the current repository state rather than the emitted value.
     */
    internal fun updateUserInfo() {
        val userState = userRepository.userStateStream.value
        // Non-null only in the LoggedIn state with a profile; every other state is treated as
        // logged out below.
        val currentUserProfileId = (userState as? UserState.LoggedIn)?.userProfile?.id

        val userData = userRepository.getUserData()
        // Only subscription states 0 and 1 are reported, and only for a logged-in user
        val subscriptionStatus =
            if (currentUserProfileId != null &&
                (userData.subscriptionStatus == 0 ||
                    userData.subscriptionStatus == 1)
            ) {
                userData.subscriptionStatus
            } else {
                null
            }

        // An empty enabled list gives "denied", even when the disabled list is also empty.
        // Otherwise an empty disabled list gives "accepted", and two non-empty lists give
        // "custom". Example: enabled [ads], disabled [] gives "accepted".
        val consentState = if (consentService.getEnabledPurposes().isEmpty() || consentService.getDisabledPurposes().isEmpty()) {
            if (consentService.getEnabledPurposes().isEmpty()) "denied"
            else if (consentService.getDisabledPurposes().isEmpty()) "accepted"
            else "custom"
        } else "custom"

        // Google Analytics is updated before the logged-out check, so it gets the properties for
        // logged-out users too, with a null subscription status.
        googleAnalyticsTrackingService.updateUserStateProperties(
            userRepository.isLoggedIn,
            subscriptionStatus,
            consentState
        )

        // Without a profile id, the shared service's user info is cleared and nothing else is
        // sent.
        if (currentUserProfileId == null) {
            trackingService.clearUserInfo()
            return
        }

        val identityLevels = userData.identityLevels

        // An empty subscription type is sent as null.
        trackingService.updateUserInfo(
            createUserInfo(
                userIdentityDataSource,
                currentUserProfileId,
                subscriptionStatus?.takeIf { it == 0 || it == 1 },
                userData.subscriptionType?.takeIf { it.isNotEmpty() },
                identityLevels
            )
        )

    }

    /**
     * The class of the injected identity data source picks the user info model. A null
     * subscription status becomes 0 in both models.
     */
    private fun createUserInfo(
        userIdentityDataSource: UserIdentityDataSource,
        currentUserProfileId: String,
        subscriptionStatus: Int?,
        subscriptionType: String?,
        identityLevels: List<String>?
    ) =
        if (userIdentityDataSource is CiamUserIdentityDataSource) {
            // userLevelIds comes from splitting the subscription type on commas, so "a,b" gives
            // [a, b] and a null type gives null.
            CiamLoggedInUserInfo(
                userId = currentUserProfileId,
                subscriptionStatus = subscriptionStatus ?: 0,
                subscriptionType = subscriptionType,
                identityLevels = identityLevels,
                userLevelIds = subscriptionType?.split(",")
            )
        } else {
            // Arguments are positional: profile id, a fixed 1, status and type.
            UserInfo(
                currentUserProfileId,
                1,
                subscriptionStatus ?: 0,
                subscriptionType,
            )
        }

    private fun queryParameterStringToMap(queryParameterString: String?): Map<String, String?> {
        return queryParameterString?.split("&")?.associate { queryParameter ->
            queryParameter.split("=").let { it.first() to it.getOrNull(1) }
        } ?: mapOf()
    }

    fun trackSearchResult(resultAmount: Int, queryString: String?) {
        googleAnalyticsTrackingService.trackSearchResults(resultAmount, queryString)
    }

    fun trackSettingsClick(
        name: String,
        checked: Boolean?,
        screenName: String? = null
    ) {
        googleAnalyticsTrackingService.trackSettingsClick(
            name,
            checked,
            screenName
        )
    }

    fun trackExternalUrl(url: String) {
        googleAnalyticsTrackingService.trackExternalUrl(url)
    }

    fun trackLoginClick(label: String?, url: String, method: String) {
        googleAnalyticsTrackingService.trackLoginClick(label, url, method)
    }

    fun trackLoginFail(
        method: String,
        internalReferrer: String,
        description: String?
    ) {
        googleAnalyticsTrackingService.trackLoginFail(method, internalReferrer, description)
    }

    fun trackLoginSuccess(method: String, internalReferrer: String) {
        googleAnalyticsTrackingService.trackLoginSuccess(method, internalReferrer)
    }

    fun trackRegisterSuccess(method: String, internalReferrer: String) {
        googleAnalyticsTrackingService.trackRegisterSuccess(method, internalReferrer)
    }

    fun trackLogoutClick(method: String, internalReferrer: String) {
        googleAnalyticsTrackingService.trackLogoutClick(method, internalReferrer)
    }

    fun trackRegisterFail(method: String, internalReferrer: String, description: String?) {
        googleAnalyticsTrackingService.trackRegisterFail(method, internalReferrer, description)
    }

    fun trackMediaEvent(
        eventName: String,
        playerItem: PlayerItem?,
        agnoPlayContentType: AgnoPlayContentType,
        formattedDuration: String?,
        formattedDate: String?,
        pageContext: PageContext?,
        pageUrl: String?
    ) {
        // Page parameters are added only when a context is given; with none, the event carries
        // only the media fields.
        val baseParams =
            pageContext?.let { PageContextExtensionsGlitr.createBaseParameters(it, null) }
                ?: emptyMap()

        val articlePageContext = pageContext as? ArticlePageContext

        // Detail pages use the given page URL as the label. All other pages, including a null
        // context, use the brand URL, which is resolved through the use case on every call.
        val eventLabel = if (pageContext?.pageType == PageType.Detail.rawValue)
            pageUrl
        else
            getBrandInfoUseCase.get().execute().brandUrl

        // With map +, the right-hand map wins on duplicate keys, so these media keys replace any
        // base parameter of the same name. Null values stay in the map as entries.
        val eventData = baseParams + mapOf(
            "eventcategory" to agnoPlayContentType.eventCategory,
            "eventlabel" to eventLabel,
            "fulllength" to formattedDuration,
            "mediaaccount" to playerItem?.mediaData?.account,
            "mediabrand" to playerItem?.brandName,
            "mediaid" to playerItem?.mediaId,
            "mediapublicationdateinutc" to formattedDate,
            "mediatitle" to playerItem?.itemTitle,
            "playerid" to playerItem?.mediaId,
            "mediaseries" to playerItem?.mediaData?.metadata?.seriesName
        )

        // Article fields are added last, so they override media and base keys they share.
        val videoEventParams =
            articlePageContext?.let { PageContextExtensionsGlitr.glitrArticleViewMap(it, null) }
                ?: emptyMap()

        eventTracker.trackVideoEvent(eventData + videoEventParams, eventName)
    }

    fun trackEvent(event: EventContext, pageContext: PageContext?) {
        when (event.platform) {
            TrackingPlatform.GLiTR -> {
                // Event parameter keys are turned into their raw string values for Glitr.
                val params = event.parameters.mapKeys { key -> key.key.rawValue }
                val result =
                    pageContext?.let {
                        // Base parameters are on the right of +, so they override event parameters
                        // that have the same key.
                        params + PageContextExtensionsGlitr.createBaseParameters(
                            it,
                            null
                        )
                    } ?: params

                eventTracker.trackActionEvent(event.type, result)
            }

            TrackingPlatform.GA4 -> {
                googleAnalyticsTrackingService.trackEvent(event, pageContext)
            }
        }
    }

    fun trackAccountConsentAccept(consentId: String) {
        eventTracker.accountConsentClickAccept(consentId)
    }

    fun trackAccountConsentDeny(consentId: String) {
        eventTracker.accountConsentClickDecline(consentId)
    }

    /**
     * A null value is passed through as it is to Google Analytics.
     */
    fun setUserProperty(
        name: String,
        value: String?
    ) {
        googleAnalyticsTrackingService.setUserProperty(name, value)
    }

}
