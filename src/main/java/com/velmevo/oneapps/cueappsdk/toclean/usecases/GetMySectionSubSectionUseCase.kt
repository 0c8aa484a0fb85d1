package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem

/**
 * The grid items of the sub sections a user can follow on the My Section overview, laid out as
 * "list" (one per row) or "tiles".
 */
interface GetMySectionSubSectionUseCase {
    fun execute(sections: List<CueSubSection>, type: String): List<GridItem>
}
