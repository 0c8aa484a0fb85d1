/*
 * Supplies the tag page templates for the current brand: one for the first page and one for
 * consecutive pages. Both methods read tagPageTemplateIdentifier from GetBrandInfoUseCase on each
 * call. A caller that fetches both gets a matching pair only if the brand info does not change
 * between the two calls. Every group has its own first-page template, while three groups share one
 * consecutive-page template.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.defaultTagPageConsecutiveTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.devTagPageFirstTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhaaTagPageFirstTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhbeTagPageConsecutiveTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhbeTagPageFirstTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhliTagPageConsecutiveTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhliTagPageFirstTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhluTagPageFirstTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhnlTagPageConsecutiveTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhnlTagPageFirstTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhnrTagPageConsecutiveTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag.mhnrTagPageFirstTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Single

@Single
class DefaultTagPageTemplateDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase
) : TagPageTemplateDataSource {

    /**
     * Each of the seven groups, dev included, maps to its own first-page template.
     */
    override fun getFirstPageTemplate(): TagPageTemplateStructure {
        return when (getBrandInfoUseCase.execute().tagPageTemplateIdentifier) {
            BrandGroup.dev -> devTagPageFirstTemplate
            BrandGroup.mhaa -> mhaaTagPageFirstTemplate
            BrandGroup.mhlu -> mhluTagPageFirstTemplate
            BrandGroup.mhnr -> mhnrTagPageFirstTemplate
            BrandGroup.mhbe -> mhbeTagPageFirstTemplate
            BrandGroup.mhli -> mhliTagPageFirstTemplate
            BrandGroup.mhnl -> mhnlTagPageFirstTemplate
        }
    }

    /**
     * This when is exhaustive without an else branch, like getFirstPageTemplate, so a new
     * BrandGroup value needs a case in both methods.
     */
    override fun getConsecutivePageTemplate(): TagPageTemplateStructure {
        return when (getBrandInfoUseCase.execute().tagPageTemplateIdentifier) {
            // dev, mhaa and mhlu all resolve to defaultTagPageConsecutiveTemplate. For example, an
            // mhaa tag page uses mhaaTagPageFirstTemplate first and this shared default
            // afterwards.
            BrandGroup.dev -> defaultTagPageConsecutiveTemplate
            BrandGroup.mhaa -> defaultTagPageConsecutiveTemplate
            BrandGroup.mhlu -> defaultTagPageConsecutiveTemplate
            // From here on, mhnr, mhbe, mhli and mhnl each pair their first-page template with a
            // consecutive-page template of the same group.
            BrandGroup.mhnr -> mhnrTagPageConsecutiveTemplate
            BrandGroup.mhbe -> mhbeTagPageConsecutiveTemplate
            BrandGroup.mhli -> mhliTagPageConsecutiveTemplate
            BrandGroup.mhnl -> mhnlTagPageConsecutiveTemplate
        }
    }
}
