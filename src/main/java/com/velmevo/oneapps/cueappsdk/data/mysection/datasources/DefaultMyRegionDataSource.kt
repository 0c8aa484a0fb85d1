/*
 * Loads the brand's my-region page, records the page section's href, and returns the page's
 * flattened subsections minus those the page marks as excluded. The base URL and path come from
 * the brand info use case on every call. Any failure gives null rather than an exception.
 */
package com.velmevo.oneapps.cueappsdk.data.mysection.datasources

import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueApiResponse
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.myregion.CueMyRegionPage
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.flattenSubsections

import io.ktor.client.call.body
import io.ktor.client.request.get

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.serialization.json.Json

import org.koin.core.annotation.Single

@Single
class DefaultMyRegionDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    cueHttpClientProvider: CueHttpClientProvider
) : MyRegionDataSource {
    private val client = cueHttpClientProvider.client
    /**
     * Stays empty until a fetch succeeds. It is set only inside the try after decoding, so a later
     * failure keeps the previous value.
     */
    override var myRegionUrlKey = ""
        private set

    override suspend fun getMyRegionSubSections(): List<CueSubSection>? {
        val brandInfo = getBrandInfoUseCase.execute()
        // A brand with no my-region path returns null before any request is made.
        val urlPath = brandInfo.myRegionUrlPath ?: return null
        // This is plain concatenation, so the slash between base URL and path must come from one
        // of them.
        val myRegionPageUrl = brandInfo.apiBaseUrl + urlPath
        return try {
            val responseBody = client.get(myRegionPageUrl).body<String>()
            val myRegionPage = Json.cueAppSDK.decodeFromString(
                CueApiResponse.serializer(CueMyRegionPage.serializer()),
                responseBody
            ).data
            // A value of "a, b ,c" becomes [a, b, c]. A missing parameter gives an empty list, so
            // nothing is filtered out.
            val excludedSubSectionNames =
                myRegionPage.resolution.sectionParameterValue(
                    SectionParameterKey.SubSectionsExcluded
                )
                    ?.split(",")?.map { it.trim() }
                    .orEmpty()

            myRegionUrlKey = myRegionPage.resolution.section?.href.orEmpty()
            // Filtering runs on the flattened list, so exclusion applies to every entry that is
            // returned.
            myRegionPage.subsections.flattenSubsections()
                .filter { it.uniqueName !in excludedSubSectionNames }
        } catch (e: CancellationException) {
            throw e
        } catch (e:Exception) {
            // Request, body or decoding errors end here, and the caller gets null just as when no
            // path exists.
            logWarn(
                message = "Failed to fetch my region onboarding elements",
                metaData = mapOf(
                    "error" to (e.message ?: ""),
                    "location" to "OnboardingMyRegionDataSource",
                    "url" to myRegionPageUrl
                )
            )
            null
        }
    }
}
