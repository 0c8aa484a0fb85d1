/*
 * Calls the brand info use case on every request and returns its notificationSegments list as the
 * push tags offered to the user.
 */
package com.velmevo.oneapps.cueappsdk.data.remotenotifications.datasources

import com.velmevo.oneapps.cueappsdk.data.remotenotifications.models.PushTag
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Single

interface PushTagsDataSource {
    suspend fun getPushTags(): List<PushTag>
}

/** The push segments the brand offers (brand configuration). */
@Single
class BrandInfoPushTagsDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) : PushTagsDataSource {
    override suspend fun getPushTags(): List<PushTag> = getBrandInfoUseCase.execute().notificationSegments
}
