/*
 * Declares a lookup of a teaser layout by its type string, usable as repository[type].
 */
package com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories

import com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources.TeaserConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn

interface TeaserConfigRepository {
    /**
     * A null result means there is no layout for that type.
     */
    operator fun get(type: String): TeaserConfigModel?
}
