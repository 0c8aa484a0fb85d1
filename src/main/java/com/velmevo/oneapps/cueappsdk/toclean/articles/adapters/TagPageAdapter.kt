/*
 * Routes tag page template sources to three abstract providers: teasers, intro items and tag page
 * advertisements. Subclasses build the lists, and getItemWrapper only selects which one to call.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.Templatable
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentSource

abstract class TagPageAdapter : PageAdapter {
    abstract fun getIntroItemsWrapper(): List<Templatable>
    abstract fun getTagPageAdvertisementsWrapper(): List<Templatable>
    abstract fun getTeaserItemsWrapper(): List<Templatable>
    /**
     * Only the three listed TagPageTemplateComponentSource values are handled; any other source
     * throws IllegalArgumentException with the source in its message.
     */
    override fun getItemWrapper(componentSource: TemplateItemComponentSource): List<Templatable> {
        return when (componentSource) {
            TagPageTemplateComponentSource.Teasers ->
                getTeaserItemsWrapper()
            TagPageTemplateComponentSource.IntroItems ->
                getIntroItemsWrapper()
            TagPageTemplateComponentSource.TagPageAdvertisements ->
                getTagPageAdvertisementsWrapper()
            else -> throw IllegalArgumentException("Unsupported component source type: $componentSource")
        }
    }
}
