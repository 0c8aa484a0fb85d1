/*
 * Declares where the brand group's ad count table comes from.
 */
package com.velmevo.oneapps.cueappsdk.data.config.adcount.datasources

import com.velmevo.oneapps.cueappsdk.data.config.adcount.content.getDevAdCountConfig
import com.velmevo.oneapps.cueappsdk.data.config.adcount.content.getMhaaAdCountConfig
import com.velmevo.oneapps.cueappsdk.data.config.adcount.content.getMhbeAdCountConfig
import com.velmevo.oneapps.cueappsdk.data.config.adcount.content.getMhliAdCountConfig
import com.velmevo.oneapps.cueappsdk.data.config.adcount.content.getMhluAdCountConfig
import com.velmevo.oneapps.cueappsdk.data.config.adcount.content.getMhnlAdCountConfig
import com.velmevo.oneapps.cueappsdk.data.config.adcount.content.getMhnrAdCountConfig
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.CountBehaviour

interface AdCountConfigurationDataSource {
    /**
     * Hands over the whole table at once. DefaultAdCountConfigurationRepository calls it only on
     * its first lookup and keeps that map, so a later change in what this returns does not reach
     * an existing repository.
     */
    fun get(): Map<ArticleComponentType, CountBehaviour>
}
