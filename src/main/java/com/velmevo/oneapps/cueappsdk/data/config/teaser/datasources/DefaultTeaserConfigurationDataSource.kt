/*
 * Chooses the teaser configuration map for the running app. On every call it fetches brand info
 * from GetBrandInfoUseCase and switches on its teaser configuration identifier to pick one of the
 * predefined content maps. Within the mhbe group, the brand also decides between two maps.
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
import org.koin.core.annotation.Single

/**
 * Koin keeps a single instance of this class. Brand info is read inside getTeaserConfigMap rather
 * than held in a field, so each call uses whatever the use case returns at that moment.
 */
@Single
class DefaultTeaserConfigurationDataSource(
	private val getBrandInfoUseCase: GetBrandInfoUseCase
) : TeaserConfigurationDataSource {
	override fun getTeaserConfigMap(): Map<String, TeaserConfigModel> {
		val brandInfo = getBrandInfoUseCase.execute()
		// This when is an expression with no else branch, so it compiles only while it covers
		// every BrandGroup value. Adding a group therefore forces a new mapping here.
		return when (brandInfo.teaserConfigurationIdentifier) {
			BrandGroup.mhaa -> mhaaTeaserConfig
			BrandGroup.mhlu -> mhluTeaserConfig
			BrandGroup.mhbe -> {
				// Only the mhbe group looks at the brand. Nb gets its own map, and any other brand
				// falls back to mhbeTeaserConfig.
				when (brandInfo.brand) {
					Brand.Nb -> mhbeNBTeaserConfig
					else -> mhbeTeaserConfig
				}
			}
			BrandGroup.mhnl -> mhnlTeaserConfig
			BrandGroup.mhnr -> mhnrTeaserConfig
			BrandGroup.mhli -> mhliTeaserConfig
			BrandGroup.dev -> devTeaserConfig
		}
	}
}
