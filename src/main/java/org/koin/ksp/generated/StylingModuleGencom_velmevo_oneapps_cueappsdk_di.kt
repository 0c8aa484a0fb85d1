package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.di.StylingModule
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.styling.DefaultStyleFactoryProvider
import com.velmevo.oneapps.cueappsdk.styling.StyleFactoryProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each read builds a new Module. The style factory provider is one shared instance, also found by
 * its interface.
 */
val com_velmevo_oneapps_cueappsdk_di_StylingModule : Module get() = module {
	single { _ -> DefaultStyleFactoryProvider(get<GetBrandInfoUseCase>()) } bind StyleFactoryProvider::class
}

val StylingModule.module : Module get() = com_velmevo_oneapps_cueappsdk_di_StylingModule
