package be.velmevo.core.base.lifecycle

/**
 * Something that can show the first-use coach mark; the home screen passes the request on to the
 * activity, which draws it.
 */
interface CoachMarkInteractionListener {
    fun showCoachMark()
}
