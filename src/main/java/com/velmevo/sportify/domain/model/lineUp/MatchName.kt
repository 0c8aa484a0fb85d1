package com.velmevo.sportify.domain.model.lineUp

import com.velmevo.sportify.domain.model.MatchBasicInfoResponse

/**
 * "Home - Guest", the name analytics events carry for a match.
 */
fun MatchBasicInfoResponse.getMatchName(): String = "${teamHome.name} - ${teamGuest.name}"
