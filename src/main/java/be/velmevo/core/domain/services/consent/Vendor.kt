package be.velmevo.core.domain.services.consent

/**
 * The consent notice's vendors that the app asks about, by their Didomi vendor id.
 */
enum class Vendor(val vendorId: String) {
    GOOGLE("google"),
    GOOGLE_ANALYTICS("c:googleanalytics"),
    FIREBASE("c:firebase"),
    GLITR("c:glitr"),
    CXENCE("c:cxense"),
}
