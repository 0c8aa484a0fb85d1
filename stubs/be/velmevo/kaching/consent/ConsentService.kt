// Stand-in for the Kaching ad SDK's consent store: holds the purposes and vendors the app set.
// Piano's vendor is the consent notice's Piano (Cxense) vendor.
package be.velmevo.kaching.consent

class ConsentService {
    var purposes: Set<String> = emptySet()
    var vendors: Set<String> = emptySet()

    fun hasVendors(required: List<String>): Boolean = vendors.containsAll(required)

    fun hasPianoConsent(): Boolean = PIANO_VENDOR in vendors

    private companion object {
        const val PIANO_VENDOR = "c:cxense"
    }
}
