/*
 * Builds a ZephrComponent from grid data. Its id joins the prefix, the literal "_zephr_" and the
 * type's id, so prefix p and type id t give "p_zephr_t". The style comes from the overlay style
 * use case, driven by whether the config has a pop-over paywall. When no config is passed, the
 * style is left null.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.zephr.models.ZephrType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.zephr.ZephrComponent
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import org.koin.core.annotation.Factory

@Factory
class DefaultGetZephrComponentUseCase(
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase
) : GetZephrComponentUseCase {

    override fun execute(
        zephrType: ZephrType,
        zephrData: GridData.Zephr,
        config: ComponentsConfig?,
        idPrefix: String
    ): ZephrComponent {
        return ZephrComponent(
            id = "${idPrefix}_zephr_${zephrType.id}",
            data = zephrData,
            style = config?.let { getOverlayStyleUseCase.execute(config.hasPopOverPaywall) }
        )
    }
}
