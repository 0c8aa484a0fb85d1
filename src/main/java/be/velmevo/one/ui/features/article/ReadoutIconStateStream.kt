/*
 * Merges the current cue id, the article state and the side-menu flag into one readout icon state,
 * recomputed whenever any of the three flows emits once all three have emitted.
 */
package be.velmevo.one.ui.features.article

import be.velmevo.core.state.ReadoutIconState
import be.velmevo.one.ui.features.article.state.ArticleDetailState
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal fun Flow<ArticleDetailState>.readoutIconStateStream(
    cdnIdStream: Flow<String?>,
    showCueSdkSideMenusStream: Flow<Boolean>,
): Flow<ReadoutIconState?> = combine(cdnIdStream, this, showCueSdkSideMenusStream) { cdnId, state, showCueSdkSideMenus ->
    when {
        // The side-menu check comes first, so no icon state is produced while menus are off, even
        // if readout is enabled.
        !showCueSdkSideMenus -> null
        !state.readoutEnabled -> ReadoutIconState.HIDDEN
        // Compares the emitted id with the cdnId of a loaded article that has podcast content; a
        // match means this article is the one playing.
        cdnId != null && cdnId == ((state as? ArticleDetailState.Loaded)?.contentSpecificData as? PodcastData)?.cdnId -> ReadoutIconState.PLAYING
        else -> ReadoutIconState.NOT_PLAYING
    }
}
