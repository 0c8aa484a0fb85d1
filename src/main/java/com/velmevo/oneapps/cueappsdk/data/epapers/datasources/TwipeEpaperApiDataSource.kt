/*
 * Fetches e-paper editions and issues from a remote e-paper API whose base URL comes from brand
 * info, and maps the JSON into the SDK's edition and issue models. Before each GET, every call
 * loads the user's auth tokens and passes them, the request URL and the shared cookie storage to
 * SetIdentityTokensUseCase. The body is decoded with the SDK's Json configuration and wrapped in
 * GenericResult. For issues, the first publication becomes a highlighted issue with a large style,
 * and the rest get date titles and the regular style. Both paths go through mapToIssue, which also
 * attaches a GA4 click tracking event.
 */
package com.velmevo.oneapps.cueappsdk.data.epapers.datasources

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.GenericResult
import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperDataSourceIssues
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperEdition
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssue
import com.velmevo.oneapps.cueappsdk.data.epapers.models.EPaperIssueType
import com.velmevo.oneapps.cueappsdk.data.epapers.models.twipe.TwipeEditionsApiResponse
import com.velmevo.oneapps.cueappsdk.data.epapers.models.twipe.TwipePublication
import com.velmevo.oneapps.cueappsdk.data.epapers.models.twipe.TwipePublicationType
import com.velmevo.oneapps.cueappsdk.data.epapers.models.twipe.TwipePublicationsApiResponse
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.datetime.services.DateFormatterService
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.EPaperIssueStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import com.velmevo.oneapps.cueappsdk.toclean.usecases.IsTimestampTodayUseCase

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class TwipeEpaperApiDataSource(
    httpClientProvider: CueHttpClientProvider,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    @Provided private val localisationService: LocalisationService,
    @Provided private val dateFormatterService: DateFormatterService,
    @Provided private val authenticationService: AuthenticationService,
    private val setIdentityTokensUseCase: SetIdentityTokensUseCase,
    private val isTimestampTodayUseCase: IsTimestampTodayUseCase,
) : EPaperDataSource {

    /**
     * The client and cookie storage are read once at construction, so both methods share the same
     * client and cookie store.
     */
    private val client = httpClientProvider.client
    private val cookiesStorage = httpClientProvider.cookiesStorage

    override suspend fun getEditions(): GenericResult<List<EPaperEdition>> {
        return try {
            // Tokens are fetched on each call rather than cached in a field.
            val identityTokens = authenticationService.getAuthTokens()

            // The path is appended directly to the brand's base URL, giving the base followed by
            // /v1/editions/.
            val editionsUrl = "${getBrandInfoUseCase.execute().ePaperApiBaseUrl}/v1/editions/"
            // This must run before the GET so the tokens are registered for this URL when the
            // request is sent.
            setIdentityTokensUseCase.execute(editionsUrl, cookiesStorage, identityTokens)

            val responseString = client.get {
                url(editionsUrl)
            }.body<String>()

            // The body is read as plain text and decoded explicitly with the SDK's Json settings.
            val response = Json.cueAppSDK.decodeFromString<TwipeEditionsApiResponse>(responseString)

            // Each edition keeps its response order and is reduced to its token and description.
            GenericResult.Success(response.editions.map { edition ->
                EPaperEdition(
                    edition.token,
                    edition.description,
                )
            })
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // CancellationException is itself an Exception, so without this rethrow the general
            // catch below would turn coroutine cancellation into a Failure.
            throw e
        } catch (e: Exception) {
            // Errors from the token lookup, the network, decoding or the use cases all end up here
            // as a Failure.
            GenericResult.Failure(e)
        }
    }

    override suspend fun getIssues(editionId: String): GenericResult<EPaperDataSourceIssues> {
        return try {
            val identityTokens = authenticationService.getAuthTokens()

            val issuesUrl = "${getBrandInfoUseCase.execute().ePaperApiBaseUrl}/v1/publications/"
            setIdentityTokensUseCase.execute(issuesUrl, cookiesStorage, identityTokens)

            val httpResponse = client.get {
                url(issuesUrl)
                // This block edits the URL already set above, giving a query such as
                // /v1/publications/?editionId=abc, with the value encoded by the parameter
                // builder.
                url {
                    parameters.append("editionId", editionId)
                }
            }

            val json = Json.cueAppSDK
            val responseString = httpResponse.body<String>()

            val response = json.decodeFromString<TwipePublicationsApiResponse>(responseString)

            // The first publication is treated as the highlighted one. On an empty list,
            // highlightedIssue is null and issues is empty, but the call still succeeds.
            val highlightedPublication = response.publications.firstOrNull()

            val highlightedIssue = highlightedPublication?.let {
                // The title is the localised "today" string only when the timestamp falls on
                // today; otherwise it is the generic highlighted string.
                val highlightedIssueTitle: String = if (isTimestampTodayUseCase.execute(it.timestamp)) {
                    localisationService.getLocalisedString(
                        "EPAPER_ISSUE_TODAY",
                    )
                } else {
                    localisationService.getLocalisedString(
                        "EPAPER_ISSUE_HIGHLIGHTED",
                    )
                }

                // The highlight pattern uses the full weekday name and is formatted in the brand's
                // locale.
                var highlightedIssueDescription = dateFormatterService.format(
                    it.timestamp,
                    HIGHLIGHT_DATE_FORMAT,
                    getBrandInfoUseCase.execute().locale,
                )
                // This capitalises only the first character, so a formatter output like "lundi 3
                // mars" becomes "Lundi 3 mars" and an already capitalised string is unchanged.
                highlightedIssueDescription =
                    highlightedIssueDescription.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase() else char.toString() }

                mapToIssue(
                    it,
                    highlightedIssueTitle,
                    highlightedIssueDescription,
                    getStyleFactoryUseCase.execute()
                        .coreStyle<StyleObject>(StyleType.Core.EPaperIssueLarge) as EPaperIssueStyle,
                )
            }

            // drop(1) skips the highlighted publication. The rest keep their order, get a
            // short-weekday date title and have no description.
            val issues = response.publications.drop(1).map {
                var issueTitle = dateFormatterService.format(
                    it.timestamp,
                    DATE_FORMAT,
                    getBrandInfoUseCase.execute().locale,
                )
                issueTitle = issueTitle.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase() else char.toString() }

                mapToIssue(
                    it,
                    issueTitle,
                    null,
                    getStyleFactoryUseCase.execute()
                        .coreStyle<StyleObject>(StyleType.Core.EPaperIssue) as EPaperIssueStyle,
                )
            }

            // The raw response JSON is also passed through as the sources of the result.
            val sources = httpResponse.body<JsonElement>()

            GenericResult.Success(
                EPaperDataSourceIssues(
                    highlightedIssue,
                    issues,
                    sources,
                ),
            )
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            GenericResult.Failure(e)
        }
    }

    /**
     * contentPackageId becomes the issue's editionId and requiresSubscription becomes isLocked.
     * The tracking event carries the same edition id and timestamp.
     */
    private fun mapToIssue(
        publication: TwipePublication,
        label: String,
        subLabel: String?,
        style: EPaperIssueStyle,
    ) = EPaperIssue(
        timestamp = publication.timestamp,
        editionId = publication.contentPackageId,
        publicationId = publication.publicationId,
        thumbnail = publication.thumbnail,
        title = label,
        description = subLabel,
        isLocked = publication.requiresSubscription,
        type = when (publication.type) {
            // As an expression, this when must cover every TwipePublicationType, so adding a type
            // requires a new branch here.
            TwipePublicationType.Main -> EPaperIssueType.Main
            TwipePublicationType.Supplement -> EPaperIssueType.Supplement
        },
        token = publication.token,
        style = style,
        trackingParams = listOf(
            EventContext(
                type = "newspaper_download",
                platform = TrackingPlatform.GA4,
                eventType = EventType.CLICK,
                parameters = mapOf(
                    EventParameters.EDITION to publication.contentPackageId,
                    EventParameters.TYPE to "digipaper",
                    EventParameters.PUBLICATION_TIMESTAMP to publication.timestamp,
                ),
            ),
        ),
    )

    companion object {
        // "E" yields an abbreviated weekday, for example "Mon 3 March", while "EEEE" below yields
        // the full one, "Monday 3 March".
        private const val DATE_FORMAT = "E d MMMM"
        private const val HIGHLIGHT_DATE_FORMAT = "EEEE d MMMM"
    }
}
