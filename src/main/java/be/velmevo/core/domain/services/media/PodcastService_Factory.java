/*
 * Builds PodcastService objects for dependency injection from three providers: one for the
 * page-context Kaching parameters use case, one for the tracking helper factory and one for the
 * picture-in-picture video service. The constructor, or the static create method, stores the
 * providers once. Each later get call asks every provider for a value and hands the three results
 * to newInstance, which is where this factory calls the PodcastService constructor. Code that
 * already holds the three dependencies can call newInstance directly and skip the providers.
 */
package be.velmevo.core.domain.services.media;

import be.velmevo.core.domain.services.video.PictureInPictureVideoService;
import be.velmevo.core.domain.usecases.advertising.GetKachingParametersFromPageContextUseCase;
import be.velmevo.core.managers.AgnoPlayerTrackingHelperFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends Provider, so an instance of this class can be passed anywhere a Provider of
 * PodcastService is expected.
 */
public final class PodcastService_Factory implements Factory<PodcastService> {
  private final Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider;

  private final Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider;

  private final Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider;

  public PodcastService_Factory(
      Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider) {
    this.getKachingParametersFromPageContextUseCaseProvider = getKachingParametersFromPageContextUseCaseProvider;
    this.agnoPlayerTrackingHelperFactoryProvider = agnoPlayerTrackingHelperFactoryProvider;
    this.pictureInPictureVideoServiceProvider = pictureInPictureVideoServiceProvider;
  }

  @Override
  public PodcastService get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. This factory keeps no instance, so each get returns a new
    // PodcastService, and any reuse must be arranged by whoever holds the factory.
    return newInstance(getKachingParametersFromPageContextUseCaseProvider.get(), agnoPlayerTrackingHelperFactoryProvider.get(), pictureInPictureVideoServiceProvider.get());
  }

  public static PodcastService_Factory create(
      Provider<GetKachingParametersFromPageContextUseCase> getKachingParametersFromPageContextUseCaseProvider,
      Provider<AgnoPlayerTrackingHelperFactory> agnoPlayerTrackingHelperFactoryProvider,
      Provider<PictureInPictureVideoService> pictureInPictureVideoServiceProvider) {
    return new PodcastService_Factory(getKachingParametersFromPageContextUseCaseProvider, agnoPlayerTrackingHelperFactoryProvider, pictureInPictureVideoServiceProvider);
  }

  public static PodcastService newInstance(
      GetKachingParametersFromPageContextUseCase getKachingParametersFromPageContextUseCase,
      AgnoPlayerTrackingHelperFactory agnoPlayerTrackingHelperFactory,
      PictureInPictureVideoService pictureInPictureVideoService) {
    // The three parameter types all differ, so passing them in the wrong order would not compile.
    return new PodcastService(getKachingParametersFromPageContextUseCase, agnoPlayerTrackingHelperFactory, pictureInPictureVideoService);
  }
}
