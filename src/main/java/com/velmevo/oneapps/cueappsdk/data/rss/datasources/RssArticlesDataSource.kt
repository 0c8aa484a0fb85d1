/*
 * Fetches an RSS feed over HTTP and turns it into a group of grid items for display. The raw XML
 * is rewritten so that `atom:link` enclosures become plain `enclosure` elements, and then it is
 * parsed. The parsed items are wrapped as teasers that carry the brand's image ratio and the
 * configured UTM query parameters. A header item showing the feed logo always comes first. Any
 * failure yields an empty group instead of an error.
 */
package com.velmevo.oneapps.cueappsdk.data.rss.datasources

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContentFieldsRepresentation
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappableGroup
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.models.RssTeaserFacade
import com.prof18.rssparser.RssParser
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import org.koin.core.annotation.Single

/**
 * Koin keeps a single instance, so this one `HttpClient` and one `RssParser` are shared across all
 * calls.
 */
@Single
class RssArticlesDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase
) {

    private val httpClient = HttpClient()

    private val rssParser = RssParser()

    /**
     * Returns an empty group when the teaser has no fields or no URL, when the response status is
     * not a success, or when any exception is thrown. Otherwise it returns the header followed by
     * the items.
     */
    suspend fun getRssTeasers(
        rssArticleList: CueTeaser.RssArticleList,
        offset: Int,
        rssLogo: CuePictureModelContentFieldsRepresentation?,
        idPrefix: String
    ): DeferredWrappableGroup {
        val rssRepresentation = rssArticleList.fields ?: return DeferredWrappableGroup(emptyList())
        val rssLink = rssRepresentation.url ?: return DeferredWrappableGroup(emptyList())
        return try {
            val rssFeedResponse = httpClient.request(rssLink) {
                method = HttpMethod.Get
            }
            // A non-success status returns no header either, so a failed feed takes up no grid
            // space.
            if (!rssFeedResponse.status.isSuccess()) {
                logError(
                    message = "Failed to fetch rss feed"
                )
                return DeferredWrappableGroup(emptyList())
            }
            val xml = rssFeedResponse.bodyAsText()

            // Turn atom:link enclosures into plain RSS enclosures so the parser picks them up
            val regex = "<atom:link rel=\"enclosure\"[^>]*?href=\"([^\"]*)\"[^>]*?type=\"([^\"]*)\"[^>]*?/>".toRegex()
            // The pattern only matches attributes in the order `rel`, then `href`, then `type`.
            // For example, `<atom:link rel="enclosure" href="a.jpg" type="image/jpeg"/>` becomes
            // `<enclosure url="a.jpg" type="image/jpeg"/>`, while a tag with `type` before `href`
            // is left unchanged.
            val replaced = xml.replace(
                regex = regex,
                transform = { matchResult ->
                    if (matchResult.groupValues.size < 3) return@replace ""
                    return@replace "<enclosure url=\"${matchResult.groupValues[1]}\" type=\"${matchResult.groupValues[2]}\"/>"
                }
            )
            val channel = rssParser.parse(replaced)

            // The ID joins the prefix, the feed URL and the offset, so the same feed placed at two
            // offsets gets distinct header IDs. A span of 12 makes the header full width.
            val header = listOf(
                GridItem(
                    id = "${idPrefix}_rss_header_${rssLink}_$offset",
                    contentId = null,
                    type = GridItemType.RSSHeader,
                    data = GridData.RSSHeader(
                        image = rssLogo?.href.orEmpty(),
                        null
                    ),
                    navigationType = NavigationType.None,
                    style = getStyleFactoryUseCase.execute().gridStyle(StyleType.Grid.RssHeader),
                    spanSize = 12,
                    children = emptyList()
                )
            )

            // Only the UTM keys whose values are non-null are kept. If only `source` and
            // `campaign` are set, the map holds just those two entries. The limit is applied after
            // mapping, and the header is not counted: a `maxCount` of 5 gives up to 6 entries, and
            // a null `maxCount` means no limit.
            val mappedItems = channel.items
                .map {
                    RssTeaserFacade(
                        rssItem = it,
                        ratioIdentifier = getBrandInfoUseCase.execute().imageRatio.orEmpty(),
                        queryParameters = mapOf(
                            "utm_source" to rssRepresentation.source,
                            "utm_content" to rssRepresentation.content,
                            "utm_term" to rssRepresentation.term,
                            "utm_medium" to rssRepresentation.medium,
                            "utm_campaign" to rssRepresentation.campaign
                        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                    )
                }
                .take(rssRepresentation.maxCount ?: Int.MAX_VALUE)

            return DeferredWrappableGroup(
                header + mappedItems
            )
        } catch (e: Exception) {
            // Exceptions without a message are logged with a generic fallback text.
            logError(
                message = e.message ?: "something went wrong while fetching an rss feed"
            )
            DeferredWrappableGroup(emptyList())
        }
    }
}
