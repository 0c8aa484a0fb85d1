/*
 * Single-method contract that takes a CueResolution and returns a String or null, so every caller
 * needs a fallback for the null case.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue


interface GetPageCityNameUseCase {
    fun execute(resolution: CueResolution) : String?
}
