package com.velmevo.sportify.ui.shared.tracking

/**
 * What the user did in a click event.
 */
enum class SportifyActionType(val value: String) {
    Expand("expand"),
    Select("select"),
    NextTab("next_tab"),
    PreviousTab("previous_tab"),
    ShowMore("show_more"),
    Open("open"),
    Close("close"),
}
