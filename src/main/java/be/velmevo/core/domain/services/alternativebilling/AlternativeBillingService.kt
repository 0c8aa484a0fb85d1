package be.velmevo.core.domain.services.alternativebilling

/**
 * A store's alternative billing for the subscription shop. No module of this app binds one, so the
 * Optional injected in its place stays empty.
 */
interface AlternativeBillingService {
    fun initialize()
}
