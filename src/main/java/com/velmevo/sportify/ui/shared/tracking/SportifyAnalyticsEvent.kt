/*
 * Defines the analytics events as one sealed hierarchy whose constructor fixes each event's name
 * string. Show events without parameters are data objects. Click, sports bar and detail events are
 * data classes that carry the action type, brand, team, match or race name.
 */
package com.velmevo.sportify.ui.shared.tracking

/**
 * Analytics events the components send to the SportifyAnalyticsHandler.
 */
sealed class SportifyAnalyticsEvent(val name: String) {
    data object ShowTeamSportCalendar : SportifyAnalyticsEvent("show_team_sport_calendar")
    data object ShowTeamSportRanking : SportifyAnalyticsEvent("show_team_sport_ranking")
    data object ShowCyclingCalendar : SportifyAnalyticsEvent("show_cycling_calendar")
    data object ShowCyclingRanking : SportifyAnalyticsEvent("show_cycling_ranking")

    /**
     * Each click event carries a SportifyActionType whose value string, such as next_tab, says
     * what the user did. The event name only says which component was used.
     */
    data class ClickTeamSportCalendar(val sportifyActionType: SportifyActionType) : SportifyAnalyticsEvent("click_team_sport_calendar")
    data class ClickTeamSportRanking(val sportifyActionType: SportifyActionType) : SportifyAnalyticsEvent("click_team_sport_ranking")
    data class ClickCyclingCalendar(val sportifyActionType: SportifyActionType) : SportifyAnalyticsEvent("click_cycling_calendar")
    data class ClickCyclingRanking(val sportifyActionType: SportifyActionType) : SportifyAnalyticsEvent("click_cycling_ranking")
    data class CollapseTeam(val type: SportifyActionType, val teamName: String) : SportifyAnalyticsEvent("collapse_team")

    data class ShowSportsBar(val brand: String) : SportifyAnalyticsEvent("show_sports_bar")
    /**
     * Both names are nullable, unlike the brand.
     */
    data class ClickSportsBar(val brand: String, val matchName: String?, val eventName: String?) : SportifyAnalyticsEvent("click_sports_bar")

    data class ShowFacts(val matchName: String) : SportifyAnalyticsEvent("show_facts")
    /**
     * Only ShowInfo has a nullable match name, and its raceName defaults to null.
     */
    data class ShowInfo(val matchName: String?, val raceName: String? = null) : SportifyAnalyticsEvent("show_info")
    data class ShowLineup(val matchName: String) : SportifyAnalyticsEvent("show_lineup")
    data class ShowCoaches(val matchName: String) : SportifyAnalyticsEvent("show_coaches")
    data class ShowSubstitutes(val matchName: String) : SportifyAnalyticsEvent("show_substitutes")
    data class ShowStatistics(val matchName: String) : SportifyAnalyticsEvent("show_statistics")
}
