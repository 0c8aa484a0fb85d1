/*
 * Wraps a CueTeaser, with an optional desked teaser, and reports through amountOfTeasers how many
 * entries the teaser contributes.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueDeskedTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import kotlin.math.min

data class TeaserItem(
    val cueDeskedTeaser: CueDeskedTeaser? = null,
    val teaser: CueTeaser
) {

    val amountOfTeasers: Int
        get() {
            // List-style teasers count their content capped by maxCount (7 items, maxCount 5 gives
            // 5), missing content gives 0, unknown types 0, any other type 1.
            return when (teaser) {
                is CueTeaser.ArticleListTeaser -> min(teaser.content?.size ?: 0, teaser.fields?.maxCount ?: Int.MAX_VALUE)
                is CueTeaser.NewsflowTeaser -> min(teaser.content?.size ?: 0, teaser.fields?.maxCount ?: Int.MAX_VALUE)
                is CueTeaser.UnknownType -> 0
                else -> 1
            }
        }
}
