/*
 * Serves the push notification segments by returning whatever the push tags data source gives. As
 * a Koin single there is one instance.
 */
package com.velmevo.oneapps.cueappsdk.data.remotenotifications

import com.velmevo.oneapps.cueappsdk.data.remotenotifications.datasources.PushTagsDataSource
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.models.PushTag
import org.koin.core.annotation.Single

interface PushTagsRepository {
    suspend fun getPushTags(): List<PushTag>
}

@Single
class DefaultPushTagsRepository(
    private val pushTagsDataSource: PushTagsDataSource,
) : PushTagsRepository {
    override suspend fun getPushTags(): List<PushTag> = pushTagsDataSource.getPushTags()
}
