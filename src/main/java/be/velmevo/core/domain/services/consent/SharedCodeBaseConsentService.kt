/*
 * Adapts the Didomi SDK's current user consent status to the shared `ConsentService` interface.
 * Each member first checks whether Didomi is ready. It then reads `currentUserStatus` afresh on
 * every access, so nothing is cached. Purposes and vendors are split by their `enabled` flag into
 * lists of ids. Timestamps are returned as they stand. Before the SDK is ready, every list is
 * empty and both timestamps are empty strings.
 */
package be.velmevo.core.domain.services.consent

import io.didomi.sdk.Didomi
import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedCodeBaseConsentService @Inject constructor() : ConsentService {
    /**
     * A getter rather than a stored value, so readiness is re-checked on each access.
     */
    private val isDidomiReady get() = Didomi.getInstance().isReady

    override val disabledPurposes: List<String>
        get() = when {
            isDidomiReady -> {
                // Filters the map on each value's `enabled` flag and returns the id held in the
                // value, not the map key. For example, two purposes with one disabled yield a
                // one-element list.
                Didomi.getInstance().currentUserStatus.purposes
                    .filterValues { entry -> !entry.enabled }
                    .map { entry -> entry.value.id }
            }

            else -> emptyList()
        }

    override val disabledVendors: List<String>
        get() = when {
            isDidomiReady -> {
                Didomi.getInstance().currentUserStatus.vendors
                    .filterValues { entry -> !entry.enabled }
                    .map { entry -> entry.value.id }
            }

            else -> emptyList()
        }

    override val enabledPurposes: List<String>
        get() = when {
            isDidomiReady -> {
                Didomi.getInstance().currentUserStatus.purposes
                    .filterValues { entry -> entry.enabled }
                    .map { entry -> entry.value.id }
            }

            else -> emptyList()
        }

    override val enabledVendors: List<String>
        get() = when {
            isDidomiReady -> {
                // Shares the vendor map with `disabledVendors`, so one vendor id appears in
                // exactly one of the two lists.
                Didomi.getInstance().currentUserStatus.vendors
                    .filterValues { entry -> entry.enabled }
                    .map { entry -> entry.value.id }
            }

            else -> emptyList()
        }

    override fun userStateCreated(): String =
        when {
            // The creation timestamp is returned as Didomi supplies it, with no parsing.
            isDidomiReady -> Didomi.getInstance().currentUserStatus.created
            else -> ""
        }

    override fun userStateUpdated(): String =
        when {
            isDidomiReady -> Didomi.getInstance().currentUserStatus.updated
            else -> ""
        }
}
