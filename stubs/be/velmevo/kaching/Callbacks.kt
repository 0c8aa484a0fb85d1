// Stand-in for the Kaching ad SDK's callbacks into the app.
package be.velmevo.kaching

interface Callbacks {
    fun openUrl(url: String)
}
