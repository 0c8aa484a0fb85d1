package be.velmevo.core.ui.audiovisual

import be.velmevo.core.data.models.grid.VideoBlock
import be.velmevo.core.domain.services.video.PictureInPictureVideoService

class AgnoVideoStore(private val pictureInPictureVideoService: PictureInPictureVideoService) {

    private val map = mutableListOf<Pair<VideoBlock, AgnoPlayerWrapper>>()

    fun addAgnoPlayerWrapper(data: VideoBlock, wrapper: AgnoPlayerWrapper) {
        if (getAgnoPlayerWrapper(data) == null) {
            map.add(data to wrapper)
        }
    }

    fun getAgnoPlayerWrapper(data: VideoBlock): AgnoPlayerWrapper? {
        return map.find { it.first.videoId == data.videoId && it.first.contentUrl == data.contentUrl }?.second
    }

    fun pause(){
        map.forEach {
            val agnoPlayerWrapper = it.second
            if (pictureInPictureVideoService.isPlayerInPip(agnoPlayerWrapper.player)) return@forEach
            agnoPlayerWrapper.player.pause()
        }
    }

    fun release(){
        map.forEach {
            val agnoPlayerWrapper = it.second
            if (pictureInPictureVideoService.isPlayerInPip(agnoPlayerWrapper.player)) return@forEach
            agnoPlayerWrapper.player.release()
        }
        map.clear()
    }
}
