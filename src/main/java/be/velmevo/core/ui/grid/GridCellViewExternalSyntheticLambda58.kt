/*
 * Stores a fixed set of grid cell arguments and passes them to recomposeGridCellView58 whenever it
 * is called with a Composer and an Int. The constructor sets all twenty-five values once and
 * nothing changes them afterwards, so each call sends the same values in declaration order,
 * followed by the two call arguments, and returns what recomposeGridCellView58 returns.
 */
package be.velmevo.core.ui.grid

import android.view.LayoutInflater

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner

import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.domain.services.files.DownloadService
import be.velmevo.core.domain.services.video.FullScreenVideoService
import be.velmevo.core.domain.services.video.PictureInPictureVideoService
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory
import be.velmevo.core.ui.audiovisual.AgnoVideoStore
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.htmlblock.WebViewStore

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// Forwards the captured grid cell arguments together with the composer and change flags.
class GridCellViewExternalSyntheticLambda58(
    val modifier: Modifier,
    val gridCellNew: GridCellNew,
    val index: Int,
    val layoutInflater: LayoutInflater,
    val callbacks: BaseCallbacks,
    val viewModelStoreOwner: ViewModelStoreOwner,
    val agnoVideoStore: AgnoVideoStore,
    val fullScreenVideoService: FullScreenVideoService,
    val pictureInPictureVideoService: PictureInPictureVideoService,
    val webViewStore: WebViewStore,
    val agnoPlayerTrackingHelperFactory: AgnoPlayerTrackingHelperFactory,
    val brandInfo: BrandInfo,
    val firstFlow: Flow<*>,
    val secondFlow: Flow<*>,
    val firstStateFlow: StateFlow<*>,
    val secondStateFlow: StateFlow<*>,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val downloadService: DownloadService,
    val lazyListState: LazyListState,
    val optionalIndex: Int?,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int
) : Function2<Composer, Int, Any?> {

    /**
     * The call relies on position alone, so this order must line up with recomposeGridCellView58's
     * parameter list; the Ints index, changed, changed1, changed2 and defaults, the two Flows, the
     * two StateFlows and the two Booleans share types, so a swap among them compiles yet passes
     * the wrong value. The captured changed values are constant, while changedFlags arrives new
     * with each call.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? =
        recomposeGridCellView58(
            modifier, gridCellNew, index, layoutInflater, callbacks, viewModelStoreOwner, agnoVideoStore,
            fullScreenVideoService, pictureInPictureVideoService, webViewStore, agnoPlayerTrackingHelperFactory,
            brandInfo, firstFlow, secondFlow, firstStateFlow, secondStateFlow, firstFlag, secondFlag,
            downloadService, lazyListState, optionalIndex, changed, changed1, changed2, defaults,
            composer, changedFlags
        )
}
