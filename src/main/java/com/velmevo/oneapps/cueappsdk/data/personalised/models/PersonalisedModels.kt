package com.velmevo.oneapps.cueappsdk.data.personalised.models

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade

/**
 * One personalised list to fill: the list teaser of the page, the offset of its first item, and
 * where to deliver the teasers once the batch has been fetched.
 */
class PersonalisedTeaserRequestData(
    val personalizedArticleList: CueTeaser.PersonalizedArticleList,
    val offset: Int,
    val onTeasersFetched: (List<TeaserFacade>) -> Unit,
)
