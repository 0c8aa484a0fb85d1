/*
 * Supplies InitializeThirdPartySdksUseCase objects through a Dagger Factory that holds seven
 * javax.inject Providers. The constructor and create only store them. get resolves all seven in
 * parameter order and passes the results to newInstance, which calls the use case constructor. No
 * dependency is wrapped in a Lazy, so every one, the consent service included, is created or
 * fetched as soon as get runs.
 */
package be.velmevo.core.domain.usecases.thirdparties;

import android.app.Application;

import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository;
import be.velmevo.core.domain.services.alternativebilling.AlternativeBillingService;
import be.velmevo.core.domain.services.consent.ConsentService;
import be.velmevo.core.domain.services.push.PushNotificationsService;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.services.twipe.TwipeConfigService;

import dagger.internal.Factory;

import java.util.Optional;

import javax.inject.Provider;

public final class InitializeThirdPartySdksUseCase_Factory implements Factory<InitializeThirdPartySdksUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<PushNotificationsService> pushNotificationsServiceProvider;

  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<TrackingService> trackManagerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * This Provider yields an Optional, so get passes the Optional itself, which may be empty, to
   * the use case. Whether a billing service is present is decided by the binding, not here.
   */
  private final Provider<Optional<AlternativeBillingService>> alternativeBillingServiceProvider;

  private final Provider<TwipeConfigService> twipeConfigServiceProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public InitializeThirdPartySdksUseCase_Factory(Provider<Application> applicationProvider,
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<TrackingService> trackManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Optional<AlternativeBillingService>> alternativeBillingServiceProvider,
      Provider<TwipeConfigService> twipeConfigServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.pushNotificationsServiceProvider = pushNotificationsServiceProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.trackManagerProvider = trackManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.alternativeBillingServiceProvider = alternativeBillingServiceProvider;
    this.twipeConfigServiceProvider = twipeConfigServiceProvider;
  }

  @Override
  public InitializeThirdPartySdksUseCase get() {
    // Each call to get builds a new use case and calls every provider once. A provider that throws
    // stops construction before the use case exists.
    return newInstance(applicationProvider.get(), pushNotificationsServiceProvider.get(), consentServiceProvider.get(), trackManagerProvider.get(), remoteConfigRepositoryProvider.get(), alternativeBillingServiceProvider.get(), twipeConfigServiceProvider.get());
  }

  public static InitializeThirdPartySdksUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<PushNotificationsService> pushNotificationsServiceProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<TrackingService> trackManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Optional<AlternativeBillingService>> alternativeBillingServiceProvider,
      Provider<TwipeConfigService> twipeConfigServiceProvider) {
    return new InitializeThirdPartySdksUseCase_Factory(applicationProvider, pushNotificationsServiceProvider, consentServiceProvider, trackManagerProvider, remoteConfigRepositoryProvider, alternativeBillingServiceProvider, twipeConfigServiceProvider);
  }

  /**
   * Can be called with already resolved values to build the use case without any providers. It
   * performs no null or presence checks of its own.
   */
  public static InitializeThirdPartySdksUseCase newInstance(Application application,
      PushNotificationsService pushNotificationsService, ConsentService consentService,
      TrackingService trackManager, RemoteConfigRepository remoteConfigRepository,
      Optional<AlternativeBillingService> alternativeBillingService,
      TwipeConfigService twipeConfigService) {
    return new InitializeThirdPartySdksUseCase(application, pushNotificationsService, consentService, trackManager, remoteConfigRepository, alternativeBillingService, twipeConfigService);
  }
}
