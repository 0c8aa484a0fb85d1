package com.dratarel.agno.agnoplayer.player

/** Which video platform hosts items are fetched from. */
enum class Environment { PROD, ACC }

/** Kind of audio source a podcast item is fetched for. */
enum class AssetSourceType { PODCAST, TTS }

/**
 * state is the ExoPlayer playback state: 1 idle, 2 buffering, 3 ready, 4 ended.
 */
interface AgnoPlayerStateListener {
    fun onPlayerStateChange(state: Int)
}

interface AgnoErrorListener {
    fun onError(error: Throwable)
}
