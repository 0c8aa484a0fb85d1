/*
 * Picks the section page template for the current brand by reading sectionPageTemplateIdentifier
 * from GetBrandInfoUseCase on each call and returning one of the predefined section templates.
 * This identifier is separate from the article and tag identifiers, so one brand can resolve to
 * different groups for different page types.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhaaSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhbeSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhliSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhluSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhnlSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section.mhnrSectionPageTemplate
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Single

@Single
class DefaultSectionPageTemplateStructureDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase
) : SectionPageTemplateStructureDataSource {

    override fun getTemplate(): SectionPageTemplateStructure {
        // Like the article lookup, this when has no else branch, so any new BrandGroup value must
        // get a case here.
        return when (getBrandInfoUseCase.execute().sectionPageTemplateIdentifier) {
            // dev has no section template of its own and receives the same mhluSectionPageTemplate
            // object as BrandGroup.mhlu.
            BrandGroup.dev -> mhluSectionPageTemplate
            BrandGroup.mhaa -> mhaaSectionPageTemplate
            BrandGroup.mhlu -> mhluSectionPageTemplate
            BrandGroup.mhnr -> mhnrSectionPageTemplate
            BrandGroup.mhbe -> mhbeSectionPageTemplate
            BrandGroup.mhli -> mhliSectionPageTemplate
            BrandGroup.mhnl -> mhnlSectionPageTemplate
        }
    }
}
