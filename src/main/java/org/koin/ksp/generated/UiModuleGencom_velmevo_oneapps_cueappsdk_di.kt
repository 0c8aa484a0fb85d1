package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.di.UiModule
import com.velmevo.oneapps.cueappsdk.ui.features.more.MoreViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each read builds a new Module. The view models are factories, so every lookup gets a new one;
 * arguments follow the constructor's order.
 */
val com_velmevo_oneapps_cueappsdk_di_UiModule : Module get() = module {
	factory { _ ->
		MoreViewModel(
			get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
			get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
			get(),
		)
	}
}

val UiModule.module : Module get() = com_velmevo_oneapps_cueappsdk_di_UiModule
