/*
 * Derives date settings and the time zone from the brand info. One use case packs the today
 * format, the default format and the locale into a DateFormat, and the other returns the brand's
 * time zone string. Both ask GetBrandInfoUseCase on every call, so neither keeps a copy.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.DateFormat
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Factory

interface GetDateFormatsUseCase { fun execute(): DateFormat }

interface GetTimeZoneUseCase { fun execute(): String }

@Factory
class DefaultGetDateFormatsUseCase(private val getBrandInfoUseCase: GetBrandInfoUseCase) : GetDateFormatsUseCase {
    override fun execute(): DateFormat = getBrandInfoUseCase.execute().let {
        DateFormat(today = it.dateTodayFormat, default = it.dateDefaultFormat, locale = it.locale)
    }
}

@Factory
class DefaultGetTimeZoneUseCase(private val getBrandInfoUseCase: GetBrandInfoUseCase) : GetTimeZoneUseCase {
    override fun execute(): String = getBrandInfoUseCase.execute().timeZone
}
