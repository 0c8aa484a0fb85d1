package com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories

import com.velmevo.oneapps.cueappsdk.data.config.adcount.datasources.AdCountConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.CountBehaviour

/**
 * How each article component type counts towards inline ads, for the current brand group.
 */
interface AdCountConfigurationRepository {
    /** Null for component types the brand's configuration does not list. */
    fun get(type: ArticleComponentType): CountBehaviour?
}

class DefaultAdCountConfigurationRepository(
    private val dataSource: AdCountConfigurationDataSource,
) : AdCountConfigurationRepository {
    private val configuration by lazy { dataSource.get() }

    override fun get(type: ArticleComponentType): CountBehaviour? = configuration[type]
}
