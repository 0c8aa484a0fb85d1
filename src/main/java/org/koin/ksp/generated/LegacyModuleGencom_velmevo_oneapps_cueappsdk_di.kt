package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.di.LegacyModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each read builds a new Module. All four definitions are singletons, created lazily on first
 * request.
 */
public val com_velmevo_oneapps_cueappsdk_di_LegacyModule: Module
  get() = module {
    single(definition = DefaultArticleDataSourceDefinition)
    single(definition = GroupBuilderDefinition)
    single(definition = HomePageBuilderDefinition)
    single(definition = LiveVideoArticleBuilderDefinition)
  }

public val LegacyModule.module: Module
  get() = com_velmevo_oneapps_cueappsdk_di_LegacyModule
