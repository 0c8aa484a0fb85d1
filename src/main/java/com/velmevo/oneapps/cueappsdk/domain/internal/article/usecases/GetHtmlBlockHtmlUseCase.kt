/*
 * Declares a transform from one HTML string to another; the file imports the colour mode data
 * attribute name and its placeholder from DefaultGetColorModeUseCase's companion.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetColorModeUseCase.Companion.COLOR_MODE_DATA_ATTRIBUTE
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetColorModeUseCase.Companion.COLOR_MODE_DATA_ATTRIBUTE_PLACEHOLDER

interface GetHtmlBlockHtmlUseCase {
    fun execute(htmlString: String): String
}
