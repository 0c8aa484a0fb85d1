/*
 * Maps a row index to a content type by looking up that row's item and passing it to the supplied
 * function.
 */
package be.velmevo.core.ui.onboarding.myregion

internal class ItemsContentTypeLookup(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * For index = 2 this returns contentType(items[2]).
     */
    override fun invoke(index: Int): Any? {
        return this.contentType.invoke(this.items[index])
    }
}
