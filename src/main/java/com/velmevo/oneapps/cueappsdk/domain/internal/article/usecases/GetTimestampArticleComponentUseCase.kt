/*
 * Declares how an ArticleTimeStamp becomes an optional timestamp component, given template
 * timestamp settings, a locale and the components config. Its imports include the date formatter
 * service, current time, date formats, a today check, the locale lookup, and kotlinx.datetime
 * Instant, DateTimeUnit and until. Styling helpers and an error logger are imported as well.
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

interface GetTimestampArticleComponentUseCase {
    /**
     * timeStampConfig defaults to null but is followed by parameters without defaults, so a caller
     * who skips it must name locale and config. locale is nullable yet has no default, so it must
     * always be passed, even as null. A null result means no component.
     */
    fun execute( dateString: ArticleTimeStamp, timeStampConfig: ArticleTemplateStructure.Component.Configuration.TimeStamp? = null, locale: String?, config: ComponentsConfig, ): ArticleComponent?
}
