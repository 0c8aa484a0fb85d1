/*
 * Creates GoogleAnalyticsTrackingService objects from three providers, resolving two dependencies
 * eagerly and one lazily. Each get call takes fresh values from the account-id and
 * seconds-to-string use case providers. It wraps the brand-info provider in a Lazy, so that use
 * case is only created once the service first asks for it. newInstance is the direct construction
 * path and takes its arguments in the constructor's order.
 */
package be.velmevo.core.domain.services.tracking;

import com.velmevo.oneapps.cueappsdk.domain.external.agnoplay.usecases.MapAgnoAccountIdToNameUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.util.usecases.MapSecondsToStringUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticsTrackingService_Factory implements Factory<GoogleAnalyticsTrackingService> {
  private final Provider<MapAgnoAccountIdToNameUseCase> mapAgnoAccountIdToNameUseCaseProvider;

  private final Provider<MapSecondsToStringUseCase> mapSecondsToStringUseCaseProvider;

  private final Provider<GetBrandInfoUseCase> getBrandInfoUseCaseProvider;

  public GoogleAnalyticsTrackingService_Factory(
      Provider<MapAgnoAccountIdToNameUseCase> mapAgnoAccountIdToNameUseCaseProvider,
      Provider<MapSecondsToStringUseCase> mapSecondsToStringUseCaseProvider,
      Provider<GetBrandInfoUseCase> getBrandInfoUseCaseProvider) {
    this.mapAgnoAccountIdToNameUseCaseProvider = mapAgnoAccountIdToNameUseCaseProvider;
    this.mapSecondsToStringUseCaseProvider = mapSecondsToStringUseCaseProvider;
    this.getBrandInfoUseCaseProvider = getBrandInfoUseCaseProvider;
  }

  @Override
  public GoogleAnalyticsTrackingService get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get, then
    // keeps returning that value under double-checked locking. Repeated reads inside one service
    // therefore share one GetBrandInfoUseCase, but each factory get makes a new Lazy, so separate
    // services do not share that cache.
    return newInstance(mapAgnoAccountIdToNameUseCaseProvider.get(), mapSecondsToStringUseCaseProvider.get(), DoubleCheck.lazy(getBrandInfoUseCaseProvider));
  }

  public static GoogleAnalyticsTrackingService_Factory create(
      Provider<MapAgnoAccountIdToNameUseCase> mapAgnoAccountIdToNameUseCaseProvider,
      Provider<MapSecondsToStringUseCase> mapSecondsToStringUseCaseProvider,
      Provider<GetBrandInfoUseCase> getBrandInfoUseCaseProvider) {
    return new GoogleAnalyticsTrackingService_Factory(mapAgnoAccountIdToNameUseCaseProvider, mapSecondsToStringUseCaseProvider, getBrandInfoUseCaseProvider);
  }

  public static GoogleAnalyticsTrackingService newInstance(
      MapAgnoAccountIdToNameUseCase mapAgnoAccountIdToNameUseCase,
      MapSecondsToStringUseCase mapSecondsToStringUseCase,
      Lazy<GetBrandInfoUseCase> getBrandInfoUseCase) {
    return new GoogleAnalyticsTrackingService(mapAgnoAccountIdToNameUseCase, mapSecondsToStringUseCase, getBrandInfoUseCase);
  }
}
