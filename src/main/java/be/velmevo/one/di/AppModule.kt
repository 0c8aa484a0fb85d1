/*
 * This Hilt module for the singleton component maps each navigation use-case interface to its
 * Default implementation. It also resolves the app's Brand from the theme list and builds the
 * UserIdentityDataSource for that brand. The navigation providers have no scope annotation of
 * their own. Brand and the identity data source are @Singleton, so the identity source is chosen
 * once, from the brand resolved once, and then shared.
 */
package be.velmevo.one.di

import android.app.Application

import be.velmevo.core.data.datasources.authentication.Auth0UserIdentityDataSource
import be.velmevo.core.data.datasources.authentication.CiamUserIdentityDataSource
import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.SharedCodebaseSecureStorageService
import be.velmevo.core.domain.services.subscription.PageContextSubscriptionService
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.domain.usecases.navigation.NavigateToCommentingUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToDetailPagerUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToDetailUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToGridUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToImageViewerUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToPictureInPictureUseCase
import be.velmevo.core.domain.usecases.navigation.NavigateToWebDetailUseCase
import be.velmevo.core.theming.ThemeManager
import be.velmevo.one.domain.usecases.navigation.DefaultNavigateToCommentingUseCase
import be.velmevo.one.domain.usecases.navigation.DefaultNavigateToDetailPagerUseCase
import be.velmevo.one.domain.usecases.navigation.DefaultNavigateToDetailUseCase
import be.velmevo.one.domain.usecases.navigation.DefaultNavigateToGridUseCase
import be.velmevo.one.domain.usecases.navigation.DefaultNavigateToImageViewerUseCase
import be.velmevo.one.domain.usecases.navigation.DefaultNavigateToPictureInPictureUseCase
import be.velmevo.one.domain.usecases.navigation.DefaultNavigateToWebDetailUseCase

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo

import dagger.Lazy
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Each of these providers returns the injected Default instance unchanged. Consumers depend
     * only on the interface, and the choice of implementation stays in this module.
     */
    @Provides
    fun provideNavigateToDetailUseCase(
        navigateToDetailUseCase: DefaultNavigateToDetailUseCase
    ): NavigateToDetailUseCase {
        return navigateToDetailUseCase
    }

    @Provides
    fun provideNavigateToGridUseCase(
        navigateToGridUseCase: DefaultNavigateToGridUseCase
    ): NavigateToGridUseCase {
        return navigateToGridUseCase
    }

    @Provides
    fun provideNavigateToDetailPagerUseCase(
        navigateToDetailPagerUseCase: DefaultNavigateToDetailPagerUseCase
    ): NavigateToDetailPagerUseCase {
        return navigateToDetailPagerUseCase
    }

    @Provides
    fun provideNavigateToImageViewerUseCase(
        navigateToImageViewerUseCase: DefaultNavigateToImageViewerUseCase
    ): NavigateToImageViewerUseCase {
        return navigateToImageViewerUseCase
    }

    @Provides
    fun provideNavigateToCommentingUseCase(
        navigateToCommentingUseCase: DefaultNavigateToCommentingUseCase
    ): NavigateToCommentingUseCase {
        return navigateToCommentingUseCase
    }

    @Provides
    fun provideNavigateToWebDetailUseCase(
        navigateToWebDetailUseCase: DefaultNavigateToWebDetailUseCase
    ): NavigateToWebDetailUseCase {
        return navigateToWebDetailUseCase
    }

    @Provides
    fun provideNavigateToPictureInPictureUseCase(
        navigateToPictureInPictureUseCase: DefaultNavigateToPictureInPictureUseCase
    ): NavigateToPictureInPictureUseCase {
        return navigateToPictureInPictureUseCase
    }

    /**
     * Picks the first Theme entry whose flavorName equals "gva" and falls back to HubGazette when
     * none matches. The result is that theme's cueBrand. Changing the string or the fallback
     * changes the Brand seen by every consumer, including provideIdentityDataSource.
     */
    @Provides
    @Singleton
    fun provideBrand(): Brand = (ThemeManager.Theme.entries.firstOrNull {
        it.flavorName == "gva"
    } ?: ThemeManager.Theme.HubGazette).cueBrand

    /**
     * BrandInfo and TrackingService arrive as dagger.Lazy, so they are created only when the CIAM
     * source first calls get(). They are never built for the Hub branch, which does not take them.
     * sharedCodebaseSecureStorageService is likewise used only by the CIAM branch.
     */
    @Provides
    @Singleton
    fun provideIdentityDataSource(
        application: Application,
        brandInfo: Lazy<BrandInfo>,
        environment: Environment,
        trackingService: Lazy<TrackingService>,
        brand: Brand,
        remoteConfigRepository: RemoteConfigRepository,
        pageContextSubscriptionService: PageContextSubscriptionService,
        sharedCodebaseSecureStorageService: SharedCodebaseSecureStorageService
    ): UserIdentityDataSource =
        when (brand) {
            // Hub is the only brand here that gets the Auth0-based source, built from the
            // application, remote config, page-context subscription service and environment.
            Brand.Hub ->
                Auth0UserIdentityDataSource(application, remoteConfigRepository, pageContextSubscriptionService, environment)

            // All other listed brands share one CIAM-based source. Moving a brand between branches
            // changes which identity backend it signs in through.
            Brand.Gva,
            Brand.Nb,
            Brand.Lt,
            Brand.Az,
            Brand.Ld,
            Brand.Hbvl,
            Brand.Hd,
            Brand.Tel,
            Brand.Co,
            Brand.Dl,
            Brand.Ds,
            Brand.Yc,
            Brand.Nhd,
            Brand.Ge,
            Brand.Lw,
            Brand.Vl -> CiamUserIdentityDataSource(
                application,
                remoteConfigRepository,
                trackingService,
                brandInfo,
                environment,
                sharedCodebaseSecureStorageService
            )
        }
}
