/*
 * Appends the device's consent state as a JSON query parameter to URLs whose host contains the own
 * domain, and returns any other URL unchanged. Vendor IDs from ConsentService get a "c:" prefix
 * and are kept only if listed in requiredVendors, while purposes pass through unfiltered. Both go
 * into a ConsentPayload together with the user-state creation and update values.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.consent.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.models.ConsentDetail
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.models.ConsentPayload
import com.velmevo.oneapps.cueappsdk.domain.internal.consent.models.ConsentSection
import io.ktor.http.URLBuilder
import kotlinx.serialization.json.Json
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultAddDeviceConsentToUrlUseCase(
    @Provided
    private val consentService: ConsentService
) : AddDeviceConsentToUrlUseCase {
    override fun execute(url: String): String {
        val builder = URLBuilder(url)
        // Only hosts of the own domain receive the consent payload
        if (!builder.host.contains("velmevo.com")) return url

        // The prefix is added before filtering, so a bare ID "abc" is checked as "c:abc"; IDs
        // outside requiredVendors are dropped from both the enabled and the disabled list.
        val consentedVendors = consentService.enabledVendors
            .map { it.withVendorPrefix() }
            .filter { requiredVendors.contains(it) }
        val disabledVendors = consentService.disabledVendors
            .map { it.withVendorPrefix() }
            .filter { requiredVendors.contains(it) }

        val allowedPurposes = consentService.enabledPurposes
        val disabledPurposes = consentService.disabledPurposes

        // Only the consent side of each section is filled, and legitimate_interest stays an empty
        // ConsentDetail.
        val payload = ConsentPayload(
            purposes = ConsentSection(
                consent = ConsentDetail(enabled = allowedPurposes, disabled = disabledPurposes)
            ),
            vendors = ConsentSection(
                consent = ConsentDetail(enabled = consentedVendors, disabled = disabledVendors)
            ),
            userCreated = consentService.userStateCreated(),
            userLatestUpdate = consentService.userStateUpdated()
        )
        val encodedPurpose = Json.encodeToString(ConsentPayload.serializer(), payload)

        // URLBuilder percent-encodes the JSON value when the string is built.
        builder.parameters.append("didomiConfig.user.externalConsent.value", encodedPurpose)
        return builder.buildString()
    }

    /**
     * An ID already starting with "c:" is returned as is, so it is never prefixed twice.
     */
    private fun String.withVendorPrefix(): String =
        if (this.startsWith("c:")) this else "c:$this"

    companion object {
        val requiredVendors: List<String> = listOf(
            "c:getsitecon-9CqzG7Z6",
            "c:googleana-n6UMhJ7e",
            "c:googleana-4TXnJigR",
            "c:hotjar-ynF8maUR",
            "c:velmevo-UhN32Fqq"
        )
    }
}
