/*
 * Holds endpoint strings and HTTP header names and values as compile-time constants. Most endpoint
 * groups pair a PRD and an ACC string, while Teaser.PreviewURL has only PRD.
 */
package com.dratarel.agno.agnoplayer.util

object Constants {
    /**
     * AAURL, BASE_URL and the JetstreamSourceCdnBaseURL strings end in a slash; the other endpoint
     * strings do not.
     */
    const val AAURL = "https://carfeed.publisher-video.example/main/"
    const val BASE_URL = "https://player.videoplatform.example/static/api/v1/"

    object RecommendationsV3URL {
        const val PRD = "https://capitan.publishergroup.example/api/v3/recommendations"
        const val ACC = "https://preview-capitan.publishergroup.example/api/v3/recommendations"
    }

    object JetstreamSourceCdnBaseURL {
        const val PRD = "https://player.videoplatform.example/static/"
        const val ACC = "https://player-preview.videoplatform.example/static/"
    }

    /**
     * The PRD and ACC strings differ in host, and also in the path segment before cdn-resolver.
     */
    object CdnResolverBaseURL {
        const val PRD = "https://api.videoplatform.example/prod/cdn-resolver"
        const val ACC = "https://api-preview.videoplatform.example/preview/cdn-resolver"
    }

    object BaseConfigurationURL {
        const val PRD = "https://player.videoplatform.example/static/configuration"
        const val ACC = "https://player-preview.videoplatform.example/static/configuration"
    }

    object Teaser {
        object TeaserConfigURL {
            const val PRD = "https://player.videoplatform.example/static/configuration/teaser-config"
            const val ACC = "https://player-preview.videoplatform.example/static/configuration/teaser-config"
        }

        object PreviewURL {
            const val PRD = "https://content.publishergroup.example/playlist/preview"
        }
    }

    object Api {
        object Header {
            const val AUTHORIZATION = "Authorization"
            const val CACHE_CONTROL = "Cache-Control"
            const val CONTENT_TYPE = "Content-Type"
        }

        /**
         * CONTENT_TYPE and CACHE_CONTROL_NO_CACHE pair with the same-named entries in Header,
         * while PLATFORM has no matching name there.
         */
        object Value {
            const val CONTENT_TYPE = "application/json"
            const val PLATFORM = "android"
            const val CACHE_CONTROL_NO_CACHE = "no-cache"
        }
    }
}
