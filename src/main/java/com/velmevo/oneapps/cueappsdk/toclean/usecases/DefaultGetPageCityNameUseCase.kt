/*
 * Returns the section name only when the MySectionType parameter is exactly "city". Any other
 * type, a missing parameter or a missing section gives null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue

import org.koin.core.annotation.Factory

@Factory
class DefaultGetPageCityNameUseCase : GetPageCityNameUseCase {
    override fun execute(resolution: CueResolution) : String? {
        val sectionType = resolution.sectionParameterValue(SectionParameterKey.MySectionType)
        val isCityPage = sectionType == "city"
        return if (isCityPage) resolution.section?.name else null
    }
}
