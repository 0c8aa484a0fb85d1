/*
 * Abstract base view model that loads grid content by id and exposes it as one GridState stream.
 * init stores the id and starts the first fetch; the error retry and pull-to-refresh reuse that
 * id, and paging fetches the next page id from the last grid model. Each fetch cancels the
 * previous one, collects the content flow on the Default dispatcher and writes the model and its
 * items into state flows. Those flows, together with the loading and error flags, are combined
 * into contentStateStream.
 */
package com.velmevo.oneapps.cueappsdk.ui.features.grid

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetContentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.ui.ViewModel
import com.velmevo.oneapps.cueappsdk.ui.mappers.ComponentItemToViewItemMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn

abstract class GridViewModel(
    val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val componentItemToViewItemMapper: ComponentItemToViewItemMapper,
    private val getContentUseCase: GetContentUseCase,
) : ViewModel() {

    companion object {
        const val DEBOUNCE_TIME = 100L
    }

    /**
     * Only one fetch runs at a time; starting a new one cancels this job.
     */
    private var currentFetchJob: Job? = null

    /**
     * Set by init; until then the retry and pull-to-refresh calls do nothing.
     */
    private var initialContentId: String? = null

    private val isLoadingStream = MutableStateFlow(false)
    private val isLoadingFromSwipeToRefreshStream = MutableStateFlow(false)
    private val errorStream = MutableStateFlow<RepositoryError?>(null)
    private val gridModelStream = MutableStateFlow<GridModel?>(null)
    private val componentItemsStream = MutableStateFlow<List<ComponentItem>>(emptyList())

    // Component items that the mapper can't turn into a view item are left out
    private val viewItemsStream: Flow<List<Any>> = componentItemsStream.map { componentItems ->
        componentItems.mapNotNull { componentItemToViewItemMapper.map(it) }
    }

    override fun onViewAppear() {}

    fun init(contentId: String) {
        initialContentId = contentId
        fetchGridCells(contentId)
    }

    fun errorViewRefreshClicked() {
        initialContentId?.let { fetchGridCells(contentId = it) }
    }

    /**
     * Makes repeated fetchNextPage calls do nothing while a page is loading; it is cleared when
     * the fetch flow completes, unless a newer page fetch has started since.
     */
    private var isPaging = false

    /**
     * Bumped by each page fetch; guarded, like isPaging, by this view model's lock.
     */
    private var pagingGeneration = 0

    fun refreshFromPullToRefresh() {
        initialContentId?.let {
            isLoadingFromSwipeToRefreshStream.value = true
            fetchGridCells(contentId = it)
        }
    }

    fun fetchNextPage() {
        synchronized(this) {
            if (isPaging) return
            isPaging = true
            pagingGeneration++
        }
        gridModelStream.value?.nextPageUrl?.let { fetchGridCells(contentId = it) }
    }

    private fun fetchGridCells(contentId: String) {
        isLoadingStream.value = true
        errorStream.value = null
        // onCompletion sits upstream of debounce, so it runs before debounce emits its last
        // pending value. Only that final emission therefore sees this flag as true and clears the
        // loading flags. Earlier emissions, such as cached data, keep the loading state on.
        var flowHasCompleted = false
        val generation = synchronized(this) { pagingGeneration }
        currentFetchJob?.cancel()
        currentFetchJob = viewModelScope.launch(Dispatchers.Default) {
            getContentUseCase.execute(
                id = contentId,
                config = DatasourceRequestConfig(
                    forceFetch = false,
                    ignoreCache = false
                )
            )
                // A failed result ends loading and shows its error, as the catch below does.
                .mapNotNull { result ->
                    result.fold({ it }, { error ->
                        isLoadingStream.value = false
                        isLoadingFromSwipeToRefreshStream.value = false
                        errorStream.value = error
                        null
                    })
                }
                .onCompletion {
                    flowHasCompleted = true
                    // onCompletion also runs on cancellation or failure, so paging is unlocked in
                    // those cases too, unless a newer page fetch owns the flag.
                    synchronized(this@GridViewModel) {
                        if (generation == pagingGeneration) isPaging = false
                    }
                }
                .debounce(DEBOUNCE_TIME)
                .catch { error ->
                    isLoadingStream.value = false
                    isLoadingFromSwipeToRefreshStream.value = false
                    // Errors that are not a RepositoryError leave errorStream null, so no Error
                    // state is shown for them.
                    errorStream.value = error as? RepositoryError
                }
                .collect { gridModel ->
                    gridModelStream.value = gridModel
                    componentItemsStream.value = gridModel.items
                    if (flowHasCompleted) {
                        isLoadingStream.value = false
                        isLoadingFromSwipeToRefreshStream.value = false
                    }
                }
        }
    }

    /**
     * Declared after the flows it combines so they are initialized before combine runs.
     */
    val contentStateStream: StateFlow<GridState> = combineToStateStream()

    private fun combineToStateStream(): StateFlow<GridState> = combine(
        isLoadingStream,
        errorStream,
        viewItemsStream,
        isLoadingFromSwipeToRefreshStream
    ) { isLoading, error, viewItems, isLoadingFromSwipeToRefresh ->
        when {
            error != null -> GridState.Error(error)
            // An error always wins. The full-screen Loading state appears only while nothing is
            // shown yet and the load is not a pull-to-refresh; a pull-to-refresh with items gives
            // Content(items, true).
            isLoading && !isLoadingFromSwipeToRefresh && viewItems.isEmpty() -> GridState.Loading
            else -> GridState.Content(viewItems, isLoadingFromSwipeToRefresh)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, GridState.Loading)
}
