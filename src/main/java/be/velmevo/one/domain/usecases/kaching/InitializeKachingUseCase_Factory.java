/*
 * Creates InitializeKachingUseCase objects by asking eleven providers for their current values and
 * passing them, in a fixed order, to the use case's constructor. The factory is built once through
 * create or the constructor and stores only providers, so nothing is resolved until get is called.
 * Each get resolves all eleven providers again and builds a new use case. newInstance lets a
 * caller that already holds the values construct one directly. No null check is made on any
 * resolved value before it reaches the constructor.
 */
package be.velmevo.one.domain.usecases.kaching;

import android.app.Application;

import be.velmevo.core.data.repositories.authentication.NewsLetterUserRepository;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository;
import be.velmevo.core.domain.services.navigation.NavigationService;
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase;
import be.velmevo.featureflag.FeatureFlagsManager;

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment;
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.BuildDefaultTeaserForNativeAdUseCase;
import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.GetKachingUserIdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are kept instead of values so that dependencies are resolved on each get call rather
 * than once when the factory is wired.
 */
public final class InitializeKachingUseCase_Factory implements Factory<InitializeKachingUseCase> {
  private final Provider<Application> applicationContextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewsLetterUserRepository> newsLetterUserRepositoryProvider;

  private final Provider<FeatureFlagsManager> featuresFlagsManagerProvider;

  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<GetKachingUserIdsUseCase> getKachingUserIdsUseCaseProvider;

  private final Provider<BuildDefaultTeaserForNativeAdUseCase> buildDefaultTeaserForNativeAdUseCaseProvider;

  private final Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Only stores the providers; because none of them is called here, wiring the factory never
   * triggers construction of any dependency.
   */
  public InitializeKachingUseCase_Factory(Provider<Application> applicationContextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsLetterUserRepository> newsLetterUserRepositoryProvider,
      Provider<FeatureFlagsManager> featuresFlagsManagerProvider,
      Provider<BrandInfo> brandInfoProvider,
      Provider<GetKachingUserIdsUseCase> getKachingUserIdsUseCaseProvider,
      Provider<BuildDefaultTeaserForNativeAdUseCase> buildDefaultTeaserForNativeAdUseCaseProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<Environment> environmentProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newsLetterUserRepositoryProvider = newsLetterUserRepositoryProvider;
    this.featuresFlagsManagerProvider = featuresFlagsManagerProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.getKachingUserIdsUseCaseProvider = getKachingUserIdsUseCaseProvider;
    this.buildDefaultTeaserForNativeAdUseCaseProvider = buildDefaultTeaserForNativeAdUseCaseProvider;
    this.navigateToUrlUseCaseProvider = navigateToUrlUseCaseProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public InitializeKachingUseCase get() {
    // The providers are called left to right in the same order as the fields. If one throws, the
    // ones before it have already run and the use case is not built. The position of each value
    // must match its newInstance parameter.
    return newInstance(applicationContextProvider.get(), userRepositoryProvider.get(), newsLetterUserRepositoryProvider.get(), featuresFlagsManagerProvider.get(), brandInfoProvider.get(), getKachingUserIdsUseCaseProvider.get(), buildDefaultTeaserForNativeAdUseCaseProvider.get(), navigateToUrlUseCaseProvider.get(), navigationServiceProvider.get(), darkModeRepositoryProvider.get(), environmentProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven parameters in the same order.
   */
  public static InitializeKachingUseCase_Factory create(
      Provider<Application> applicationContextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsLetterUserRepository> newsLetterUserRepositoryProvider,
      Provider<FeatureFlagsManager> featuresFlagsManagerProvider,
      Provider<BrandInfo> brandInfoProvider,
      Provider<GetKachingUserIdsUseCase> getKachingUserIdsUseCaseProvider,
      Provider<BuildDefaultTeaserForNativeAdUseCase> buildDefaultTeaserForNativeAdUseCaseProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<Environment> environmentProvider) {
    return new InitializeKachingUseCase_Factory(applicationContextProvider, userRepositoryProvider, newsLetterUserRepositoryProvider, featuresFlagsManagerProvider, brandInfoProvider, getKachingUserIdsUseCaseProvider, buildDefaultTeaserForNativeAdUseCaseProvider, navigateToUrlUseCaseProvider, navigationServiceProvider, darkModeRepositoryProvider, environmentProvider);
  }

  /**
   * Passes every argument straight to the constructor in the order it received them.
   * applicationContext is typed as Application, so only an Application instance, not any other
   * Context, can be supplied.
   */
  public static InitializeKachingUseCase newInstance(Application applicationContext,
      UserRepository userRepository, NewsLetterUserRepository newsLetterUserRepository,
      FeatureFlagsManager featuresFlagsManager, BrandInfo brandInfo,
      GetKachingUserIdsUseCase getKachingUserIdsUseCase,
      BuildDefaultTeaserForNativeAdUseCase buildDefaultTeaserForNativeAdUseCase,
      NavigateToUrlUseCase navigateToUrlUseCase, NavigationService navigationService,
      DarkModeRepository darkModeRepository, Environment environment) {
    return new InitializeKachingUseCase(applicationContext, userRepository, newsLetterUserRepository, featuresFlagsManager, brandInfo, getKachingUserIdsUseCase, buildDefaultTeaserForNativeAdUseCase, navigateToUrlUseCase, navigationService, darkModeRepository, environment);
  }
}
