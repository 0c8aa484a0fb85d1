package be.velmevo.core.ui.article.videoblock

import androidx.lifecycle.ViewModelStoreOwner

import be.velmevo.core.data.models.grid.VideoBlock
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.ui.audiovisual.AgnoVideoStore

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext

data class ArticleVideoBlockData(
    val item: VideoBlock,
    val videoType: VideoType = VideoType.Generic,
    val viewModelStoreOwner: ViewModelStoreOwner?,
    val agnoVideoStore: AgnoVideoStore,
    val aspectRatio: ArticleData.AudioVisualRatio,
    val agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory?,
    val fullScreenVideoService: FullScreenVideoService,
    val pictureInPictureVideoService: PictureInPictureVideoService,
    val pageContext: PageContext?,
    val isDarkMode: Boolean
) {
    enum class VideoType {
        Generic
    }
}
