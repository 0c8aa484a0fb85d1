/*
 * Assembles the app's TrackingService from eight dependencies. These are the shared SDK
 * TrackingService, the Google Analytics, CIM and NMO tracking services, the user repository, the
 * user identity data source, brand info and consent. The providers are stored when the factory is
 * built. Each get call resolves seven of them at once, wraps the brand-info provider in a Lazy,
 * and passes all eight to newInstance, which calls the constructor.
 */
package be.velmevo.core.domain.services.tracking;

import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.domain.services.consent.ConsentService;

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingService_Factory implements Factory<TrackingService> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Written with its full package because the simple name TrackingService in this package already
   * refers to the class this factory produces.
   */
  private final Provider<com.velmevo.oneapps.sharedsdk.service.TrackingService> trackingServiceProvider;

  private final Provider<GoogleAnalyticsTrackingService> googleAnalyticsTrackingServiceProvider;

  private final Provider<CIMTrackingService> cimTrackingServiceProvider;

  private final Provider<NMOTrackingService> nmoTrackingServiceProvider;

  private final Provider<UserIdentityDataSource> userIdentityDataSourceProvider;

  private final Provider<GetBrandInfoUseCase> getBrandInfoUseCaseProvider;

  private final Provider<ConsentService> consentServiceProvider;

  public TrackingService_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<com.velmevo.oneapps.sharedsdk.service.TrackingService> trackingServiceProvider,
      Provider<GoogleAnalyticsTrackingService> googleAnalyticsTrackingServiceProvider,
      Provider<CIMTrackingService> cimTrackingServiceProvider,
      Provider<NMOTrackingService> nmoTrackingServiceProvider,
      Provider<UserIdentityDataSource> userIdentityDataSourceProvider,
      Provider<GetBrandInfoUseCase> getBrandInfoUseCaseProvider,
      Provider<ConsentService> consentServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.googleAnalyticsTrackingServiceProvider = googleAnalyticsTrackingServiceProvider;
    this.cimTrackingServiceProvider = cimTrackingServiceProvider;
    this.nmoTrackingServiceProvider = nmoTrackingServiceProvider;
    this.userIdentityDataSourceProvider = userIdentityDataSourceProvider;
    this.getBrandInfoUseCaseProvider = getBrandInfoUseCaseProvider;
    this.consentServiceProvider = consentServiceProvider;
  }

  @Override
  public TrackingService get() {
    // Seven providers are queried left to right in parameter order during this call, so an
    // exception from any of them stops construction before a TrackingService exists. The
    // brand-info use case is not created here: it is built only when the service first reads its
    // Lazy, and that same value is returned afterwards.
    return newInstance(userRepositoryProvider.get(), trackingServiceProvider.get(), googleAnalyticsTrackingServiceProvider.get(), cimTrackingServiceProvider.get(), nmoTrackingServiceProvider.get(), userIdentityDataSourceProvider.get(), DoubleCheck.lazy(getBrandInfoUseCaseProvider), consentServiceProvider.get());
  }

  public static TrackingService_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<com.velmevo.oneapps.sharedsdk.service.TrackingService> trackingServiceProvider,
      Provider<GoogleAnalyticsTrackingService> googleAnalyticsTrackingServiceProvider,
      Provider<CIMTrackingService> cimTrackingServiceProvider,
      Provider<NMOTrackingService> nmoTrackingServiceProvider,
      Provider<UserIdentityDataSource> userIdentityDataSourceProvider,
      Provider<GetBrandInfoUseCase> getBrandInfoUseCaseProvider,
      Provider<ConsentService> consentServiceProvider) {
    return new TrackingService_Factory(userRepositoryProvider, trackingServiceProvider, googleAnalyticsTrackingServiceProvider, cimTrackingServiceProvider, nmoTrackingServiceProvider, userIdentityDataSourceProvider, getBrandInfoUseCaseProvider, consentServiceProvider);
  }

  /**
   * The SDK tracking service is the second parameter and the app's GoogleAnalyticsTrackingService
   * the third. Callers invoking this method directly must supply the Lazy themselves, for example
   * by wrapping a provider with DoubleCheck.lazy as get does.
   */
  public static TrackingService newInstance(UserRepository userRepository,
      com.velmevo.oneapps.sharedsdk.service.TrackingService trackingService,
      GoogleAnalyticsTrackingService googleAnalyticsTrackingService,
      CIMTrackingService cimTrackingService, NMOTrackingService nmoTrackingService,
      UserIdentityDataSource userIdentityDataSource,
      Lazy<GetBrandInfoUseCase> getBrandInfoUseCase, ConsentService consentService) {
    return new TrackingService(userRepository, trackingService, googleAnalyticsTrackingService, cimTrackingService, nmoTrackingService, userIdentityDataSource, getBrandInfoUseCase, consentService);
  }
}
