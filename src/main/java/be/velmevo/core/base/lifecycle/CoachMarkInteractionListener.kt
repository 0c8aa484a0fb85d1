package be.velmevo.core.base.lifecycle

/** A screen, or the activity hosting it, that can show the coach mark. */
interface CoachMarkInteractionListener {
    fun showCoachMark()
}
