package com.velmevo.oneapps.cueappsdk

import co.novemberfive.velmevo.BuildKonfig
import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.di.DataModule
import com.velmevo.oneapps.cueappsdk.di.DomainModule
import com.velmevo.oneapps.cueappsdk.di.LegacyModule
import com.velmevo.oneapps.cueappsdk.di.StylingModule
import com.velmevo.oneapps.cueappsdk.di.UiModule
import com.velmevo.oneapps.cueappsdk.di.bootstrapModule
import com.velmevo.oneapps.cueappsdk.di.platformServicesModule
import com.velmevo.oneapps.cueappsdk.domain.external.PlatformServicesContainer
import com.velmevo.oneapps.cueappsdk.domain.external.UseCaseContainer
import com.velmevo.oneapps.cueappsdk.domain.internal.logging.services.InternalLoggingService
import com.velmevo.oneapps.cueappsdk.ui.ViewModelsContainer
import org.koin.core.context.startKoin
import org.koin.ksp.generated.module

@Suppress("SpreadOperator")
public class SharedBootstrap(
	brand: Brand,
	appInfo: AppInfo,
	platformServicesContainer: PlatformServicesContainer,
) {

	public val useCaseContainer: UseCaseContainer
	public val viewModelsContainer: ViewModelsContainer

	init {
		val loggingService = platformServicesContainer.loggingService
		// Logging is set up before Koin starts, so it does not depend on the container.
		InternalLoggingService.configure(loggingService, appInfo, BuildKonfig.sdkVersion)

		// startKoin installs one global Koin instance, so building a second SharedBootstrap in the
		// same process makes this call throw.
		val app = startKoin {
			modules(
				bootstrapModule(brand, appInfo),
				platformServicesModule(platformServicesContainer),

				DataModule().module,
				DomainModule().module,
				UiModule().module,
				StylingModule().module,
				LegacyModule().module,
			)
		}

		// Both containers resolve from the same Koin instance.
		useCaseContainer = UseCaseContainer(app.koin)
		viewModelsContainer = ViewModelsContainer(app.koin)
	}

	public companion object
}
