package be.velmevo.core.ui.onboarding.myregion

internal class ItemsKeyLookup(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * index must point into items, or this throws.
     */
    override fun invoke(index: Int): Any? {
        return this.key.invoke(this.items[index])
    }
}
