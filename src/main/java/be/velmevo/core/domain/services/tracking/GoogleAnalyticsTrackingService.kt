/*
 * Turns app screen views, clicks, login and sign-up outcomes, media player events and consent
 * state into Firebase Analytics events and user properties. Each public track method builds a
 * parameter Bundle through bundleOf. Its block calls the private add...ParamsSet helpers and the
 * paramIfNotNull overloads, and the result is handed to logEvent on one shared FirebaseAnalytics
 * instance. The paramIfNotNull overloads drop null values, so a key appears in an event only when
 * its source value exists. Media events take a MediaEventWrapper and get their names by prefixing
 * a base name with the content type's ga4Prefix, while consent and login state are written as user
 * properties through setUserProperty.
 */
package be.velmevo.core.domain.services.tracking

import android.os.Bundle

import be.velmevo.core.managers.AgnoPlayContentType

import com.dratarel.agno.agnoplayer.analytics.Event
import com.dratarel.agno.agnoplayer.data.model.PlayerItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase
import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.MapAgnoAccountIdToNameUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PaywallContext
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParamSetValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.PageContextExtensionsGA4
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the cached brandCode and the FirebaseAnalytics handle are shared by
 * every caller that gets this service injected.
 */
@Singleton
class GoogleAnalyticsTrackingService @Inject constructor(
    private val mapAgnoAccountIdToNameUseCase: MapAgnoAccountIdToNameUseCase,
    private val mapSecondsToStringUseCase: MapSecondsToStringUseCase,
    private val getBrandInfoUseCase: dagger.Lazy<GetBrandInfoUseCase>
) {

    /**
     * Taken from the default Firebase app when the service is constructed; every event and user
     * property in this class goes through this one instance.
     */
    private var analytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Resolved on first access only: dagger.Lazy delays creating the brand-info use case, and the
     * lazy delegate runs execute() once and reuses the result for every later event that sends
     * brandcode.
     */
    private val brandCode by lazy { getBrandInfoUseCase.get().execute().brandCode }

    /**
     * Tracking a screen view is used to track a view for any page.
     */
    fun trackView(pageContext: PageContext) {
        // The content wall keys are added only when the context is a PaywallContext; screen name,
        // content group and brand code are added for any context, each skipped if null.
        with(analytics) {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf {
                if(pageContext is PaywallContext) {
                    addWallParamsSet(pageContext)
                }
                paramIfNotNull(FirebaseAnalytics.Param.SCREEN_NAME, pageContext.pageTitle)
                paramIfNotNull("content_group", pageContext.homeSection)
                paramIfNotNull("brandcode", brandCode)
            })
        }
    }

    /**
     * Tracking a screen view is used to track a view for any page.
     */
    fun trackView(title: String) {
        // Logs the same screen_view event as the PageContext variant but from a bare title, so no
        // wall or content group keys are ever present.
        with(analytics) {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf {
                paramIfNotNull(FirebaseAnalytics.Param.SCREEN_NAME, title)
                paramIfNotNull("brandcode", brandCode)
            })
        }
    }

    /**
     * Tracking a screen view is used to track a view for any article page.
     */
    fun trackArticleView(pageContext: ArticlePageContext, isDigipaperContext: Boolean) {
        with(analytics) {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf {
                // The digipaper flag is sent as the string "1" when set and left out entirely
                // otherwise, rather than sent as "0".
                if (isDigipaperContext) {
                    paramIfNotNull("is_digipaper_view", "1")
                }
                // The helpers write into the same Bundle in this order; if two of them produce the
                // same key, the later write replaces the earlier value.
                addScreenParamsSet(pageContext)
                addContentParamsSet(pageContext)
                addWallParamsSet(pageContext)
                addArticleDnaParamsSet(pageContext)
                addContextParamSet(pageContext)
                paramIfNotNull("brandcode", brandCode)
            })
        }
    }

    /**
     * Tracking the completion of an article.
     */
    fun trackArticleComplete(pageContext: ArticlePageContext) {
        with(analytics) {
            // Only the content parameter set is sent for completion, without screen, wall or brand
            // keys.
            logEvent("article_complete", bundleOf {
                addContentParamsSet(pageContext)
            })
        }
    }

    /**
     * Tracking a view of the search result page.
     */
    fun trackSearchResults(resultAmount: Int, queryString: String?) {
        with(analytics) {
            logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundleOf {
                // URL-encoded spaces in the query are turned back into plain spaces, and a null
                // query leaves the search term out.
                paramIfNotNull(FirebaseAnalytics.Param.SEARCH_TERM, queryString?.replace("%20", " "))
                // The value is a flag string, not a count: 0 results gives "false", 12 results
                // gives "true".
                paramIfNotNull("search_results", (resultAmount != 0).toString())
            })
        }
    }

    /**
     * Tracking a view of the share article.
     */
    fun trackShare(pageContext: ArticlePageContext?) {
        with(analytics) {
            logEvent(FirebaseAnalytics.Event.SHARE, bundleOf {
                // With a null context the share event is still logged, only without any content
                // parameters.
                pageContext?.let {
                    addContentParamsSet(it)
                }
            })
        }
    }

    /**
     * Tracking a click from external URL.
     */
    fun trackExternalUrl(url: String) {
        with(analytics) {
            logEvent("click_outbound", bundleOf {
                // The URL fills both item_name and item_url, and item_block is an empty string,
                // which is still sent because paramIfNotNull skips only null.
                addClickParamSet(url, url, "")
            })
        }
    }

    /**
     * Tracking a user click from navigation.
     */
    fun trackNavigationClick(label: String, uri: String, position: String? = null) {
        with(analytics) {
            logEvent("click_navigation", bundleOf {
                // item_url is sent as an empty string and a null position becomes an empty
                // item_block.
                addClickParamSet(label, "", position.orEmpty())
            })
        }
    }

    /**
     * Track a click in the settings.
     */
    fun trackSettingsClick(name: String, checked: Boolean?, screenTitle: String? = null) {
        with(analytics) {
            logEvent("click_settings", bundleOf {
                // The screen title goes into item_block; checked becomes "true" or "false" in
                // item_status and is left out when null.
                addClickParamSet(name, "", screenTitle.orEmpty())
                paramIfNotNull("item_status", checked?.toString())
            })
        }
    }

    /**
     * track the opt in push notifications.
     */
    fun trackOptinPush(pushChannel: String?, status: String?, screenTitle: String? = null) {
        with(analytics) {
            logEvent("optin_push", bundleOf {
                // item_name is written here and again by addClickParamSet; when pushChannel is
                // null this call is skipped and the second writes an empty string, so item_name is
                // always present.
                paramIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, pushChannel)
                addClickParamSet(pushChannel.orEmpty(), "", screenTitle.orEmpty())
                paramIfNotNull("item_status", status)
            })
        }
    }

    /**
     * track the login click.
     */
    fun trackLoginClick(label: String?, url: String, method: String) {
        with(analytics) {
            logEvent("login_click", bundleOf {
                paramIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, label)
                paramIfNotNull("item_url", url)
                paramIfNotNull("method", method)
            })
        }
    }

    /**
     * track a failed login.
     */
    fun trackLoginFail(method: String, internalReferrer: String, description: String?) {
        with(analytics) {
            // description is dropped when null, while method and internal_referrer are non-null
            // parameters and so always sent.
            logEvent("login_failed", bundleOf {
                paramIfNotNull("method", method)
                paramIfNotNull("internal_referrer", internalReferrer)
                paramIfNotNull("description", description)
            })
        }
    }

    /**
     * track a successful login.
     */
    fun trackLoginSuccess(method: String, internalReferrer: String) {
        with(analytics) {
            // Uses Firebase's predefined login event name, while failures and logout are logged
            // under custom names.
            logEvent(FirebaseAnalytics.Event.LOGIN, bundleOf {
                paramIfNotNull("method", method)
                paramIfNotNull("internal_referrer", internalReferrer)
            })
        }
    }

    /**
     * track the sign up click.
     */
    fun trackSignupClick(label: String, href: String) {
        with(analytics) {
            logEvent("sign_up_click", bundleOf {
                paramIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, label)
                paramIfNotNull("item_url", href)
                // The method value is a fixed string, so every sign-up click reports the same
                // method whatever label and href are.
                paramIfNotNull("method", "settings-news-apps-btnsignup")
            })
        }
    }

    /**
     * track the logout.
     */
    fun trackLogoutClick(method: String, internalReferrer: String) {
        with(analytics) {
            logEvent("logout", bundleOf {
                paramIfNotNull("method", method)
                paramIfNotNull("internal_referrer", internalReferrer)
            })
        }
    }

    /**
     * track a sign up fail event.
     */
    fun trackRegisterFail(method: String, internalReferrer: String, description: String?) {
        with(analytics) {
            logEvent("signup_failed", bundleOf {
                paramIfNotNull("method", method)
                paramIfNotNull("internal_referrer", internalReferrer)
                paramIfNotNull("description", description)
            })
        }
    }

    /**
     * track the sign up success event.
     */
    fun trackRegisterSuccess(method: String, internalReferrer: String) {
        with(analytics) {
            // Uses Firebase's predefined sign-up event name; the failure counterpart is the custom
            // "signup_failed".
            logEvent(FirebaseAnalytics.Event.SIGN_UP, bundleOf {
                paramIfNotNull("method", method)
                paramIfNotNull("internal_referrer", internalReferrer)
            })
        }
    }

    /**
     * track the service click.
     */
    fun trackServiceClick(label: String, url: String, block: String) {
        with(analytics) {
            logEvent("click_service", bundleOf {
                // The block goes under the key "block" here, not the "item_block" key that
                // addClickParamSet writes.
                paramIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, label)
                paramIfNotNull("item_url", url)
                paramIfNotNull("block", block)
            })
        }
    }

    // Media events

    fun trackMediaUniquePlay(
        wrapper: MediaEventWrapper
    ) {
        with(analytics) {
            // The event name is the content type's ga4Prefix joined to "uniqueplay" with an
            // underscore; every parameter comes from the wrapper.
            val correctMediaEventName = wrapper.agnoPlayContentType.getCorrectMediaEventName(
                "uniqueplay"
            )
            logEvent(correctMediaEventName, bundleOf {
                addAgnoPlayerParamSet(
                    wrapper
                )
            })
        }
    }

    fun trackMediaContentPlay(
        wrapper: MediaEventWrapper
    ) {
        with(analytics) {
            val correctMediaEventName = wrapper.agnoPlayContentType.getCorrectMediaEventName(
                "contentplay"
            )
            logEvent(correctMediaEventName, bundleOf {
                addAgnoPlayerParamSet(
                    wrapper
                )
            })
        }
    }

    fun trackMediaProgress(
        wrapper: MediaEventWrapper,
        progress: Int
    ) {
        with(analytics) {
            val correctMediaEventName = wrapper.agnoPlayContentType.getCorrectMediaEventName(
                "progress"
            )
            logEvent(correctMediaEventName, bundleOf {
                addAgnoPlayerParamSet(
                    wrapper
                )
                // progress is an Int, so the Int overload stores it as a Long parameter.
                paramIfNotNull("media_progress", progress)
            })
        }
    }

    fun trackMediaComplete(
        wrapper: MediaEventWrapper
    ) {
        with(analytics) {
            val correctMediaEventName = wrapper.agnoPlayContentType.getCorrectMediaEventName(
                "complete"
            )
            logEvent(correctMediaEventName, bundleOf {
                addAgnoPlayerParamSet(
                    wrapper
                )
            })
        }
    }

    fun trackMediaAd(
        wrapper: MediaEventWrapper,
        adEvent: String
    ) {
        with(analytics) {
            val correctMediaEventName = wrapper.agnoPlayContentType.getCorrectMediaEventName(
                "ad"
            )
            logEvent(correctMediaEventName, bundleOf {
                addAgnoPlayerParamSet(
                    wrapper
                )
                // The ad event text is stored under media_ad_progress; an ad error name, if any,
                // is added separately by addAgnoPlayerParamSet.
                paramIfNotNull("media_ad_progress", adEvent)
            })
        }
    }

    // CUP generic page analytics

    fun trackEvent(
        event: EventContext,
        pageContext: PageContext? = null
    ) {
        with(analytics) {
            // The context's type is used as the Firebase event name as given; each plain parameter
            // is copied under its key's rawValue, and null values are dropped.
            val eventName = event.type
            logEvent(eventName, bundleOf {
                event.parameters.forEach { (key, value) ->
                    paramIfNotNull(key.rawValue, value)
                }
                // Only GA4 param sets count. USER adds nothing here, and CONTENT adds the article
                // content parameters only when pageContext is an ArticlePageContext, so a null or
                // non-article context gives no content keys.
                val gatParamSets = event.paramSets
                    .filter { it.platform == TrackingPlatform.GA4 }

                gatParamSets.forEach { eventParamSet ->
                    when(eventParamSet.eventParamSetValue) {
                        EventParamSetValue.USER -> {}
                        EventParamSetValue.CONTENT -> {
                            if (pageContext is ArticlePageContext) {
                                addContentParamsSet(pageContext)
                            }
                        }
                    }
                }
            })
        }
    }

    // Consent

    /**
     * update the user consent
     */
    fun updateUserConsent(enabledPurposes: List<String>, disabledPurposes: List<String>) {
        // Worked cases: enabled [] gives "denied" even if disabled is also empty; enabled ["a"]
        // with disabled [] gives "accepted"; both non-empty gives "custom".
        val status = when {
            enabledPurposes.isEmpty() || disabledPurposes.isEmpty() -> {
                when {
                    enabledPurposes.isEmpty() -> "denied"
                    disabledPurposes.isEmpty() -> "accepted"
                    // not supposed to reach this statement
                    else -> "custom"
                }
            }

            else -> "custom"
        }
        // This is the same consent_status property that updateUserStateProperties sets, so
        // whichever call runs last decides the stored value.
        setUserProperty("consent_status", status)
    }

    fun setUserProperty(name: String, value: String?) {
        // In Firebase Analytics a null value clears the user property instead of storing any text.
        analytics.setUserProperty(name, value)
    }

    fun updateUserStateProperties(
        isLoggedIn: Boolean,
        subscriptionStatus: Int?,
        consentStatus: String,
    ) {
        // login_status is always set to one of two fixed strings.
        setUserProperty("login_status", if (isLoggedIn) "logged in" else "not logged in")
        // Set only for logged-in users with a non-zero status: logged in with 3 gives "3", while
        // logged out, null or 0 all pass null and clear the property.
        setUserProperty(
            "subscription_status",
            if (isLoggedIn && subscriptionStatus != null && subscriptionStatus != 0) {
                subscriptionStatus.toString()
            } else {
                null
            }
        )
        setUserProperty("consent_status", consentStatus)
    }

    /**
     * Builds the event parameters bundle from the given block.
     */
    private inline fun bundleOf(block: ParametersBuilder.() -> Unit): Bundle =
        ParametersBuilder().apply(block).bundle

    /**
     * add custom parameters: DO NOT USE directly to log events except when adding to  a custom method for GA4, in other cases use bundleOf{}
     */
    private fun ParametersBuilder.addScreenParamsSet(pageContext: ArticlePageContext) {
        paramIfNotNull(FirebaseAnalytics.Param.SCREEN_NAME, pageContext.pageTitle)
    }

    private fun ParametersBuilder.addContentParamsSet(pageContext: ArticlePageContext) {
        // Copies every pair from gaContentParams and drops null values; the DNA and
        // view-after-click helpers below follow the same pattern with their own source maps.
        PageContextExtensionsGA4.gaContentParams(pageContext).forEach { (key, value) ->
            paramIfNotNull(key, value)
        }
    }

    private fun ParametersBuilder.addWallParamsSet(pageContext: PaywallContext) {
        // Typed on PaywallContext so that trackView and trackArticleView can both use it;
        // trackArticleView passes an ArticlePageContext here, which therefore must be a
        // PaywallContext.
        paramIfNotNull("content_wall_type", pageContext.accessWallType)
        paramIfNotNull("content_wall_id", pageContext.wallId)
    }

    private fun ParametersBuilder.addArticleDnaParamsSet(pageContext: ArticlePageContext) {
        PageContextExtensionsGA4.gaArticleDNAParams(pageContext).forEach { (key, value) ->
            paramIfNotNull(key, value)
        }
    }

    private fun ParametersBuilder.addContextParamSet(pageContext: ArticlePageContext) {
        PageContextExtensionsGA4.gaViewAfterClickParams(pageContext).forEach { (key, value) ->
            paramIfNotNull(key, value)
        }
    }

    private fun ParametersBuilder.addClickParamSet(
        name: String,
        url: String,
        block: String
    ) {
        // Empty strings are still written, because only null is skipped; callers pass "" for a url
        // or block they do not have.
        paramIfNotNull(FirebaseAnalytics.Param.ITEM_NAME, name)
        paramIfNotNull("item_url", url)
        paramIfNotNull("item_block", block)
    }

    // Agno

    private fun ParametersBuilder.addAgnoPlayerParamSet(wrapper: MediaEventWrapper) {
        // Destructuring is positional: the six names bind to MediaEventWrapper's component
        // functions in declaration order, so reordering the data class fields would silently swap
        // same-typed values such as contentId and contentAccessLevel.
        val (
            event,
            playerItem,
            contentId,
            contentAccessLevel,
            contentPublicationTimestamp,
            agnoPlayContentType
        ) = wrapper
        // The duration is converted to Double and formatted by mapSecondsToStringUseCase; with no
        // player item, media data, metadata or duration the key is skipped.
        paramIfNotNull(
            "media_duration",
            playerItem?.mediaData?.metadata?.duration?.let { mapSecondsToStringUseCase.execute(it.toDouble()) }
        )
        paramIfNotNull("media_title", playerItem?.mediaData?.metadata?.title)
        paramIfNotNull("media_creation", playerItem?.mediaData?.metadata?.dateCreated)
        paramIfNotNull("media_player_brand", playerItem?.brandName)
        paramIfNotNull("media_asset_id", playerItem?.mediaId)
        // Set only when the event is an Event.AdError; any other event yields null and the key is
        // skipped.
        paramIfNotNull("media_ad_error", (event as? Event.AdError)?.name)
        // A missing account becomes an empty string, so media_account_id is always sent, and
        // mapAgnoAccountIdToNameUseCase receives that same empty string below.
        paramIfNotNull(
            "media_account_id",
            playerItem?.mediaData?.account.orEmpty()
        )
        paramIfNotNull(
            "media_category",
            playerItem?.mediaData?.metadata?.category
        )
        // Keywords are joined into one comma-separated string, so ["a", "b"] becomes "a,b".
        paramIfNotNull(
            "media_tags",
            playerItem?.mediaData?.metadata?.keywords?.joinToString(",")
        )
        // A missing vastUrl is likewise sent as an empty media_ad_tag rather than left out.
        paramIfNotNull("media_ad_tag", playerItem?.vastUrl.orEmpty())
        paramIfNotNull(
            "media_account_name",
            mapAgnoAccountIdToNameUseCase.execute(
                playerItem?.mediaData?.account.orEmpty()
            )
        )
        paramIfNotNull("content_id", contentId)
        paramIfNotNull("content_access_level", contentAccessLevel)
        paramIfNotNull("content_publication_timestamp", contentPublicationTimestamp)
        // The content type's eventCategory fills content_type, while its ga4Prefix supplies the
        // event name's prefix.
        paramIfNotNull("content_type", agnoPlayContentType.eventCategory)
    }

    /**
     * Dispatches on the runtime type: with value smart-cast, each branch resolves to the matching
     * typed overload rather than back to this one. Any other type, such as a Boolean, is sent as
     * its toString() text, so true becomes "true".
     */
    private fun ParametersBuilder.paramIfNotNull(key: String, value: Any?) {
        if (value == null) return
        when (value) {
            is Int -> paramIfNotNull(key, value)
            is Double -> paramIfNotNull(key, value)
            is String -> paramIfNotNull(key, value)
            is Long -> paramIfNotNull(key, value)
            is List<*> -> paramIfNotNull(key, value)
            else -> paramIfNotNull(key, value.toString())
        }
    }

    private fun ParametersBuilder.paramIfNotNull(key: String, value: String?) {
        if (value == null) return
        param(key, value)
    }

    private fun ParametersBuilder.paramIfNotNull(key: String, value: Long?) {
        if (value == null) return
        param(key, value)
    }

    private fun ParametersBuilder.paramIfNotNull(key: String, value: Int?) {
        if (value == null) return
        // Widened to Long because ParametersBuilder.param takes Long rather than Int; a progress
        // of 25 is stored as 25L.
        param(key, value.toLong())
    }

    private fun ParametersBuilder.paramIfNotNull(key: String, value: Double?) {
        if (value == null) return
        param(key, value)
    }

    private fun ParametersBuilder.paramIfNotNull(key: String, value: List<*>?) {
        if (value == null) return
        // Each list element becomes one Bundle. A Map element has its String-keyed String, Int,
        // Double or Long entries copied, other entries are skipped, and a non-Map element becomes
        // an empty Bundle. For example, listOf(mapOf("id" to 7, "ok" to true)) yields one Bundle
        // holding only id=7.
        param(
            key, value.map { map ->
                Bundle().also {
                    (map as? Map<*, *>)?.forEach { (key, value) ->
                        if (key is String && value != null) {
                            when (value) {
                                is String -> it.putString(key, value)
                                is Int -> it.putInt(key, value)
                                is Double -> it.putDouble(key, value)
                                is Long -> it.putLong(key, value)
                            }
                        }
                    }
                }
            }.toTypedArray()
        )
    }

    private fun AgnoPlayContentType.getCorrectMediaEventName(eventName: String): String {
        // For a prefix "abc" and the base name "complete", the result is "abc_complete".
        return "${this.ga4Prefix}_$eventName"
    }

    companion object {
        object Screen {
            const val CLASS = "screen_class"
            const val NAME = "screen_name"
        }
    }

    /**
     * Carries everything one media event needs. If playerItem or the three content fields are
     * null, most of their keys are left out. event and agnoPlayContentType are required because
     * they decide the ad-error name and the event-name prefix.
     */
    data class MediaEventWrapper(
        val event: Event,
        val playerItem: PlayerItem?,
        val contentId: String?,
        val contentAccessLevel: String?,
        val contentPublicationTimestamp: String?,
        val agnoPlayContentType: AgnoPlayContentType
    )
}
