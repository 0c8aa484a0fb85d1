package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.di.DomainModule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each read builds a new Module; every entry is a factory, so each resolution creates a fresh
 * instance.
 */
val com_velmevo_oneapps_cueappsdk_di_DomainModule : Module get() = module {
	factory(definition = DefaultBuildDefaultTeaserForNativeAdUseCaseFactory)
	factory(definition = DefaultGetContentUseCaseFactory)
	factory(definition = GetFinalTeasersFromCueTeasersUseCaseFactory)
	factory(definition = GetGroupHeaderComponentForLayoutUseCaseFactory)
	factory(definition = GetGroupHeaderComponentItemUseCaseFactory)
	factory(definition = GetHeightSpacerGridItemUseCaseFactory)
	factory(definition = DefaultGetTeaserSliderGridItemUseCaseFactory)
	factory(definition = DefaultGetBaseUrlUseCaseFactory)
	factory(definition = DefaultGetBrandUrlUseCaseFactory)
}

/**
 * Same getter behavior: reading this also builds a new Module.
 */
val DomainModule.module : Module get() = com_velmevo_oneapps_cueappsdk_di_DomainModule
