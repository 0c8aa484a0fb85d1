/*
 * A grid cell describing an article video: what to play, how it starts, its ads setup and tracking
 * context, and its frame ratio.
 */
package be.velmevo.core.data.models.grid

import be.velmevo.kaching.advertisement.CustomParameterValue
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.styling.VideoStyle

/**
 * isLiveVideo and enableAutoPictureInPicture are read through the getters below, which treat null
 * the same as false, so a null isLiveVideo gives isLive false; autoPlay, muteOnAutoPlay and hasAds
 * have no such getter and stay three-valued.
 */
data class VideoBlock(
    val videoId: String?,
    val caption: String?,
    val credit: String?,
    val brandId: String?,
    val autoPlay: Boolean?,
    val muteOnAutoPlay: Boolean?,
    val isLiveVideo: Boolean?,
    val style: VideoStyle?,
    val theme: String?,
    val hasAds: Boolean?,
    val adUnit: String?,
    val contentUrl: String?,
    val pianoRnd: String?,
    val pageUuid: String?,
    val kachingParameters: Map<String, CustomParameterValue>,
    val pageContext: PageContext?,
    val ratio: ArticleData.AudioVisualRatio,
    val enableAutoPictureInPicture: Boolean?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_DETAIL_VIDEO

    /** The player's content type: live when the mapper flagged a live stream. */
    val isLive: Boolean
        get() = isLiveVideo == true

    /** Whether the player goes to picture-in-picture by itself when the screen is left. */
    val autoPictureInPicture: Boolean
        get() = enableAutoPictureInPicture == true
}
