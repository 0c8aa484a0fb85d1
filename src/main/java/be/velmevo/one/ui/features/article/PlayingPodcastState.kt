package be.velmevo.one.ui.features.article

/**
 * Whether the podcast player is playing this article's read-out.
 */
sealed class PlayingPodcastState {
    data class Playing(val podcastId: String) : PlayingPodcastState()
    data object NotPlaying : PlayingPodcastState()
}
