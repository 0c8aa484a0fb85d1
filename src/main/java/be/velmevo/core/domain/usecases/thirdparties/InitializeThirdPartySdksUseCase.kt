/*
 * Starts the app's third-party SDKs in a fixed sequence and wires them to user consent.
 * consentService.init() runs before any consent callback is registered on it. Firebase collection
 * then follows its vendor consent, push notifications follow the system notification setting, and
 * the remaining SDKs are configured directly. Consent state reaches analytics tracking and Kaching
 * in two ways: once when the consent service reports ready, and again whenever consent purposes
 * change. Both paths call the same pair of update methods.
 */
package be.velmevo.core.domain.usecases.thirdparties

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import be.velmevo.core.R
import be.velmevo.core.data.models.buildtype.BuildType
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.alternativebilling.AlternativeBillingService
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.consent.Purpose
import be.velmevo.core.domain.services.consent.Vendor
import be.velmevo.core.domain.services.push.PushNotificationsService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.services.twipe.TwipeConfigService
import be.velmevo.core.global.getBuildType
import be.velmevo.kaching.Kaching
import com.dratarel.agno.agnoplayer.player.AgnoPlayer
import com.gemius.sdk.Config
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.velmevo.oneapps.core.getCoreAppContext
import com.velmevo.oneapps.sharedsdk.gdpr.GdprUserConsent
import com.velmevo.sportify.sdk.Sportify
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

class InitializeThirdPartySdksUseCase @Inject constructor(
    val application: Application,
    private val pushNotificationsService: PushNotificationsService,
    private val consentService: ConsentService,
    private val trackManager: TrackingService,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val alternativeBillingService: Optional<AlternativeBillingService>,
    private val twipeConfigService: TwipeConfigService,
) {

    fun execute() {
        initDidomi()
        initFirebase()
        initAirship()
        initAgnoPlay()
        initCim()
        initSportify()
        initAlternativeBilling()
        initTwipe()
        // This applies the current consent once the service is ready, while the change handler set
        // in initDidomi covers later updates.
        consentService.onReady { updateAnalyticsConsent(); updateKachingConsent() }
    }

    private fun initDidomi() {
        consentService.init()
        // Assigning this property replaces any handler set on it earlier.
        consentService.onConsentPurposesChanged = {
            updateAnalyticsConsent()
            updateKachingConsent()
        }
    }

    private fun initFirebase() {
        // The callback gets whether Firebase has vendor consent and switches Crashlytics and
        // Performance collection to match.
        consentService.onConsentVendor(Vendor.FIREBASE) { consentEnabled ->
            FirebaseCrashlytics.getInstance().apply {
                if (consentEnabled) {
                    // The device UUID is attached and queued reports are sent only with consent;
                    // without consent, collection is turned off and no id is set.
                    setUserId(trackManager.deviceInfo.deviceUuid)
                    setCrashlyticsCollectionEnabled(true)
                    sendUnsentReports()
                } else {
                    setCrashlyticsCollectionEnabled(false)
                }
            }
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(consentEnabled)
        }
        // Remote config is initialized whatever the Firebase consent state is.
        remoteConfigRepository.initRemoteConfig()
    }

    private fun initAirship() {
        // Passes whether notifications are allowed for this app at system level as the push
        // consent flag.
        pushNotificationsService.onConsentHasChanged(
            NotificationManagerCompat.from(application).areNotificationsEnabled()
        )
    }

    private fun initAgnoPlay() {
        AgnoPlayer.initialize(application)
    }

    private fun initCim() {
        // getCoreAppContext() is called once per value and may return null, in which case the safe
        // calls pass null for the name or version.
        Config.setAppInfo(
            getCoreAppContext()?.getString(R.string.app_name),
            getCoreAppContext()?.getString(R.string.app_build_version_name)
        )
        Config.useCmp(true)
    }

    private fun initSportify() {
        Sportify.setLogLevel(
            when (getBuildType()) {
                BuildType.DEBUG -> Sportify.LogLevel.NetworkFullAndStates
                BuildType.BETA -> Sportify.LogLevel.NetworkAndStates
                BuildType.RELEASE -> Sportify.LogLevel.NetworkOnly
            },

            )
    }

    private fun initAlternativeBilling() {
        // The service is optional in the injection graph; if no binding exists the Optional is
        // empty and nothing is initialized.
        alternativeBillingService.getOrNull()?.initialize()
    }

    private fun initTwipe() {
        twipeConfigService.initialize()
    }

    private fun updateAnalyticsConsent() {
        // Each purpose flag comes from hasPurposeConsentGiven, while glitr and cxense are read as
        // vendor consent by vendor id.
        trackManager.updateUserConsent(
            GdprUserConsent(
                cookies = consentService.hasPurposeConsentGiven(Purpose.COOKIES),
                marketResearch = consentService.hasPurposeConsentGiven(Purpose.MARKET_RESEARCH),
                selectPersonalizedContent = consentService.hasPurposeConsentGiven(Purpose.SELECT_PERSONALIZED_CONTENT),
                createContentProfile = consentService.hasPurposeConsentGiven(Purpose.CREATE_CONTENT_PROFILE),
                selectPersonalizedAds = consentService.hasPurposeConsentGiven(Purpose.SELECT_PERSONALIZED_ADS),
                createAdsProfile = consentService.hasPurposeConsentGiven(Purpose.CREATE_ADS_PROFILE),
                improveProducts = consentService.hasPurposeConsentGiven(Purpose.IMPROVE_PRODUCTS),
                measureContentPerformance = consentService.hasPurposeConsentGiven(Purpose.MEASURE_CONTENT_PERFORMANCE),
                measureAdPerformance = consentService.hasPurposeConsentGiven(Purpose.MEASURE_AD_PERFORMANCE),
                selectBasicAds = consentService.hasPurposeConsentGiven(Purpose.SELECT_BASIC_ADS),
                socialMedia = consentService.hasPurposeConsentGiven(Purpose.SOCIAL_MEDIA),
                glitr = consentService.hasVendorConsentGiven(Vendor.GLITR.vendorId),
                cxense = consentService.hasVendorConsentGiven(Vendor.CXENCE.vendorId),
            )
        )
    }

    private fun updateKachingConsent() {
        // Kaching receives the whole set of enabled purposes and vendors rather than individual
        // flags.
        Kaching.setConsent(consentService.getEnabledPurposes(), consentService.getEnabledVendors())
    }
}
