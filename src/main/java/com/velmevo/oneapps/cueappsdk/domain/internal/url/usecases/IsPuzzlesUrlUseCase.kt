/*
 * Declares a check of whether a url string is a puzzles url.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleWebBasePathUseCase


interface IsPuzzlesUrlUseCase {
    fun execute(urlString: String): Boolean
}
