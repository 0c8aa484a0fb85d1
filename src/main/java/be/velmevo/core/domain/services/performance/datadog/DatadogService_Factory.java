/*
 * Supplies DatadogService instances by reading an Application and a RemoteConfigRepository from
 * their providers on each get call. Those values go to the constructor through newInstance, and
 * create is a static alternative to the constructor for building the factory itself.
 */
package be.velmevo.core.domain.services.performance.datadog;

import android.app.Application;

import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatadogService_Factory implements Factory<DatadogService> {
  private final Provider<Application> appProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public DatadogService_Factory(Provider<Application> appProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.appProvider = appProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public DatadogService get() {
    // Nothing is cached here: two get calls give two services, each built from whatever the
    // providers return at that moment.
    return newInstance(appProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static DatadogService_Factory create(Provider<Application> appProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new DatadogService_Factory(appProvider, remoteConfigRepositoryProvider);
  }

  public static DatadogService newInstance(Application app,
      RemoteConfigRepository remoteConfigRepository) {
    return new DatadogService(app, remoteConfigRepository);
  }
}
