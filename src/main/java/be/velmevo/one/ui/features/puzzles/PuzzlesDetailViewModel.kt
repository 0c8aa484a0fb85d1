package be.velmevo.one.ui.features.puzzles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.velmevo.core.base.navigation.NavigationHost
import be.velmevo.core.data.models.grid.GridAdvertisement
import be.velmevo.core.data.models.grid.MAX_SPAN
import be.velmevo.core.data.models.puzzles.PuzzleUiState
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.GetPuzzlesUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.models.PuzzleEvent
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.GetEventContextsFromPuzzleEventsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import nl.selsaren.gameshub.Options
import nl.selsaren.gameshub.data.Theme
import javax.inject.Inject

/**
 * Loads a puzzle page (its games hub HTML, top ad and page context), tracks game starts and
 * completions, and builds the options the games hub is initialised with.
 */
@HiltViewModel
class PuzzlesDetailViewModel @Inject constructor(
    private val getPuzzlesUseCase: GetPuzzlesUseCase,
    private val getEventContextsFromPuzzleEventsUseCase: GetEventContextsFromPuzzleEventsUseCase,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val trackingService: TrackingService,
    private val darkModeRepository: DarkModeRepository,
    private val navigateToUrlUseCase: NavigateToUrlUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<PuzzleUiState>(PuzzleUiState.Loading)
    val uiState: StateFlow<PuzzleUiState> = _uiState

    val brandInfo get() = getBrandInfoUseCase.execute()

    private var pageUrl: String? = null

    fun load(id: String?) {
        pageUrl = id
        _uiState.value = PuzzleUiState.Loading
        viewModelScope.launch {
            _uiState.value = try {
                val result = getPuzzlesUseCase.execute(id)
                val model = result.getOrNull()
                    ?: throw (result.cueError ?: IllegalStateException("No puzzle page for $id"))
                PuzzleUiState.Success(
                    html = model.html,
                    advertisement = GridAdvertisement(
                        style = null,
                        adData = model.adData,
                        showAdvertisementLabel = brandInfo.showAdvertisementLabel,
                        isAdInfoFeatureFlagEnabled = false,
                        id = model.adData.adUnit,
                        spanSize = MAX_SPAN,
                        canFillFullScreenWidth = true
                    ),
                    pageContext = model.pageContext
                )
            } catch (e: Exception) {
                PuzzleUiState.Error(e)
            }
        }
    }

    fun gamesHubOptions(): Options = Options(
        organisation = brandInfo.adUnitBrandCode,
        brand = brandInfo.brandCode,
        theme = if (darkModeRepository.isDarkMode(coreAppContext)) Theme.Dark else Theme.Light,
    )

    fun onGameStarted(gameId: String) = trackGameEvent(PuzzleEvent.PUZZLE_GAME_STARTED, gameId)

    fun onGameCompleted(gameId: String) = trackGameEvent(PuzzleEvent.PUZZLE_GAME_COMPLETED, gameId)

    private fun trackGameEvent(event: PuzzleEvent, gameId: String) {
        val success = _uiState.value as? PuzzleUiState.Success ?: return
        getEventContextsFromPuzzleEventsUseCase.execute(
            event,
            pageUrl ?: brandInfo.webUrl,
            mapOf(EventParameters.ITEM_ID to gameId)
        ).forEach { trackingService.trackEvent(it, success.pageContext) }
    }

    fun openUrl(url: String, navigationHost: NavigationHost) {
        navigateToUrlUseCase.execute(url = url, navHost = navigationHost)
    }
}
