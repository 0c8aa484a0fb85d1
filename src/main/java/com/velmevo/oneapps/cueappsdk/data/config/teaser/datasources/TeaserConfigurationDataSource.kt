/*
 * Declares a source of teaser layouts as one map from a string key to a TeaserConfigModel.
 */
package com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.data.config.teaser.content.devTeaserConfig
import com.velmevo.oneapps.cueappsdk.data.config.teaser.content.mhaaTeaserConfig
import com.velmevo.oneapps.cueappsdk.data.config.teaser.content.mhbeNBTeaserConfig
import com.velmevo.oneapps.cueappsdk.data.config.teaser.content.mhbeTeaserConfig
import com.velmevo.oneapps.cueappsdk.data.config.teaser.content.mhliTeaserConfig
import com.velmevo.oneapps.cueappsdk.data.config.teaser.content.mhluTeaserConfig
import com.velmevo.oneapps.cueappsdk.data.config.teaser.content.mhnlTeaserConfig
import com.velmevo.oneapps.cueappsdk.data.config.teaser.content.mhnrTeaserConfig
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase

interface TeaserConfigurationDataSource {
    /**
     * Returns the whole map at once; a key absent from it has no layout, so lookups by key must
     * handle that.
     */
    fun getTeaserConfigMap(): Map<String, TeaserConfigModel>
}
