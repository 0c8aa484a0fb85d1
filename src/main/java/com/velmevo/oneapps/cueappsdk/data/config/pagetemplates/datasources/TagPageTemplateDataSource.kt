/*
 * Declares the source of tag page layouts, split into the first page and every later page. A first
 * page template such as mhaa's opens with intro items, one large teaser and two horizontal ones.
 * It then interleaves ad slots with the remaining teasers. The shared default consecutive template
 * lists all teasers in one horizontal list and closes with one ad slot.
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

interface TagPageTemplateDataSource {
    /**
     * The layout for the first page of a tag.
     */
    fun getFirstPageTemplate(): TagPageTemplateStructure
    /**
     * The layout for pages after the first; several groups may share one structure here.
     */
    fun getConsecutivePageTemplate(): TagPageTemplateStructure
}
