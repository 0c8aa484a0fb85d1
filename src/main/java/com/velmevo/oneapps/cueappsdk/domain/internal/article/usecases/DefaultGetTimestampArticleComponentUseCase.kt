/*
 * Builds the article's timestamp text component from two ISO instants: updated, which fills the
 * published token, and lastModified. If either fails to parse, an error is logged and no component
 * is returned. The configured placeholders are tried in priority order (today within the last
 * hour, today within a set hour threshold, today and edited, today, edited, default) to pick a
 * template and a date format. Each token in the template is then replaced with a formatted date or
 * an elapsed hour or minute count, and the text is wrapped with the timestamp style and the
 * overlay style.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.domain.external.datetime.services.DateFormatterService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.GetCurrentTimeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.GetDateFormatsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.IsTodayUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetLocaleUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleTimeStamp
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.until
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetTimestampArticleComponentUseCase(
    private val getDateFormatsUseCase: GetDateFormatsUseCase,
    private val getLocaleUseCase: GetLocaleUseCase,
    private val isTodayUseCase: IsTodayUseCase,
    private val getCurrentTimeUseCase: GetCurrentTimeUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
    @Provided
    private val dateFormatterService: DateFormatterService,
) : GetTimestampArticleComponentUseCase {
    @Suppress(
        "CyclomaticComplexMethod",
        "LongMethod",
        "ReturnCount",
        "LoopWithTooManyJumpStatements",
    )
    override fun execute(
        dateString: ArticleTimeStamp,
        timeStampConfig: ArticleTemplateStructure.Component.Configuration.TimeStamp?,
        locale: String?,
        config: ComponentsConfig,
    ): ArticleComponent? {
        val dateFormats = getDateFormatsUseCase.execute()

        // An explicit locale argument wins, and the app locale is fetched only when it is null;
        // this local shadows the parameter for all formatting below.
        val locale = locale ?: getLocaleUseCase.execute()

        val instantUpdated = try {
            Instant.parse(dateString.updated)
        } catch (_: Exception) {
            logError("Failed to parse updated date: ${dateString.updated}")
            return null
        }
        val instantLastModified = try {
            Instant.parse(dateString.lastModified)
        } catch (_: Exception) {
            logError("Failed to parse last modified date: ${dateString.lastModified}")
            return null
        }

        // Only the updated instant decides the today branches; lastModified matters only through
        // diffMinutes.
        val isToday = isTodayUseCase.execute(instantUpdated)
        // Counts whole minutes, so this is positive only for an edit at least one minute later;
        // e.g. 10:00:00 to 10:00:59 gives 0, which is not treated as edited.
        val diffMinutes = instantUpdated.until(instantLastModified, unit = DateTimeUnit.MINUTE)
        // Negative if updated lies in the future, which also makes inWholeHours < 1 true.
        val passedTime = getCurrentTimeUseCase.execute() - instantUpdated
        val placeholders = timeStampConfig?.placeholderConfig
        val defaultPlaceholder = placeholders?.default

        val (placeholder, dateFormat) = when {
            // The first matching branch wins, so branch order sets priority; here exactly 1 whole
            // minute picks the single form, and 0 or 2 to 59 minutes pick the multiple form.
            isToday &&
                passedTime.inWholeHours < 1 &&
                placeholders?.todayAndLastHour != null -> {
                val todayAndLastHour = placeholders.todayAndLastHour
                val placeholder = when (passedTime.inWholeMinutes) {
                    1L -> todayAndLastHour.placeholderSingle
                    else -> todayAndLastHour.placeholderMultiple
                }
                Pair(placeholder, todayAndLastHour.dateFormat)
            }

            // Reached under one hour only if todayAndLastHour is unset; e.g. with threshold 6, 1h
            // passed picks the single form, and 0h or 3h the multiple form.
            isToday &&
                placeholders?.todayAndLastHours != null &&
                passedTime.inWholeHours < placeholders.todayAndLastHours.thresholdInHours -> {
                val todayAndLastHours = placeholders.todayAndLastHours
                val placeholder = when (passedTime.inWholeHours) {
                    1L -> todayAndLastHours.placeholderSingle
                    else -> todayAndLastHours.placeholderMultiple
                }
                Pair(placeholder, todayAndLastHours.dateFormat)
            }

            // When todayAndUpdated is set, the later today branch is never reached, so unedited
            // articles fall back here to the today template, then the default.
            isToday && placeholders?.todayAndUpdated != null -> {
                val todayAndUpdated = placeholders.todayAndUpdated
                when {
                    diffMinutes > 0 -> Pair(todayAndUpdated.placeholder, todayAndUpdated.dateFormat)
                    placeholders.today?.placeholder != null -> Pair(
                        placeholders.today.placeholder,
                        placeholders.today.dateFormat,
                    )

                    else -> Pair(defaultPlaceholder?.placeholder, defaultPlaceholder?.dateFormat)
                }
            }

            isToday && placeholders?.today != null -> Pair(
                placeholders.today.placeholder,
                placeholders.today.dateFormat,
            )

            // Covers articles not from today, or today without matching today placeholders: edited
            // articles use the updated template, and unedited ones the default.
            placeholders?.updated != null -> when {
                diffMinutes > 0 -> Pair(placeholders.updated.placeholder, placeholders.updated.dateFormat)
                else -> Pair(defaultPlaceholder?.placeholder, defaultPlaceholder?.dateFormat)
            }

            else -> Pair(
                defaultPlaceholder?.placeholder,
                defaultPlaceholder?.dateFormat ?: if (isToday) {
                    // With no default format configured, the global formats choose between the
                    // today and the general pattern.
                    dateFormats.today
                } else {
                    dateFormats.default
                },
            )
        }

        // Date tokens get the raw ISO strings, which are formatted later, and elapsed tokens get
        // whole counts; e.g. 90 minutes passed gives 1 hour and 90 minutes.
        val placeholderMap = mapOf(
            ArticleTemplateStructure.Component.Configuration
                .TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER to dateString.updated,
            ArticleTemplateStructure.Component.Configuration
                .TimeStamp.Placeholder.UPDATED_PLACEHOLDER to dateString.lastModified,
            ArticleTemplateStructure.Component.Configuration
                .TimeStamp.Placeholder.HOURS_PASSED_PLACEHOLDER to passedTime.inWholeHours.toString(),
            ArticleTemplateStructure.Component.Configuration
                .TimeStamp.Placeholder.MINUTES_PASSED_PLACEHOLDER to passedTime.inWholeMinutes.toString(),
        )

        // Every token found in the template is replaced; with no template, the published token
        // alone is used, so the text is just the formatted published date.
        val text = ArticleData.Text(
            text = ArticleTemplateStructure.Component.Configuration
                .TimeStamp.Placeholder.entries
                .fold(
                    initial = placeholder ?: ArticleTemplateStructure
                        .Component.Configuration.TimeStamp.Placeholder.PUBLISHED_PLACEHOLDER.rawValue,
                ) { text, entry ->
                    val value =
                        placeholderMap[entry].orEmpty().let {
                            if (entry.isDate) {
                                // A missing date format is passed on as an empty string.
                                dateFormatterService.format(it, dateFormat.orEmpty(), locale)
                            } else {
                                it
                            }
                        }

                    text.replace(entry.rawValue, value)
                },
        )

        return ArticleComponent(
            id = COMPONENT_IDENTIFIER,
            type = ArticleComponentType.Text,
            data = text,
            theme = config.templateConfiguration?.theme,
            style = getStyleFactoryUseCase.execute().articleStyle(
                type = StyleType.Article.Timestamp,
            ),
            overlayStyle = getOverlayStyleUseCase.execute(),
        )
    }

    private companion object {
        /**
         * A fixed id, unlike the prefixed ids of the other article components.
         */
        const val COMPONENT_IDENTIFIER = "article_component_timestamp"
    }
}
