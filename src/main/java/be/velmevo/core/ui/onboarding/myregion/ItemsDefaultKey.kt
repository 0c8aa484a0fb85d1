package be.velmevo.core.ui.onboarding.myregion

// Default content type: the same (null) for every item
internal object ItemsDefaultKey : Function1<Any?, Nothing?> {
    /**
     * Takes any item, including null, and returns null for it.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
