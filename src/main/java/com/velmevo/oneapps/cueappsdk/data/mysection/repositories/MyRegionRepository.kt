package com.velmevo.oneapps.cueappsdk.data.mysection.repositories

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import com.velmevo.oneapps.cueappsdk.data.mysection.datasources.MyRegionDataSource
import org.koin.core.annotation.Single

/** The regions one can pick as "my region", and the key the pick is stored under. */
interface MyRegionRepository {
    val myRegionUrlKey: String
    suspend fun getMyRegionSubSections(): List<CueSubSection>?
}

@Single
class DefaultMyRegionRepository(
    private val myRegionDataSource: MyRegionDataSource,
) : MyRegionRepository {
    override val myRegionUrlKey: String get() = myRegionDataSource.myRegionUrlKey
    override suspend fun getMyRegionSubSections(): List<CueSubSection>? = myRegionDataSource.getMyRegionSubSections()
}
