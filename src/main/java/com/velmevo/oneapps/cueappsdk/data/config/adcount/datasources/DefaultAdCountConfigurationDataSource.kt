/*
 * Picks the ad counting rules for article components based on the current brand. Each call to
 * get() asks the brand info use case for adCountBehaviourConfigIdentifier and hands off to that
 * BrandGroup's content function. The result maps each ArticleComponentType to its CountBehaviour.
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
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance, but the brand is looked up inside every get() call rather than
 * cached when the instance is built.
 */
@Single
class DefaultAdCountConfigurationDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) : AdCountConfigurationDataSource {
    override fun get(): Map<ArticleComponentType, CountBehaviour> {
        val adCountBehaviourConfigIdentifier = getBrandInfoUseCase.execute().adCountBehaviourConfigIdentifier
        // The when covers every BrandGroup constant and has no else branch. Adding a constant to
        // the enum therefore stops compilation here until a matching branch is written.
        return when (adCountBehaviourConfigIdentifier) {
            BrandGroup.dev -> getDevAdCountConfig()
            BrandGroup.mhaa -> getMhaaAdCountConfig()
            BrandGroup.mhlu -> getMhluAdCountConfig()
            BrandGroup.mhnr -> getMhnrAdCountConfig()
            BrandGroup.mhbe -> getMhbeAdCountConfig()
            BrandGroup.mhli -> getMhliAdCountConfig()
            BrandGroup.mhnl -> getMhnlAdCountConfig()
        }
    }
}
