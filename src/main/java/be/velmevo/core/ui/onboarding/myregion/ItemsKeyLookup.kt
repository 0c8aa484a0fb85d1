package be.velmevo.core.ui.onboarding.myregion

internal class ItemsKeyLookup(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * p0 must be a valid index into items, or this throws.
     */
    override fun invoke(p0: Int): Any? {
        return this.key.invoke(this.items[p0])
    }
}
