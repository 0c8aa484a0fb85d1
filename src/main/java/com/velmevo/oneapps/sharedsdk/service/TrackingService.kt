/*
 * Collects Glitr tracking events in memory. It holds the mutable session, user and consent; every
 * event passes through send, which drops it unless consent has glitr set, then merges ad provider
 * values, the caller's params and fixed identity fields into one map appended to sentEvents.
 * trackView and the app lifecycle calls replace the session before sending, so their events carry
 * the updated session. updateUserConsent must run before any event is kept.
 */
package com.velmevo.oneapps.sharedsdk.service

import android.content.Context
import com.velmevo.oneapps.sharedsdk.configuration.GlitrConfig
import com.velmevo.oneapps.sharedsdk.configuration.getGlitrConfig
import com.velmevo.oneapps.sharedsdk.core.model.AppInfo
import com.velmevo.oneapps.sharedsdk.core.model.Brand
import com.velmevo.oneapps.sharedsdk.core.model.BrandInfo
import com.velmevo.oneapps.sharedsdk.core.model.toBrandInfo
import com.velmevo.oneapps.sharedsdk.gdpr.GdprUserConsent
import com.velmevo.oneapps.sharedsdk.helper.DeviceInformation
import com.velmevo.oneapps.sharedsdk.helper.IDeviceInformation
import com.velmevo.oneapps.sharedsdk.model.core.DataLayer
import com.velmevo.oneapps.sharedsdk.model.core.SessionInfo
import com.velmevo.oneapps.sharedsdk.model.core.UserInfo

/**
 * The shared SDK's Glitr tracker: keeps the session, user and consent, and records each event it
 * is given (with the ad data providers' values) in [sentEvents] for the brand's collector.
 */
class TrackingService(
    private val deviceInformation: IDeviceInformation,
    val brandInfo: BrandInfo,
    val glitrConfig: GlitrConfig,
    private val adDataProviders: List<() -> Map<String, Any?>>,
    private var session: SessionInfo,
) {
    /**
     * Empty, so the create factory below can be called as TrackingService.create.
     */
    companion object

    val sessionId: String get() = session.id
    var userInfo: UserInfo? = null
        private set
    var userConsent: GdprUserConsent? = null
        private set
    /**
     * Only send appends here, holding the list's own lock.
     */
    val sentEvents = mutableListOf<Map<String, Any?>>()

    fun getDeviceInfo(): IDeviceInformation = deviceInformation

    fun updateUserConsent(consent: GdprUserConsent) {
        userConsent = consent
    }

    fun updateUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
    }

    fun clearUserInfo() {
        userInfo = null
    }

    fun appForegrounded() {
        // A session left for longer than its expiry starts again on return.
        val now = System.currentTimeMillis()
        // Checked before sending, so the foreground event carries the id of the renewed session.
        session = if (session.isExpired(now)) session.renewSession() else session
        send("app", mapOf("eventname" to "app_foregrounded"))
    }

    fun appBackgrounded() {
        // The access time is stamped on the new session copy before the background event is sent.
        session = session.copy(sessionLastAccessed = System.currentTimeMillis())
        send("app", mapOf("eventname" to "app_backgrounded"))
    }

    internal fun trackView(params: Map<String, Any?>) {
        // Each DataLayer field is the param's toString, or null when the key is absent or its
        // value is null.
        session = session.trackView(
            DataLayer(
                pageurl = params["pageurl"]?.toString(),
                pagetype = params["pagetype"]?.toString(),
                viewid = params["viewid"]?.toString(),
                pagetitle = params["pagetitle"]?.toString(),
            )
        )
        send("view", params)
    }

    internal fun send(type: String, params: Map<String, Any?>) {
        // Without Glitr consent nothing leaves the device.
        if (userConsent?.glitr != true) return
        // Later puts overwrite earlier ones: params override provider values, and type, brand,
        // sessionid, viewsequence, deviceid and userid override both; userid is null when no user
        // is set.
        val event = buildMap {
            adDataProviders.forEach { putAll(it()) }
            putAll(params)
            put("type", type)
            put("brand", brandInfo.analyticsBrandCode)
            put("sessionid", session.id)
            put("viewsequence", session.viewSequence)
            put("deviceid", deviceInformation.deviceUuid)
            put("userid", userInfo?.userId)
        }
        synchronized(sentEvents) { sentEvents.add(event) }
    }
}

/**
 * A null sessionInfo starts from a new SessionInfo().
 */
fun TrackingService.Companion.create(
    context: Context,
    adDataProviders: List<() -> Map<String, Any?>>,
    brand: Brand,
    appInfo: AppInfo,
    sessionInfo: SessionInfo?,
): TrackingService = TrackingService(
    deviceInformation = DeviceInformation(context),
    brandInfo = brand.toBrandInfo(appInfo.environment),
    glitrConfig = getGlitrConfig(brand, appInfo.environment),
    adDataProviders = adDataProviders,
    session = sessionInfo ?: SessionInfo(),
)
