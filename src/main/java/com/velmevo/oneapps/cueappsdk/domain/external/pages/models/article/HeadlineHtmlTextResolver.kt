/*
 * Link resolver for headlines that returns null for every link id.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

object HeadlineHtmlTextResolver : (String) -> String? {
    override fun invoke(it: String): String? {
        return null
    }
}
