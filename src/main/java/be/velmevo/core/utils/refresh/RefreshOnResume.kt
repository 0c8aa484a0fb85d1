package be.velmevo.core.utils.refresh

import be.velmevo.core.utils.AppForegroundFragmentNotifier

/** A screen that reloads its content when the app comes back from the background. */
interface RefreshOnResumeFragment {
    fun onRefreshOnResume()
}

class RefreshOnResumeHelper : AppForegroundFragmentNotifier<RefreshOnResumeFragment>(
    RefreshOnResumeFragment::class.java,
    { it.onRefreshOnResume() }
)
