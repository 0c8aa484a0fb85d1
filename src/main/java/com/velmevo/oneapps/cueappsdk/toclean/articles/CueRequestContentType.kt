/*
 * Names content fetched by type; urlPath maps Home to "/" and MostRecent to the brand's
 * mostRecentUrlPath.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo

enum class CueRequestContentType(internal val rawValue: String) {
    Home("home"),
    MostRecent("most-recent");

    internal fun urlPath(brandInfo: BrandInfo): String {
        return when (this) {
            Home -> "/"
            MostRecent -> brandInfo.mostRecentUrlPath
        }
    }
}
