/*
 * Declares building a ZephrComponent from a Zephr type, its grid data, an optional components
 * config and an id prefix.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.zephr.ZephrComponent
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData

interface GetZephrComponentUseCase {
    /**
     * The return type is non-null, so each call yields a component or throws; config may be null.
     */
    fun execute( zephrType: ZephrType, zephrData: GridData.Zephr, config: ComponentsConfig?, idPrefix: String ): ZephrComponent
}
