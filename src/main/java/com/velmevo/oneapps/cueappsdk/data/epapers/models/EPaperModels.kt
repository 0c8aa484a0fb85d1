package com.velmevo.oneapps.cueappsdk.data.epapers.models

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.epaper.EpaperPageContext
import com.velmevo.oneapps.cueappsdk.styling.EPaperIssueStyle
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import kotlinx.serialization.json.JsonElement

/** An edition of the e-paper (the daily paper, a weekend paper…); token identifies it. */
data class EPaperEdition(
    val token: String,
    val description: String,
)

data class EPaperEditionsData(
    val editions: List<EPaperEdition>,
)

enum class EPaperIssueType { Main, Supplement }

/** One issue (publication) of an edition as the showcase lists it. */
data class EPaperIssue(
    val timestamp: String = "",
    val editionId: String = "",
    val publicationId: String,
    val thumbnail: String,
    val title: String,
    val description: String?,
    val isLocked: Boolean = false,
    val type: EPaperIssueType,
    val token: String,
    val style: EPaperIssueStyle,
    val trackingParams: List<EventContext> = emptyList(),
)

/** The issues of an edition as the data source reads them, with the raw response body. */
data class EPaperDataSourceIssues(
    val highlightedIssue: EPaperIssue?,
    val restOfIssues: List<EPaperIssue>,
    val body: JsonElement,
)

/** The issues of an edition for the showcase: the highlighted one, the others, tracking and paywall. */
data class EPaperIssuesData(
    val highlightedIssue: EPaperIssue,
    val issues: List<EPaperIssue>,
    val pageContext: EpaperPageContext,
    val paywall: Paywall?,
)
