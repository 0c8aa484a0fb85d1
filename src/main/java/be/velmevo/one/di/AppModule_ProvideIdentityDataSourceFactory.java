/*
 * Builds a UserIdentityDataSource by resolving dependencies from its providers and handing them to
 * the provideIdentityDataSource method of the AppModule instance it holds. Most providers are
 * called immediately in get. BrandInfo and TrackingService are instead wrapped as Lazy, so the
 * module receives them unresolved and they are only built when first asked for. The module's
 * return value is checked for null before it leaves the factory. create only wires providers, and
 * the static provideIdentityDataSource lets a caller supply already resolved values.
 */
package be.velmevo.one.di;

import android.app.Application;

import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource;
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository;
import be.velmevo.core.domain.services.consent.SharedCodebaseSecureStorageService;
import be.velmevo.core.domain.services.subscription.PageContextSubscriptionService;
import be.velmevo.core.domain.services.tracking.TrackingService;

import com.velmevo.oneapps.cueappsdk.config.Brand;
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment;
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIdentityDataSourceFactory implements Factory<UserIdentityDataSource> {
  /**
   * The module is held as an instance because provideIdentityDataSource is called on it rather
   * than statically.
   */
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<Brand> brandProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PageContextSubscriptionService> pageContextSubscriptionServiceProvider;

  private final Provider<SharedCodebaseSecureStorageService> sharedCodebaseSecureStorageServiceProvider;

  public AppModule_ProvideIdentityDataSourceFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<BrandInfo> brandInfoProvider,
      Provider<Environment> environmentProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Brand> brandProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PageContextSubscriptionService> pageContextSubscriptionServiceProvider,
      Provider<SharedCodebaseSecureStorageService> sharedCodebaseSecureStorageServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.environmentProvider = environmentProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.brandProvider = brandProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pageContextSubscriptionServiceProvider = pageContextSubscriptionServiceProvider;
    this.sharedCodebaseSecureStorageServiceProvider = sharedCodebaseSecureStorageServiceProvider;
  }

  /**
   * Each call resolves the eager providers again and calls the module method again, so unless
   * scoping is applied elsewhere, every get returns a separately built data source.
   */
  @Override
  public UserIdentityDataSource get() {
    // DoubleCheck.lazy wraps a provider so its first get is cached and later gets return the same
    // object, using double-checked locking across threads. Here that defers BrandInfo and
    // TrackingService until the module's code asks for them.
    return provideIdentityDataSource(module, applicationProvider.get(), DoubleCheck.lazy(brandInfoProvider), environmentProvider.get(), DoubleCheck.lazy(trackingServiceProvider), brandProvider.get(), remoteConfigRepositoryProvider.get(), pageContextSubscriptionServiceProvider.get(), sharedCodebaseSecureStorageServiceProvider.get());
  }

  /**
   * Only constructs the factory; no provider is called until get.
   */
  public static AppModule_ProvideIdentityDataSourceFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<BrandInfo> brandInfoProvider,
      Provider<Environment> environmentProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Brand> brandProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PageContextSubscriptionService> pageContextSubscriptionServiceProvider,
      Provider<SharedCodebaseSecureStorageService> sharedCodebaseSecureStorageServiceProvider) {
    return new AppModule_ProvideIdentityDataSourceFactory(module, applicationProvider, brandInfoProvider, environmentProvider, trackingServiceProvider, brandProvider, remoteConfigRepositoryProvider, pageContextSubscriptionServiceProvider, sharedCodebaseSecureStorageServiceProvider);
  }

  public static UserIdentityDataSource provideIdentityDataSource(AppModule instance,
      Application application, Lazy<BrandInfo> brandInfo, Environment environment,
      Lazy<TrackingService> trackingService, Brand brand,
      RemoteConfigRepository remoteConfigRepository,
      PageContextSubscriptionService pageContextSubscriptionService,
      SharedCodebaseSecureStorageService sharedCodebaseSecureStorageService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityDataSource(application, brandInfo, environment, trackingService, brand, remoteConfigRepository, pageContextSubscriptionService, sharedCodebaseSecureStorageService));
  }
}
