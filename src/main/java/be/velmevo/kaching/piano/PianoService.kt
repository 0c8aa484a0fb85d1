/*
 * Sends page-view events to the Cxense SDK and fetches user segments, attaching external user
 * identities built from the cached ids and the configuration stored by init. Both trackPage and
 * getUserSegments first need Piano consent and a stored configuration, returning null or an empty
 * list otherwise, so init must run before either does any work. Each configured sync is then
 * checked for vendor consent. Each of its user ids is looked up in userIds and falls back to
 * advertisingId. A separate legacy path uses legacyUserId or advertisingId with the
 * configuration's userType.
 */
package be.velmevo.kaching.piano

import be.velmevo.kaching.consent.ConsentService
import be.velmevo.kaching.logging.KachingLogger
import io.piano.android.cxense.CredentialsProvider
import io.piano.android.cxense.CxenseSdk
import io.piano.android.cxense.executePersistedQuery
import io.piano.android.cxense.getUserSegments
import io.piano.android.cxense.model.CustomParameter
import io.piano.android.cxense.model.ExternalUserId
import io.piano.android.cxense.model.PageViewEvent
import io.piano.android.cxense.model.TypedSegmentsResponse
import io.piano.android.cxense.model.UserIdentity
import io.piano.android.cxense.model.UserSegmentRequest
import kotlin.coroutines.cancellation.CancellationException

public class PianoService(
    private val logger: KachingLogger,
    private val consentService: ConsentService,
) {

    /**
     * Cache of all ids to use within the lib
     */
    public var userIds: Map<String, String>? = null

    /**
     * User id for the legacy user type; [advertisingId] is used when it is not set
     */
    public var legacyUserId: String? = null

    /**
     * Cache of the advertising id to use within the Piano SDK
     */
    public var advertisingId: String? = null

    /**
     * Set only by init; while it is null, every public call returns early without touching the
     * SDK.
     */
    private var configuration: PianoDmpConfiguration? = null

    /**
     * Initialise the piano service.
     */
    public fun init(
        configuration: PianoDmpConfiguration,
    ) {
        this.configuration = configuration
        // The provider is set on the instance returned by getInstance, so calling init again
        // replaces it there.
        CxenseSdk.getInstance().configuration.credentialsProvider = object : CredentialsProvider {
            override fun getUsername(): String = "<username>"
            override fun getApiKey(): String = "<api-key>"
            override fun getDmpPushPersistentId(): String = "<persistent-id>"
        }
        logger.log(
            "Successfully configured DMP",
            mapOf(
                "siteGroupId" to configuration.siteGroupId,
                "siteId" to configuration.siteId,
                "userType" to configuration.userType,
            )
        )
    }

    public fun trackPage(
        pageUrl: String,
    ): String? {
        // The checks run in order: consent, then configuration, then an empty URL. Any failure
        // returns null, and nothing is pushed or logged.
        if (!consentService.hasPianoConsent()) return null
        val configuration = configuration ?: return null
        if (pageUrl.isEmpty()) return null
        val builder: PageViewEvent.Builder = PageViewEvent.Builder(configuration.siteId)
            .location(pageUrl)
            .addCustomParameters(CustomParameter("cp_origin", "news-app"))

        // legacyUserId takes precedence over advertisingId. The legacy identity exists only when
        // userType and one of these ids are both non-null.
        val userId = legacyUserId ?: advertisingId
        val legacyIds = configuration.userType?.let { userType ->
            userId?.let { ExternalUserId(userType, it) }
        }
        // A null syncs list or a null requiredVendorConsent is treated as empty. A sync without
        // the required vendor consent adds no ids but is still logged.
        val ids = configuration.syncs.orEmpty().flatMap { sync ->
            if (!consentService.hasVendors(sync.requiredVendorConsent.orEmpty())) {
                logger.log(
                    "Missing consent for page track",
                    mapOf(
                        "location" to pageUrl,
                        "siteId" to configuration.siteId,
                        "syncPrefix" to sync.prefix,
                    )
                )
                return@flatMap emptyList<ExternalUserId>()
            }
            // Each sync user id's value is a key into userIds. A missing key or a null map falls
            // back to advertisingId, and the id is dropped only if that is also null. For example,
            // with userIds = {"a" to "x"} and advertisingId = "ad", keys "a" and "b" give "x" and
            // "ad".
            sync.userIds.orEmpty().mapNotNull { userId ->
                (this.userIds?.get(userId.value) ?: advertisingId)?.let { id ->
                    ExternalUserId(userId.userType, id)
                }
            }
        }
        // Adding the nullable legacyIds appends one element that may be null, and filterNotNull
        // removes it. Sync ids come first and the legacy id last.
        val externalUserIds = (ids + legacyIds).filterNotNull()
        builder.addExternalUserIds(externalUserIds)
        val event = builder.build()
        CxenseSdk.getInstance().pushEvents(event)
        logger.log(
            "Tracking page view",
            mapOf(
                "location" to pageUrl,
                "siteId" to configuration.siteId,
                "userTypes" to externalUserIds.map { it.userType }.joinToString(separator = ","),
                "userIds" to externalUserIds.map { it.userId }.joinToString(separator = ","),
            )
        )
        // The returned value is the rnd field of the built event, not something reported back by
        // pushEvents.
        return event.rnd
    }

    public suspend fun getUserSegments(): List<UserSegments> {
        if (!consentService.hasPianoConsent()) return emptyList()
        val configuration = configuration ?: return emptyList()
        val userId = legacyUserId ?: advertisingId
        // The legacy set is keyed by segmentKey and requested only when segmentKey and a user id
        // are both present. If getUserSegmentsLegacy returns null, it is left out.
        val legacySegments = if (configuration.segmentKey != null && userId != null) {
            getUserSegmentsLegacy(userId)?.let { segmentIds ->
                UserSegments(configuration.segmentKey, segmentIds.toSet())
            }
        } else null

        // A null syncs list or a null segments list on a sync yields an empty result.
        val segments = configuration.syncs?.flatMap { sync ->
            if (!consentService.hasVendors(sync.requiredVendorConsent.orEmpty())) {
                logger.log(
                    "Missing consent for fetching segments",
                    mapOf(
                        "siteId" to configuration.siteId,
                        "syncPrefix" to sync.prefix,
                    )
                )
                return@flatMap emptyList<UserSegments>()
            }
            val userIds = sync.userIds.orEmpty().mapNotNull { userId ->
                (this.userIds?.get(userId.value) ?: advertisingId)?.let { id ->
                    UserIdentity(userId.userType, id)
                }
            }
            // One persisted query runs per segment, one after another because the call suspends. A
            // success becomes UserSegments named after the segment, and a failure is logged and
            // skipped, so the other segments are still returned.
            sync.segments?.mapNotNull { segment ->
                try {
                    val result = CxenseSdk.getInstance().executePersistedQuery<TypedSegmentsResponse>(
                        "profile/user/segment",
                        segment.queryid,
                        UserSegmentRequest(
                            userIds,
                            null,
                            responseFormat = UserSegmentRequest.ResponseFormat.CX_TYPED,
                        )
                    )
                    UserSegments(
                        id = segment.name,
                        segments = result.segments.map { it.id }.toSet()
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    logger.log(
                        "Failed to get User Segments",
                        mapOf(
                            "userIds" to userIds.map { it.id }.joinToString(separator = ","),
                            "userTypes" to userIds.map { it.type }.joinToString(separator = ","),
                            "siteGroupId" to segment.siteGroupId,
                        ),
                        throwable = e
                    )
                    null
                }
            } ?: emptyList()
        } ?: emptyList()
        // Legacy segments, when present, are appended after all sync segments.
        return if (legacySegments != null) segments + legacySegments else segments
    }

    /**
     * Returns the segment ids for one identity in the configured site group. It returns null when
     * the configuration, userType or siteGroupId is missing or when the SDK call throws. An empty
     * list from the SDK still counts as a success and is logged.
     */
    private suspend fun getUserSegmentsLegacy(userId: String): List<String>? {
        val configuration = configuration ?: return null
        val userType = configuration.userType ?: return null
        val siteGroupId = configuration.siteGroupId ?: return null
        return try {
            CxenseSdk.getInstance()
                .getUserSegments(listOf(UserIdentity(userType, userId)), listOf(siteGroupId))
                .map { it.id }
                .also { segmentIds ->
                    logger.log(
                        "Successfully got Legacy User Segments",
                        mapOf(
                            "userId" to userId,
                            "userType" to userType,
                            "siteGroupId" to siteGroupId,
                            "segments" to segmentIds.joinToString(separator = ","),
                        ),
                    )
                }
        } catch (e: CancellationException) {
            // Rethrown for the same reason as in getUserSegments, so that only real failures reach
            // the log below.
            throw e
        } catch (e: Throwable) {
            logger.log(
                "Failed to get Legacy User Segments",
                mapOf(
                    "userId" to userId,
                    "userType" to userType,
                    "siteGroupId" to siteGroupId,
                ),
                throwable = e
            )
            null
        }
    }
}
