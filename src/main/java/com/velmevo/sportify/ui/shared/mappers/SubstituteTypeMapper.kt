/*
 * Maps the domain substitution direction onto the UI enum one to one; the exhaustive when means a
 * new domain constant breaks compilation here.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.lineUp.SubstituteTypeResponse
import com.velmevo.sportify.ui.shared.model.SubstitutionType

val SubstituteTypeResponse.asUiModel: SubstitutionType
    get() = when (this) {
        SubstituteTypeResponse.IN -> SubstitutionType.IN
        SubstituteTypeResponse.OUT -> SubstitutionType.OUT
        SubstituteTypeResponse.UNKNOWN -> SubstitutionType.UNKNOWN
    }
