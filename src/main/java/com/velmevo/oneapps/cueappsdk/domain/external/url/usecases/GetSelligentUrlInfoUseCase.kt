/*
 * Declares how a Selligent newsletter tracking link is resolved to the page it leads to. execute
 * suspends, so it must run in a coroutine. It returns a non-null SelligentUrlInfo pairing a url
 * with a navigation destination, so a caller never has to handle a null result.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetNavigationTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.SelligentUrlInfo
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSelligentUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.NavigationDestination
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Url


interface GetSelligentUrlInfoUseCase {
    suspend fun execute(url: String): SelligentUrlInfo
}
