/*
 * Drives a team-sports calendar screen: it loads a league's phases, picks the current one, then
 * loads that phase's matches, or those of one match day, and publishes the results through two
 * state flows. loadDataForLeague is the usual entry point; it fills the shared phases deferred and
 * then calls loadDataForPhase. loadDataForPhase and loadDataForMatchDay read that deferred, and
 * fill it themselves from the match response when no league was loaded first. Each load starts a
 * coroutine on the default dispatcher and runs the network call on the IO dispatcher. Failures
 * land in matchDaysData through emitError, and an error left without a reload handler blocks every
 * later load.
 */
package com.velmevo.sportify.sdk.components.teamsports.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.apiFor
import com.velmevo.sportify.sdk.logState
import com.velmevo.sportify.sdk.tools.SportifyBaseConfigKey
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import com.velmevo.sportify.ui.shared.mappers.asUiModel
import com.velmevo.sportify.ui.shared.mappers.asUiModelMatch
import com.velmevo.sportify.ui.shared.mappers.asUiModelPhase
import com.velmevo.sportify.ui.shared.model.GroupedMatches
import com.velmevo.sportify.ui.shared.model.TeamSportPhase
import com.velmevo.sportify.utils.OperationResult
import com.velmevo.sportify.utils.recoverable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarViewModel(private val baseConfig: SportifyBaseConfig) : ViewModel() {

    /**
     * Created on first use, so the API for baseConfig is only built once a load actually runs.
     */
    private val teamSports by lazy {
        Sportify.apiFor(baseConfig).teamSports
    }

    /**
     * State of the phase selector; it has no error case, so every failure is reported through
     * matchDaysData instead.
     */
    interface LeagueState: SportifyState {
        data object Loading : LeagueState, SportifyState.Loading

        data class LeagueData(
            val selectedPhase: TeamSportPhase,
            val phases: List<TeamSportPhase>
        ) : LeagueState, SportifyState.Loaded
    }

    /**
     * State of the match list; Error carries the reload handler that the UI can invoke to retry
     * the failed load.
     */
    interface MatchDaysState : SportifyState {
        data object Loading : MatchDaysState, SportifyState.Loading

        data class MatchDaysData(
            val groupedMatches: GroupedMatches,
            val phase: TeamSportPhase,
            val phases: List<TeamSportPhase>
        ) : MatchDaysState, SportifyState.Loaded

        data class Error(
            override val throwable: Throwable,
            override val reloadHandler: SportifyErrorReloadHandler?
        ) : MatchDaysState, SportifyState.Error
    }

    private val _leaguesData = MutableStateFlow<LeagueState>(LeagueState.Loading)
    val leaguesData = _leaguesData.asStateFlow()

    private val _matchDaysData = MutableStateFlow<MatchDaysState>(MatchDaysState.Loading)
    val matchDaysData = _matchDaysData.asStateFlow()

    /**
     * Completed once with the phase list by whichever load succeeds first; later complete calls
     * return false and leave the first list in place, and await suspends only until that first
     * completion.
     */
    private val phases = CompletableDeferred<List<TeamSportPhase>>()

    /** League whose phases were last loaded into leaguesData by loadDataForLeague. */
    private var loadedLeagueId: Int? = null

    /** Phase and match day shown in matchDaysData by loadDataForMatchDay; null after a phase load. */
    private var loadedMatchDay: Pair<Int, Int>? = null

    fun loadDataForLeague(leagueId: Int, sortByDate: Boolean, todayLocalized: String) {
        // Skips reloading when this league's phases are already published; a different leagueId
        // passes through.
        if (leaguesData.value is LeagueState.LeagueData && loadedLeagueId == leagueId) return
        // An error without a reload handler is terminal: this method and the other two loads
        // become no-ops for the rest of the ViewModel's life.
        if (matchDaysData.value is SportifyState.Error && (matchDaysData.value as SportifyState.Error).reloadHandler == null) {
            return
        }

        viewModelScope.launch(Dispatchers.Default) {
            Sportify.logState("Loading: Phases for league for calendar")
            val phases = withContext(Dispatchers.IO) {
                teamSports.fetchPhases(leagueId)
            }
            when (phases) {
                is OperationResult.Success -> {
                    phases.value.phases.let { phData ->
                        if (phData.isNullOrEmpty()) {
                            Sportify.logState("Error: No phases in provided league")
                            emitError(Throwable("No phases found"), null)
                            return@launch
                        }

                        Sportify.logState("Loading: finding current phase in league for ranking")
                        val orderedPhases = phases.value.orderedPhases ?: emptyList()
                        // With ordered phases A (5 of 5 match days played) and B (2 of 10), the
                        // lookup yields B; if every phase is finished it yields the last. The id
                        // is matched in uiPhases, so the result is the UI model of that phase.
                        val uiPhases = orderedPhases.map { it.asUiModelPhase }
                        // Current phase: the first one with match days left, otherwise the last one
                        val currentPhaseData = uiPhases.find { phase ->
                            phase.id == (orderedPhases.firstOrNull { it.lastMatchDay < it.matchDays }?.id
                                ?: uiPhases.last().id)
                        }

                        if (currentPhaseData == null) {
                            Sportify.logState("Error: No current phase in provided league possible")
                            emitError(Throwable("No current phase?"), null)
                            return@launch
                        }

                        Sportify.logState("Loaded: Intermediate state: Phases for league for calendar")
                        // If another load filled the deferred first, this complete is ignored and
                        // the await below returns that earlier list, not uiPhases.
                        this@CalendarViewModel.phases.complete(uiPhases)

                        val actualPhases = this@CalendarViewModel.phases.await()
                        // Set only after success, so a failed or retried load never trips the
                        // guard at the top.
                        loadedLeagueId = leagueId
                        _leaguesData.value =
                            LeagueState.LeagueData(currentPhaseData, actualPhases)

                        // Chains straight into the current phase's matches; the league state is
                        // already published, so the phase selector can show before the matches
                        // arrive.
                        loadDataForPhase(currentPhaseData.id, sortByDate, todayLocalized)
                    }
                }
                is OperationResult.Failure -> {
                    Sportify.logState("Error: Failed to load phases for league for calendar")
                    // The retry calls this method again with the same arguments; the Error state
                    // then holds a handler, so the guard at the top lets it through.
                    emitError(phases.exception) {
                        loadDataForLeague(leagueId, sortByDate, todayLocalized)
                    }
                }
            }
        }
    }

    fun loadDataForPhase(phaseId: Int, sortByDate: Boolean, todayLocalized: String) {
        // Skips the fetch when the requested phase is already shown whole, not one match day of it.
        if (matchDaysData.value is MatchDaysState.MatchDaysData && (matchDaysData.value as MatchDaysState.MatchDaysData).phase.id == phaseId && loadedMatchDay == null) return
        if (matchDaysData.value is SportifyState.Error && (matchDaysData.value as SportifyState.Error).reloadHandler == null) {
            return
        }

        viewModelScope.launch(Dispatchers.Default) {
            Sportify.logState("Loading: Calendar for phase")
            // When the phase list is known, the selector switches to the requested phase before
            // the fetch, so the UI reflects the choice while matches load; an unknown id ends in
            // an error with no retry.
            if(phases.isCompleted) {
                val newPhase = phases.await().find { it.id == phaseId }

                if (newPhase == null) {
                    Sportify.logState("Error: No valid phase in possibilities")
                    emitError(Throwable("Can't find the requested phase"), null)
                    return@launch
                }

                _leaguesData.value = LeagueState.LeagueData(newPhase, phases.await())
            }

            val matches = withContext(Dispatchers.IO) {
                teamSports.fetchMatches(phaseId)
            }
            when (matches) {
                is OperationResult.Success -> {
                    val periphery = matches.value
                    // Called without a prior league load, the deferred is filled with only the
                    // phase described by this response, so the selector then offers that single
                    // phase.
                    if (!phases.isCompleted) {
                        phases.complete(listOf(periphery.asUiModelMatch))
                    }

                    // The null match-day argument asks the mapper for the whole phase, unlike
                    // loadDataForMatchDay, which passes its match day.
                    val data = matches.value.asUiModel(
                        sortByDate,
                        null,
                        baseConfig.lang,
                        todayLocalized
                    )

                    val phase = phases.await().find { it.id == phaseId }

                    if (phase == null) {
                        Sportify.logState("Error: No valid phase in possibilities")
                        emitError(Throwable("Can't find the requested phase"), null)
                        return@launch
                    }

                    Sportify.logState("Loaded: Calendar for phase")
                    // Cleared so the guard in loadDataForPhase recognises a whole-phase view and
                    // loadDataForMatchDay refetches any match day.
                    loadedMatchDay = null
                    _matchDaysData.value = MatchDaysState.MatchDaysData(data, phase, phases.await())
                }
                is OperationResult.Failure -> {
                    Sportify.logState("Error: Failed to load calendar for phase")
                    emitError(matches.exception) {
                        loadDataForPhase(phaseId, sortByDate, todayLocalized)
                    }
                }
            }
        }
    }

    fun loadDataForMatchDay(phaseId: Int, matchDay: Int, showByDates: Boolean, todayLocalized: String) {
        // Skips only when the same phase and match day pair is already shown; after a whole-phase
        // load loadedMatchDay is null and never matches.
        if (matchDaysData.value is MatchDaysState.MatchDaysData && loadedMatchDay == phaseId to matchDay) return
        if (matchDaysData.value is SportifyState.Error && (matchDaysData.value as SportifyState.Error).reloadHandler == null) {
            return
        }

        viewModelScope.launch(Dispatchers.Default) {
            when (val matches = withContext(Dispatchers.IO) {
                teamSports.fetchMatches(phaseId, matchDay)
            }) {
                is OperationResult.Success -> {
                    val periphery = matches.value
                    if (!phases.isCompleted) {
                        phases.complete(listOf(periphery.asUiModelMatch))
                    }

                    val data = matches.value.asUiModel(
                        showByDates,
                        matchDay,
                        baseConfig.lang,
                        todayLocalized
                    )

                    val phase = phases.await().find { it.id == phaseId }

                    if (phase == null) {
                        emitError(Throwable("Can't find the requested phase"), null)
                        return@launch
                    }

                    // Stored together with the state so a repeat request for this pair is skipped,
                    // while loadDataForPhase for the same phase will still refetch.
                    loadedMatchDay = phaseId to matchDay
                    _matchDaysData.value = MatchDaysState.MatchDaysData(data, phase, phases.await())
                }
                is OperationResult.Failure -> {
                    emitError(matches.exception) {
                        loadDataForMatchDay(phaseId, matchDay, showByDates, todayLocalized)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Builds the ViewModel from CreationExtras; requireNotNull throws IllegalArgumentException
         * when no config was supplied under SportifyBaseConfigKey.
         */
        val factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val config = requireNotNull(this[SportifyBaseConfigKey])
                CalendarViewModel(config)
            }
        }
    }

    private fun emitError(
        error: Throwable,
        reloadHandler: SportifyErrorReloadHandler?
    ) {
        // The reload handler is dropped unless the error is marked recoverable, which makes the
        // error terminal and blocks all three load methods.
        _matchDaysData.value = MatchDaysState.Error(error, reloadHandler.takeIf { error.recoverable })
    }

}
