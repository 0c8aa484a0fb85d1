/*
 * Looks up a teaser configuration by type in the data source's map. If that type is missing, it
 * uses the DefaultHorizontal variant's entry instead, and only when both are missing does it log a
 * warning and return null.
 */
package com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories

import com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources.TeaserConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import org.koin.core.annotation.Single

@Single
class DefaultTeaserConfigRepository(
    private val dataSource: TeaserConfigurationDataSource,
) : TeaserConfigRepository {

    override fun get(type: String): TeaserConfigModel? {
        // The lookup order is the exact type first, then the DefaultHorizontal identifier, so an
        // unknown type quietly gets the default layout rather than null.
        return dataSource.getTeaserConfigMap()[type]
            ?: dataSource.getTeaserConfigMap()[TeaserVariant.DefaultHorizontal.identifier]
            ?: nullError(type)
    }

    private fun nullError(type: String): TeaserConfigModel? {
        logWarn(
            "Failed to get teaser config for type $type",
            mapOf("class" to "GenerateTeaserConfigUseCase"),
        )

        return null
    }
}
