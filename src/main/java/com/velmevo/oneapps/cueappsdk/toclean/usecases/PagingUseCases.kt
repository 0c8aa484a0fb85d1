package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.toclean.models.PageInfo
import io.ktor.http.Url
import org.koin.core.annotation.Factory

interface GetPageInfoUseCase {
    fun execute(url: String): PageInfo
}

/**
 * Reads the page from the url's "page" parameter; a missing or invalid one is the first page.
 */
@Factory
class DefaultGetPageInfoUseCase : GetPageInfoUseCase {
    override fun execute(url: String): PageInfo {
        val page = runCatching { Url(url).parameters["page"]?.toIntOrNull() }.getOrNull()
        return PageInfo(page?.takeIf { it > 0 } ?: 1)
    }
}

interface GetNextPageQueryUseCase {
    fun execute(count: Int, offset: Int): String
}

/**
 * The query that asks the content API for count more items starting at offset.
 */
@Factory
class DefaultGetNextPageQueryUseCase : GetNextPageQueryUseCase {
    override fun execute(count: Int, offset: Int): String = "?offset=$offset&count=$count"
}

interface CreateInternalUrlIdentifierUseCase {
    fun execute(url: String): String
}

/**
 * A key for a url that does not depend on its form: scheme, host, query, fragment and the
 * trailing slash are dropped, so "https://www.x.example/sport/?a=1" and "/sport" give "sport".
 */
@Factory
class DefaultCreateInternalUrlIdentifierUseCase : CreateInternalUrlIdentifierUseCase {
    override fun execute(url: String): String =
        url.replaceFirst(Regex("^[a-zA-Z]+://[^/]+"), "")
            .substringBefore('#').substringBefore('?')
            .replaceFirst(Regex("^/api/cook"), "")
            .trim('/')
}
