package be.velmevo.core.utils.trackview

import be.velmevo.core.utils.AppForegroundFragmentNotifier

/** A screen that does not track a page view again when the app comes back from the background. */
interface TrackViewOnResumeFragment {
    fun avoidTrackViewOnResume()
}

class AvoidTrackViewOnResumeHelper : AppForegroundFragmentNotifier<TrackViewOnResumeFragment>(
    TrackViewOnResumeFragment::class.java,
    { it.avoidTrackViewOnResume() }
)
