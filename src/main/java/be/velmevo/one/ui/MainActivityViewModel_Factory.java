/*
 * Builds MainActivityViewModel objects for Dagger from sixteen javax.inject providers. The
 * constructor, or create, only stores the providers. Each get() call pulls one value from fifteen
 * of them and hands them, in constructor order, to newInstance, which runs the view model's
 * constructor. After that it sets the podcast service on the finished object through
 * MainActivityViewModel_MembersInjector. So the podcast service is present only after construction
 * and never inside the view model's constructor.
 */
package be.velmevo.one.ui;

import be.velmevo.core.data.datasources.authentication.UserIdentityDataSource;
import be.velmevo.core.data.datasources.settings.SettingsDataSource;
import be.velmevo.core.data.repositories.authentication.NewsLetterUserRepository;
import be.velmevo.core.data.repositories.authentication.UserRepository;
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository;
import be.velmevo.core.domain.services.consent.AccountConsentService;
import be.velmevo.core.domain.services.consent.ConsentService;
import be.velmevo.core.domain.services.media.PodcastService;
import be.velmevo.core.domain.services.tracking.TrackingService;
import be.velmevo.core.domain.services.video.FullScreenVideoService;
import be.velmevo.core.domain.usecases.connectivity.ObserveInternetConnectivityUseCase;
import be.velmevo.core.domain.usecases.navigation.NavigateToUrlUseCase;
import be.velmevo.core.domain.usecases.navigation.RedirectAppLinkToBrowserUseCase;

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo;
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.GetMenuItemsFlattenedUseCase;
import com.velmevo.oneapps.sharedsdk.accountconsent.AccountConsent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets a Dagger component use this object as the Provider of
 * MainActivityViewModel; nothing here caches a result, so each get() call builds a new view model.
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Each field holds a provider rather than the dependency itself, so nothing is resolved until
   * get() runs; the sixteen fields map one to one onto the constructor parameters of the same
   * name.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewsLetterUserRepository> newsLetterUserRepositoryProvider;

  private final Provider<UserIdentityDataSource> userIdentityDataSourceProvider;

  private final Provider<ConsentService> consentServiceProvider;

  private final Provider<ObserveInternetConnectivityUseCase> observeInternetConnectivityUseCaseProvider;

  private final Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider;

  private final Provider<RedirectAppLinkToBrowserUseCase> redirectAppLinkToBrowserUseCaseProvider;

  private final Provider<BrandInfo> brandInfoProvider;

  private final Provider<GetMenuItemsFlattenedUseCase> getMenuItemsFlattenedUseCaseProvider;

  private final Provider<AccountConsent> accountConsentProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<AccountConsentService> accountConsentServiceProvider;

  private final Provider<FullScreenVideoService> fullScreenVideoServiceProvider;

  private final Provider<DarkModeRepository> darkModeRepositoryProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * Kept apart from the other fifteen: this provider is never passed to newInstance and is read
   * only after construction, to fill the view model's podcast service field.
   */
  private final Provider<PodcastService> podcastServiceProvider;

  /**
   * Only stores the providers and calls none of them; there is no null check, so a null provider
   * fails later with a NullPointerException when get() reaches it.
   */
  public MainActivityViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NewsLetterUserRepository> newsLetterUserRepositoryProvider,
      Provider<UserIdentityDataSource> userIdentityDataSourceProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<ObserveInternetConnectivityUseCase> observeInternetConnectivityUseCaseProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<RedirectAppLinkToBrowserUseCase> redirectAppLinkToBrowserUseCaseProvider,
      Provider<BrandInfo> brandInfoProvider,
      Provider<GetMenuItemsFlattenedUseCase> getMenuItemsFlattenedUseCaseProvider,
      Provider<AccountConsent> accountConsentProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AccountConsentService> accountConsentServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<PodcastService> podcastServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.newsLetterUserRepositoryProvider = newsLetterUserRepositoryProvider;
    this.userIdentityDataSourceProvider = userIdentityDataSourceProvider;
    this.consentServiceProvider = consentServiceProvider;
    this.observeInternetConnectivityUseCaseProvider = observeInternetConnectivityUseCaseProvider;
    this.navigateToUrlUseCaseProvider = navigateToUrlUseCaseProvider;
    this.redirectAppLinkToBrowserUseCaseProvider = redirectAppLinkToBrowserUseCaseProvider;
    this.brandInfoProvider = brandInfoProvider;
    this.getMenuItemsFlattenedUseCaseProvider = getMenuItemsFlattenedUseCaseProvider;
    this.accountConsentProvider = accountConsentProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.accountConsentServiceProvider = accountConsentServiceProvider;
    this.fullScreenVideoServiceProvider = fullScreenVideoServiceProvider;
    this.darkModeRepositoryProvider = darkModeRepositoryProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.podcastServiceProvider = podcastServiceProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Calls each provider once, left to right, in the order of the view model's constructor
    // parameters; whether a value is new or shared depends on how that provider is bound, not on
    // this class. If any provider throws, no view model is built and the later providers are not
    // asked.
    MainActivityViewModel instance = newInstance(userRepositoryProvider.get(), newsLetterUserRepositoryProvider.get(), userIdentityDataSourceProvider.get(), consentServiceProvider.get(), observeInternetConnectivityUseCaseProvider.get(), navigateToUrlUseCaseProvider.get(), redirectAppLinkToBrowserUseCaseProvider.get(), brandInfoProvider.get(), getMenuItemsFlattenedUseCaseProvider.get(), accountConsentProvider.get(), trackingServiceProvider.get(), accountConsentServiceProvider.get(), fullScreenVideoServiceProvider.get(), darkModeRepositoryProvider.get(), settingsDataSourceProvider.get());
    // Field injection must follow construction because it needs the instance, so the view model's
    // constructor and field initializers cannot see the podcast service yet.
    MainActivityViewModel_MembersInjector.injectPodcastService(instance, podcastServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor; because every parameter is a
   * Provider of a different type, the compiler rejects swapped arguments.
   */
  public static MainActivityViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewsLetterUserRepository> newsLetterUserRepositoryProvider,
      Provider<UserIdentityDataSource> userIdentityDataSourceProvider,
      Provider<ConsentService> consentServiceProvider,
      Provider<ObserveInternetConnectivityUseCase> observeInternetConnectivityUseCaseProvider,
      Provider<NavigateToUrlUseCase> navigateToUrlUseCaseProvider,
      Provider<RedirectAppLinkToBrowserUseCase> redirectAppLinkToBrowserUseCaseProvider,
      Provider<BrandInfo> brandInfoProvider,
      Provider<GetMenuItemsFlattenedUseCase> getMenuItemsFlattenedUseCaseProvider,
      Provider<AccountConsent> accountConsentProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AccountConsentService> accountConsentServiceProvider,
      Provider<FullScreenVideoService> fullScreenVideoServiceProvider,
      Provider<DarkModeRepository> darkModeRepositoryProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<PodcastService> podcastServiceProvider) {
    return new MainActivityViewModel_Factory(userRepositoryProvider, newsLetterUserRepositoryProvider, userIdentityDataSourceProvider, consentServiceProvider, observeInternetConnectivityUseCaseProvider, navigateToUrlUseCaseProvider, redirectAppLinkToBrowserUseCaseProvider, brandInfoProvider, getMenuItemsFlattenedUseCaseProvider, accountConsentProvider, trackingServiceProvider, accountConsentServiceProvider, fullScreenVideoServiceProvider, darkModeRepositoryProvider, settingsDataSourceProvider, podcastServiceProvider);
  }

  /**
   * Builds the view model from values that are already resolved and skips the podcast service, so
   * an object made only through this method does not have that field set until
   * MainActivityViewModel_MembersInjector.injectPodcastService is called on it.
   */
  public static MainActivityViewModel newInstance(UserRepository userRepository,
      NewsLetterUserRepository newsLetterUserRepository,
      UserIdentityDataSource userIdentityDataSource, ConsentService consentService,
      ObserveInternetConnectivityUseCase observeInternetConnectivityUseCase,
      NavigateToUrlUseCase navigateToUrlUseCase,
      RedirectAppLinkToBrowserUseCase redirectAppLinkToBrowserUseCase, BrandInfo brandInfo,
      GetMenuItemsFlattenedUseCase getMenuItemsFlattenedUseCase, AccountConsent accountConsent,
      TrackingService trackingService, AccountConsentService accountConsentService,
      FullScreenVideoService fullScreenVideoService, DarkModeRepository darkModeRepository,
      SettingsDataSource settingsDataSource) {
    return new MainActivityViewModel(userRepository, newsLetterUserRepository, userIdentityDataSource, consentService, observeInternetConnectivityUseCase, navigateToUrlUseCase, redirectAppLinkToBrowserUseCase, brandInfo, getMenuItemsFlattenedUseCase, accountConsent, trackingService, accountConsentService, fullScreenVideoService, darkModeRepository, settingsDataSource);
  }
}
