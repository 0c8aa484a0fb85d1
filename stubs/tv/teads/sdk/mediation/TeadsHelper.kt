// Stand-in for the Teads SDK's mediation helper (tv.teads.sdk), which no registry serves.
package tv.teads.sdk.mediation

object TeadsHelper {
    var isInitialized = false
        private set

    fun initialize() {
        isInitialized = true
    }
}
