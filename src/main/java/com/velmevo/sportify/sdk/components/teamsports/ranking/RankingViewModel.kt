/*
 * Loads a league's phases and a phase's ranking through the team-sports API and exposes them as
 * two StateFlows for a ranking screen. loadDataForLeague fetches the phases, picks the current
 * one, publishes it to leagueData and then calls loadDataForPhase. loadDataForPhase fetches that
 * phase's ranking into rankingData. Both calls share a CompletableDeferred of phases that is
 * completed at most once: either by the league load, or by the ranking's own phase when a phase is
 * loaded first. Every failure from either call lands in rankingData through emitError.
 */
package com.velmevo.sportify.sdk.components.teamsports.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.velmevo.sportify.repository.network.api.TeamSportsApi
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.apiFor
import com.velmevo.sportify.sdk.logState
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import com.velmevo.sportify.ui.shared.mappers.asUiModelPhase
import com.velmevo.sportify.ui.shared.mappers.getAsUiModelPhase
import com.velmevo.sportify.ui.shared.mappers.getAsUiModelRanking
import com.velmevo.sportify.ui.shared.model.Ranking
import com.velmevo.sportify.ui.shared.model.TeamSportPhase
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.recoverable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RankingViewModel(
    baseConfig: SportifyBaseConfig
) : ViewModel() {

    /**
     * Built on first use, which is the first fetch, so the API is created inside the IO context
     * rather than when the ViewModel is constructed.
     */
    private val teamSports: TeamSportsApi by lazy {
        Sportify.apiFor(baseConfig = baseConfig).teamSports
    }

    /**
     * Holds only Loading or LeagueData, so a failed league load leaves this at Loading and reports
     * through rankingData instead.
     */
    private val _leagueData = MutableStateFlow<LeagueState>(LeagueState.Loading)
    val leagueData = _leagueData.asStateFlow()

    /**
     * Receives the ranking and every error, including errors from loading the league's phases.
     */
    private val _rankingData = MutableStateFlow<RankingState>(RankingState.Loading)
    val rankingData = _rankingData.asStateFlow()

    /**
     * The phase list, fixed for the ViewModel's lifetime by whichever load completes it first;
     * later complete calls return false and change nothing.
     */
    private val phases = CompletableDeferred<List<TeamSportPhase>>()

    sealed interface RankingState : SportifyState {

        data object Loading : RankingState, SportifyState.Loading
        data class Error(
            override val throwable: Throwable,
            override val reloadHandler: SportifyErrorReloadHandler?
        ) : RankingState, SportifyState.Error

        // Carries the whole phase list alongside the chosen phase, so a collector of rankingData
        // alone can render a phase selector.
        data class RankingData(
            val ranking: Ranking,
            val phase: TeamSportPhase,
            val phases: List<TeamSportPhase>
        ) : RankingState, SportifyState.Loaded

    }

    sealed interface LeagueState : SportifyState {

        data object Loading : LeagueState, SportifyState.Loading

        data class LeagueData(
            val selectedPhase: TeamSportPhase,
            val phases: List<TeamSportPhase>
        ) : LeagueState, SportifyState.Loaded
    }

    fun loadDataForLeague(leagueId: Int) {
        // An already loaded league makes this call a no-op, so phases are not fetched again once
        // published.
        if (leagueData.value is LeagueState.LeagueData) return
        // Errors, league ones included, land in rankingData.
        when (val rankingState = rankingData.value) {
            is SportifyState.Error -> if (rankingState.reloadHandler == null) return
            else -> {}
        }

        // Work runs on Default, and only the network call is moved to IO.
        viewModelScope.launch(Dispatchers.Default) {
            Sportify.logState("Loading: Phases for league for ranking")

            val leagueResult = withContext(Dispatchers.IO) {
                teamSports.fetchPhases(leagueId = leagueId, hasRanking = true)
            }

            when(leagueResult) {
                is OperationResult.Success -> {
                    val phases = leagueResult.value.phases

                    // A null or empty phases field is a hard error with no reload handler, even
                    // though the list used below comes from orderedPhases.
                    if (phases == null || phases.isEmpty()) {
                        Sportify.logState("Error: No phases in provided league")
                        emitError(Throwable("No phases?"), null)
                        return@launch
                    }

                    Sportify.logState("Loading: finding current phase in league for ranking")

                    val orderedPhases = leagueResult.value.orderedPhases ?: emptyList()
                    val typePhases = orderedPhases.map { it.asUiModelPhase }
                    // The current phase is the first one with match days left, otherwise the last one
                    val currentPhase = orderedPhases.firstOrNull { it.lastMatchDay < it.matchDays }

                    val selectedPhase = if (typePhases.isEmpty()) {
                        null
                    } else {
                        // Phases A with lastMatchDay 10 of 10 and B with 3 of 8 give B as current;
                        // if every phase is finished, currentPhase is null and the last UI phase's
                        // id is used. The result is null only if no UI phase carries that id.
                        typePhases.firstOrNull { it.id == (currentPhase?.id ?: typePhases.last().id) }
                    }

                    if (selectedPhase == null) {
                        Sportify.logState("Error: No current phase in provided league possible")
                        emitError(Throwable("No current phase?"), null)
                        return@launch
                    }

                    Sportify.logState("Loaded: Intermediate state: Phases for league for rankings")
                    // The await below returns at once, and it yields the earlier list if a phase
                    // load had already completed the deferred.
                    this@RankingViewModel.phases.complete(typePhases)

                    _leagueData.value = LeagueState.LeagueData(
                        selectedPhase = selectedPhase,
                        phases = this@RankingViewModel.phases.await()
                    )

                    // Chains straight into the ranking load, so a single league call fills both
                    // flows.
                    loadDataForPhase(phaseId = selectedPhase.id)
                }

                is OperationResult.Failure -> {
                    Sportify.logState("Error: Failed to load phases for league for ranking")
                    val value = leagueResult.exception
                    // The retry handler reruns the whole league load with the same id.
                    emitError(value) { loadDataForLeague(leagueId) }
                    return@launch
                }
            }
        }
    }

    fun loadDataForPhase(phaseId: Int) {
        when (val phaseState: SportifyState = rankingData.value) {
            is RankingState.RankingData -> {
                if (phaseState.phase.id == phaseId) return
            }

            is SportifyState.Error -> {
                if (phaseState.reloadHandler == null) return
            }

            else -> {}
        }

        viewModelScope.launch(Dispatchers.Default) {
            Sportify.logState("Loading: Ranking for phase")

            // When the phase list is known, the id is validated before any network call and the
            // selector is updated immediately, ahead of the ranking arriving.
            if (phases.isCompleted) {
                val selectedPhase = phases.await().firstOrNull { it.id == phaseId }

                if (selectedPhase == null) {
                    Sportify.logState("Error: No valid phase in possibilities")
                    emitError(Throwable("Can't find the requested phase"), null)
                    return@launch
                }

                _leagueData.value = LeagueState.LeagueData(selectedPhase, phases.await())
            }

            // With no loaded league this fetch still runs, and its result then becomes the only
            // known phase.
            val phaseResult = withContext(Dispatchers.IO) {
                teamSports.fetchRanking(phaseId = phaseId)
            }

            when (phaseResult) {
                is OperationResult.Success -> {
                    val phase = phaseResult.value

                    // Without a loaded league, the ranking's own phase is the only one available
                    if (!phases.isCompleted) {
                        val selectedPhase = phase.getAsUiModelPhase()
                        phases.complete(listOf(selectedPhase))
                    }

                    // Looked up again because the deferred may hold a league's list that lacks
                    // this id, for example when the league load completed it first.
                    val selectedPhase = phases.await().firstOrNull { it.id == phaseId }

                    if (selectedPhase == null) {
                        Sportify.logState("Error: No valid phase in possibilities")
                        emitError(Throwable("Can't find the requested phase"), null)
                        return@launch
                    }

                    Sportify.logState("Loaded: ranking for phase")
                    // All three fields come from the same successful response and the
                    // now-completed phase list.
                    _rankingData.value = RankingState.RankingData(
                        ranking = phase.getAsUiModelRanking(),
                        phase = selectedPhase,
                        phases = phases.await()
                    )
                }

                is OperationResult.Failure -> {
                    Sportify.logState("Error: Failed to load ranking for phase")
                    val value = phaseResult.exception
                    // The retry handler reruns this phase load with the same id.
                    emitError(value) { loadDataForPhase(phaseId) }
                    return@launch
                }
            }
        }
    }

    /**
     * The reload handler is kept only when the throwable's recoverable flag is true, and null
     * otherwise. Passing null already marks an error as not retryable.
     */
    private fun emitError(throwable: Throwable, reloadHandler: SportifyErrorReloadHandler?) {
        _rankingData.value = RankingState.Error(
            throwable = throwable,
            reloadHandler = throwable.takeIf { it.recoverable }?.let { reloadHandler }
        )
    }

    companion object {
        /**
         * requireNotNull throws IllegalArgumentException when the creation extras lack
         * SportifyBaseConfigKey.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                RankingViewModel(
                    baseConfig = requireNotNull(this[SportifyBaseConfigKey]),
                )
            }
        }
    }
}
