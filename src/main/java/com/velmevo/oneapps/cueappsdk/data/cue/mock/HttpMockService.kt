/*
 * Returns canned response bodies for a fixed list of URLs, matched by exact string equality. Any
 * other URL gives null, including one that differs only in its query or trailing slash.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.mock

import com.velmevo.oneapps.cueappsdk.data.cue.mock.mocks.hubRegionsMock
import com.velmevo.oneapps.cueappsdk.data.cue.mock.mocks.lokalesMock

class HttpMockService {

    private val mocks = listOf(
        HttpMock("https://devtest-cue-app.newspaper-one.example/api/cook/lokales", lokalesMock),
        HttpMock("https://devtest-cue-app.newspaper-two.example/api/cook/test/test-q", hubRegionsMock),
    )

    /**
     * firstOrNull takes the earliest entry, so if a URL were listed twice, the first body would
     * win.
     */
    fun getResponse(url: String): String? {
        return mocks
            .firstOrNull { it.url == url }
            ?.response
    }

    private data class HttpMock(
        val url: String,
        val response: String,
    )
}
