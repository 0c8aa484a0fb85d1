package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.SecureStorageService
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToWebContentUrlUseCase
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import kotlinx.datetime.Clock

/**
 * The cookies CUE needs to personalise a page: the user's My Section choices ("mysection_<key>")
 * for every section that has one.
 */
interface GetMySectionCookieUseCase {
    fun execute(): Map<String, String>
}

class DefaultGetMySectionCookieUseCase(
    private val mySectionRepository: MySectionRepository? = null,
    private val parseToWebContentUrlUseCase: ParseToWebContentUrlUseCase? = null,
) : GetMySectionCookieUseCase {
    override fun execute(): Map<String, String> {
        val repository = mySectionRepository ?: return emptyMap()
        return repository.getAllMySections().mapNotNull { key ->
            repository.getFormattedMySection(key)?.let { "mysection_$key" to it }
        }.toMap()
    }
}

/** "a=1; b=2" for the map {a=1, b=2}; empty for an empty map. */
interface ParseMapToCookieStringUseCase {
    fun execute(cookies: Map<String, String>): String
}

class DefaultParseMapToCookieStringUseCase : ParseMapToCookieStringUseCase {
    override fun execute(cookies: Map<String, String>): String =
        cookies.entries.joinToString("; ") { (name, value) -> "$name=$value" }
}

/**
 * Adds the Cookie header of a CUE request: the My Section cookies and the Zephr cookie (while it
 * is fresh). No header when there is no cookie.
 */
interface SetCueCookieUseCase {
    fun execute(headers: HeadersBuilder)
}

class DefaultSetCueCookieUseCase(
    private val getMySectionCookieUseCase: GetMySectionCookieUseCase,
    private val getZephrCookieUseCase: GetZephrCookieUseCase,
    private val parseMapToCookieStringUseCase: ParseMapToCookieStringUseCase,
) : SetCueCookieUseCase {
    override fun execute(headers: HeadersBuilder) {
        val cookies = getMySectionCookieUseCase.execute().toMutableMap()
        getZephrCookieUseCase.execute()?.let { cookies[ZEPHR_COOKIE_NAME] = it }
        if (cookies.isNotEmpty()) headers.append(HttpHeaders.Cookie, parseMapToCookieStringUseCase.execute(cookies))
    }

    companion object {
        const val ZEPHR_COOKIE_NAME = "cj-data"
    }
}

/**
 * Keeps the Zephr cookie CUE sets ("Set-Cookie: cj-data=…") in secure storage with the time it
 * was stored, so later requests send it back (for four hours, see GetZephrCookieUseCase).
 */
interface RetrieveAndStoreZephrCookieUseCase {
    fun execute(headers: Headers)
}

class DefaultRetrieveAndStoreZephrCookieUseCase(
    private val secureStorageService: SecureStorageService,
) : RetrieveAndStoreZephrCookieUseCase {
    override fun execute(headers: Headers) {
        val value = headers.getAll(HttpHeaders.SetCookie).orEmpty()
            .map { it.substringBefore(';').trim() }
            .firstOrNull { it.startsWith("${DefaultSetCueCookieUseCase.ZEPHR_COOKIE_NAME}=") }
            ?.substringAfter('=')
            ?: return
        secureStorageService.setValue("cj-data-storage-key", value)
        secureStorageService.setValue("cj-data-storage-key_timestamp", Clock.System.now().toEpochMilliseconds().toString())
    }
}
