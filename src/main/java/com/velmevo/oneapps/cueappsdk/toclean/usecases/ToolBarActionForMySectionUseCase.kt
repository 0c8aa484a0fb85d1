/*
 * Contract that picks an optional ToolBarAction for a section from its parameter map and optional
 * href. A null result means the section gets no toolbar action.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueQueryParameters
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ToolBarAction
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor


interface ToolBarActionForMySectionUseCase {
    /**
     * sectionHref may be null, so the call must also cover sections that have only parameters.
     */
    fun execute( sectionParameters: Map<String, String>, sectionHref: String? ): ToolBarAction?
}
