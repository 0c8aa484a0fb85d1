/*
 * Declares where the colour mode string comes from; DefaultGetHtmlBlockUrlUseCase puts it into the
 * colorMode query parameter.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.appearance.AppearanceService

interface GetColorModeUseCase {
    fun execute(): String
}
