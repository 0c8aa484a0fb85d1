// Stand-in for the Kaching ad SDK's display-ad loader (no registry serves the SDK): it keeps each
// ad slot it is asked to fill, with its parameters, and fills none.
package be.velmevo.kaching.advertisement

object KachingAdLoader {
    data class AdRequest(
        val adUnit: String,
        val format: String?,
        val placementGroup: String,
        val contentUrl: String?,
        val correlator: String,
        val pageId: String?,
        val customParameters: Map<String, CustomParameterValue>,
    )

    val requests: MutableList<AdRequest> = mutableListOf()

    /** Returns whether an ad was found for the slot: never, here. */
    fun requestAd(request: AdRequest): Boolean {
        requests.add(request)
        return false
    }
}
